/*
 * Shows the agreement text. initAction sets the title, finds the content view and starts an
 * AgreementPresenter with this activity as its view. showAgreementContent then places the string
 * it is given into that view.
 */
package com.welbefen.sh;

import android.view.View;
import android.widget.TextView;

import com.welbefen.sh.mvp.agreement.AgreementContract;
import com.welbefen.sh.mvp.agreement.AgreementPresenter;

public class AgreementActivity extends BaseActivity implements AgreementContract.AgreementViewImpl{


    private TextView mTvContent;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_agreen;
    }

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.ajb_agreement));
        // Assigned before the presenter starts so the view exists if content arrives during start.
        mTvContent=(TextView)findViewById(R.id.id_agreement_tv);
        new AgreementPresenter(getActivityContext(),this).start();
    }

    @Override
    public void okAction() {

    }

    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    public void showAgreementContent(String content) {
        mTvContent.setText(content);
    }
}
