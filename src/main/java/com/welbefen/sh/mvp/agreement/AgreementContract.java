/*
 * Groups the agreement screen's three roles: the model loads the text, hands it to the presenter
 * through returnAgreementData, and the presenter passes it to the view for display.
 */
package com.welbefen.sh.mvp.agreement;

import com.welbefen.sh.mvp.BasePresenterImpl;

public class AgreementContract {

    public interface AgreementViewImpl {
        /**
         * 显示协议内容
         *
         * @param content
         */
        void showAgreementContent(String content);
    }

    public interface AgreementPresenterImpl extends BasePresenterImpl {

        /**
         * 返回协议的内容
         *
         * @param content
         */
        void returnAgreementData(String content);
    }

    public interface AgreementModelImpl {

        /**
         * 加载协议的数据
         */
        void loadAgreementData();

    }
}
