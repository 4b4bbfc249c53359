/*
 * Defines the welcome screen's view, presenter and model roles. The presenter asks the model
 * whether this is the first launch and where to go next. The model answers through presenter
 * callbacks, which map to view navigation calls.
 */
package com.welbefen.sh.mvp.welcome;

import com.welbefen.sh.mvp.BasePresenterImpl;

public class WelcomeContract {

    public interface WelcomeViewImpl {
        void showGuidePager();
        void showBlinkImage();
        void enterMainActivity();
        void enterLoginActivity();
        void enterAdActivity(String adPath);
    }

    public interface WelcomePresenterImpl extends BasePresenterImpl {
        void isFirstOpenApp(boolean res);
        void setAppOpenned();
        void openSwitchActivity();
        void haveLoginInfo();
        void noneLoginInfo();
        /**
         * Called instead of the login callbacks when a cached advertisement is currently active.
         */
        void haveAdInfo(String downloadPath);
    }

    public interface WelcomeModelImpl {
        void checkIsFirstOpenApp();
        void setAppOpenned();
        void checkHaveLocalLoginInfo();
    }
}
