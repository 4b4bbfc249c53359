/*
 * Holds the welcome screen's decisions, read from local storage. A first-launch flag lives in
 * shared preferences under "first_name". checkHaveLocalLoginInfo chooses the next screen in
 * priority order. First comes any currently active cached advertisement. After that, the screen is
 * the main one only when both a stored phone and a stored password exist, and login otherwise.
 * Every result is delivered through a presenter callback rather than a return value.
 */
package com.welbefen.sh.mvp.welcome;

import android.content.Context;
import android.text.TextUtils;

import com.welbefen.sh.bean.AdInfo;
import com.welbefen.sh.config.Config;
import com.welbefen.sh.utils.DateTimeUtil;
import com.welbefen.sh.utils.SerializeManager;
import com.welbefen.sh.utils.SharedPreferencesUtil;
import com.norvivik.msg.AdvertisementInfo;

import java.util.List;

public class WelcomeModel implements WelcomeContract.WelcomeModelImpl {

    private Context mContext;
    private WelcomeContract.WelcomePresenterImpl mPresenterImpl;

    public WelcomeModel(Context context, WelcomeContract.WelcomePresenterImpl presenterImpl) {
        this.mContext = context;
        this.mPresenterImpl = presenterImpl;
    }

    @Override
    public void checkIsFirstOpenApp() {
        // Defaults to true when the key is absent, so a fresh install counts as a first open until
        // setAppOpenned writes false.
        mPresenterImpl.isFirstOpenApp(SharedPreferencesUtil.getBooleanPreferences(
                mContext, "first_name", true));
    }

    @Override
    public void setAppOpenned() {
        SharedPreferencesUtil.setBooleanPreferences(mContext, "first_name", false);
    }

    @Override
    public void checkHaveLocalLoginInfo() {
        /**
         * 检查本地缓存的广告
         */
        AdInfo adInfo = (AdInfo) SerializeManager.loadObj(Config.Serialize_AdInfo);
        if (null != adInfo) {
            List<AdvertisementInfo> advertisementInfoList = adInfo.getAdvertisementInfoList();
            if (null != advertisementInfoList) {
                long checkTime = System.currentTimeMillis();
                long start;
                long end;
                // Ads are tried in list order; the first one whose window contains the current
                // time wins and ends the method.
                for (int i = 0; i < advertisementInfoList.size(); i++) {
                    AdvertisementInfo advertisementInfo = advertisementInfoList.get(i);
                    //判断有效期
                    start = DateTimeUtil.getDayTimeToLongToSecondByStrE(advertisementInfo.play_ad_time);
                    end = DateTimeUtil.getDayTimeToLongToSecondByStrE(advertisementInfo.stop_ad_time);
                    // Both bounds are strict, so a checkTime exactly equal to start or end does
                    // not count as active.
                    if (checkTime > start && checkTime < end) {
                        //显示广告信息
                        mPresenterImpl.haveAdInfo(advertisementInfo.download_path);
                        return;
                    }
                }
            }
        }

        String phone = SharedPreferencesUtil.getStringPreferences(mContext, "UserPhone", "");
        if (TextUtils.isEmpty(phone)) {
            mPresenterImpl.noneLoginInfo();
            return;
        }

        // A phone alone is not enough. RegModel stores the phone but clears "Psw", so a user who
        // has just registered lands on the login screen.
        String psw = SharedPreferencesUtil.getStringPreferences(mContext, "Psw", "");
        if (TextUtils.isEmpty(psw)) {
            mPresenterImpl.noneLoginInfo();
            return;
        }

        mPresenterImpl.haveLoginInfo();
    }
}
