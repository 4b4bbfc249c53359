/*
 * Drives the welcome screen over a WelcomeModel that it creates and that reports back to it. start
 * asks the model for the first-launch flag, and isFirstOpenApp picks the guide pager or the blink
 * image. openSwitchActivity asks the model for the next destination, which arrives as haveAdInfo,
 * haveLoginInfo or noneLoginInfo, each mapped to one view navigation. setAppOpenned only persists
 * the flag; the view decides when to call it.
 */
package com.welbefen.sh.mvp.welcome;

import android.content.Context;

public class WelcomePresenter implements WelcomeContract.WelcomePresenterImpl {

    private Context mContext;
    private WelcomeContract.WelcomeViewImpl mViewImpl;
    private WelcomeContract.WelcomeModelImpl mModelImpl;

    public WelcomePresenter(Context context, WelcomeContract.WelcomeViewImpl viewImpl) {
        mContext = context;
        mViewImpl = viewImpl;
        mModelImpl = new WelcomeModel(mContext, this);
    }

    @Override
    public void start() {
        mModelImpl.checkIsFirstOpenApp();
    }

    @Override
    public void isFirstOpenApp(boolean res) {
        if (res) {
            mViewImpl.showGuidePager();
        } else {
            mViewImpl.showBlinkImage();
        }
    }

    @Override
    public void setAppOpenned() {
        mModelImpl.setAppOpenned();
    }

    @Override
    public void openSwitchActivity() {
        mModelImpl.checkHaveLocalLoginInfo();
    }

    @Override
    public void haveLoginInfo() {
        mViewImpl.enterMainActivity();
    }

    @Override
    public void noneLoginInfo() {
        mViewImpl.enterLoginActivity();
    }

    @Override
    public void haveAdInfo(String downloadPath) {
        mViewImpl.enterAdActivity(downloadPath);
    }
}
