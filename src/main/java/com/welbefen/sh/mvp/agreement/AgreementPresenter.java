/*
 * Joins the agreement view to its model. start triggers the load, and the model calls back into
 * returnAgreementData, which forwards the text to the view.
 */
package com.welbefen.sh.mvp.agreement;

import android.content.Context;

public class AgreementPresenter implements AgreementContract.AgreementPresenterImpl {

    private Context mContext;
    private AgreementContract.AgreementViewImpl mViewImpl;
    private AgreementContract.AgreementModelImpl mModelImpl;

    public AgreementPresenter(Context context, AgreementContract.AgreementViewImpl viewImpl) {
        mContext = context;
        mViewImpl = viewImpl;
        // The model gets this presenter as its callback, so the model's result comes back through
        // returnAgreementData.
        mModelImpl = new AgreementModel(context, this);
    }

    @Override
    public void start() {
        mModelImpl.loadAgreementData();
    }

    @Override
    public void returnAgreementData(String content) {
        mViewImpl.showAgreementContent(content);
    }
}
