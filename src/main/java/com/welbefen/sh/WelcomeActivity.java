/*
 * Entry screen that routes the user on launch, using two saved flags: "first_name" (first run) and
 * "Agree". When the user has not agreed, it always goes to PermissionAboutActivity. On the first
 * run with agreement it shows a four-page guide whose last page leads to login. After the first
 * run it shows a splash image and builds a runnable that onStart posts after 2000 ms. When it
 * runs, the runnable opens a currently active saved ad, or else MainActivity or LoginActivity
 * depending on stored credentials.
 */
package com.welbefen.sh;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welbefen.sh.adapter.WelcomeViewPagerAdapter;
import com.welbefen.sh.bean.AdInfo;
import com.welbefen.sh.config.Config;
import com.welbefen.sh.utils.DateTimeUtil;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.SerializeManager;
import com.welbefen.sh.utils.SharedPreferencesUtil;
import com.norvivik.msg.AdvertisementInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WelcomeActivity extends BaseActivity {

    private final Handler mHandler = new Handler();
    private Runnable mBlinkRunnable;

    @Override
    public int activityLayoutRes() {
        // Marking the app as running is a side effect of fetching the layout, so it happens
        // whenever the base class asks for the layout.
        getAppInfo().getRunningTimeMsg().setAppRunning(true);
        return R.layout.activity_welcome;
    }

    @Override
    public void initAction() {
        Locale locale= MatchUtil.getCurrentLocale(this);
        // Any locale whose language code lacks "zh" gets the English splash image; a Chinese
        // locale keeps the layout's default image.
        if (!locale.getLanguage().toLowerCase().contains("zh")) {
            ImageView blinkImg = (ImageView) findViewById(R.id.id_blink_img);
            blinkImg.setImageResource(R.mipmap.loading_en);
        }

        boolean firstName = SharedPreferencesUtil.getBooleanPreferences(this, "first_name", true);
        boolean isAgreeName = SharedPreferencesUtil.getBooleanPreferences(this, "Agree", false);

        // Decision table: first run with agreement shows the guide; a later run with agreement
        // shows the splash; no agreement goes to the permission screen in both cases.
        if (firstName) {
            if (isAgreeName) {
                showGuidePager();
            } else {
                commonCodeActivity();
            }
        } else {
            if (isAgreeName) {
                showBlinkImage();
            } else {
                commonCodeActivity();
            }
        }
    }

    private void commonCodeActivity() {
        openActivity(PermissionAboutActivity.class);
        closeActivity();
    }

    @Override
    public void okAction() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // mBlinkRunnable is only created by showBlinkImage, so on the guide and permission paths
        // nothing is posted.
        if (mBlinkRunnable != null) {
            mHandler.postDelayed(mBlinkRunnable, 2000);
        }
    }

    @Override
    protected void onStop() {
        // Removing the pending callback stops routing from firing while the screen is stopped. The
        // next onStart posts it again with a fresh 2000 ms delay.
        if (mBlinkRunnable != null) {
            mHandler.removeCallbacks(mBlinkRunnable);
        }
        super.onStop();
    }

    private void showBlinkImage() {
        findViewById(R.id.id_blink_img).setVisibility(View.VISIBLE);

        // The splash stays up for 2000 ms before routing (onStart posts it, onStop takes it back).
        // A current ad is checked before the login state and takes priority over it.
        mBlinkRunnable = new Runnable() {
            @Override
            public void run() {
                //需要显示广告界面
                Object obj = SerializeManager.loadObj(Config.Serialize_AdInfo);
                // A missing or empty ad file yields null here and falls through to the login
                // check.
                if (obj != null) {
                    AdInfo adInfo = (AdInfo) obj;
                    List<AdvertisementInfo> list = adInfo.getAdvertisementInfoList();
                    if (list != null) {
                        long nowTime = System.currentTimeMillis();
                        for (AdvertisementInfo ad : list) {
                            // Each ad's start and stop strings are parsed into long values so they
                            // can be compared against the current clock.
                            long playTime = DateTimeUtil.getDayTimeToLongToSecondByStrE(ad.play_ad_time);
                            long stopTime = DateTimeUtil.getDayTimeToLongToSecondByStrE(ad.stop_ad_time);

                            // Both bounds are strict, so an ad is skipped at exactly its start or
                            // stop instant. The first matching ad in list order wins, and the
                            // return keeps the login check from also opening a screen.
                            if (nowTime > playTime && nowTime < stopTime) {
                                Bundle bundle = new Bundle();
                                bundle.putString("AdUrl", ad.download_path);
                                openActivity(AdActivity.class, bundle);
                                closeActivity();
                                return;
                            }
                        }
                    }
                }

                //判断是否已经登录
                String userPhone = SharedPreferencesUtil.getStringPreferences(getActivityContext(), "UserPhone", "");
                // Both values default to "" when never saved, which counts as not logged in.
                String loginPsw = SharedPreferencesUtil.getStringPreferences(getActivityContext(), "Psw", "");
                // Both phone and password must be non-empty to go straight to MainActivity; if
                // either is missing, the user goes to LoginActivity.
                if (!TextUtils.isEmpty(userPhone) && !TextUtils.isEmpty(loginPsw)) {
                    openActivity(MainActivity.class);
                    closeActivity();
                } else {
                    openActivity(LoginActivity.class);
                    closeActivity();
                }
            }
        };
    }

    private void showGuidePager() {
        ViewPager viewPage = (ViewPager) findViewById(R.id.id_viewpager);
        viewPage.setVisibility(View.VISIBLE);

        ArrayList<View> viewList = new ArrayList<>();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView imgView_0 = new ImageView(this);
        imgView_0.setLayoutParams(layoutParams);
        imgView_0.setImageResource(R.mipmap.loading_page_1);
        imgView_0.setScaleType(ImageView.ScaleType.FIT_XY);
        viewList.add(imgView_0);

        ImageView imgView_1 = new ImageView(this);
        imgView_1.setLayoutParams(layoutParams);
        imgView_1.setImageResource(R.mipmap.loading_page_2);
        imgView_1.setScaleType(ImageView.ScaleType.FIT_XY);
        viewList.add(imgView_1);

        ImageView imgView_2 = new ImageView(this);
        imgView_2.setLayoutParams(layoutParams);
        imgView_2.setImageResource(R.mipmap.loading_page_3);
        imgView_2.setScaleType(ImageView.ScaleType.FIT_XY);
        viewList.add(imgView_2);

        // The fourth page comes from a layout rather than an ImageView, and only its button leaves
        // the guide.
        View thridView = LayoutInflater.from(this).inflate(R.layout.layout_welcome_last_pager, null);
        thridView.findViewById(R.id.layout_loading_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the first-run flag makes later launches take the splash path. The guide
                // always ends at LoginActivity, without looking at saved credentials.
                SharedPreferencesUtil.setBooleanPreferences(getActivityContext(), "first_name", false);
                openActivity(LoginActivity.class);
                closeActivity();
            }
        });
        viewList.add(thridView);

        // The adapter gets the four views in order, so the page index matches their position in
        // viewList.
        viewPage.setAdapter(new WelcomeViewPagerAdapter(viewList));
    }
}
