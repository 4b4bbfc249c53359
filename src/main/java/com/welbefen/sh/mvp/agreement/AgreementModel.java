/*
 * Reads the user agreement text from the app's assets and reports it to the presenter. It chooses
 * an English or Chinese file from the current locale. The file is read inside a CustomRunnable:
 * doInBackground returns the text, and returnForeground forwards it only when it is not null. Any
 * failure therefore leaves the presenter, and so the view, uncalled rather than shown an error.
 */
package com.welbefen.sh.mvp.agreement;

import android.content.Context;

import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.thread.CustomRunnable;
import com.welbefen.sh.utils.thread.IThreadAction;

import java.io.InputStream;
import java.util.Locale;

public class AgreementModel implements AgreementContract.AgreementModelImpl {

    private Context mContext;
    private AgreementContract.AgreementPresenterImpl mPresenterImpl;

    /**
     * The presenter passed here receives the result, so it must be ready before loadAgreementData
     * is called.
     */
    public AgreementModel(Context context, AgreementContract.AgreementPresenterImpl presenterImpl) {
        mContext = context;
        mPresenterImpl = presenterImpl;
    }

    @Override
    public void loadAgreementData() {
        CustomRunnable<String> runnable = new CustomRunnable<>(new IThreadAction<String>() {

            @Override
            public String doInBackground() {
                String content = null;

                InputStream inputStream;
                String fileName;
                try {
                    // Only a locale that matches Locale.ENGLISH selects the English file; every
                    // other locale falls back to the Chinese one.
                    if (MatchUtil.getCurrentLocale(mContext) == Locale.ENGLISH) {
                        fileName = "agreement_en.txt";
                    } else {
                        fileName = "agreement_zh.txt";
                    }

                    inputStream = mContext.getAssets().open(fileName);
                    // The buffer is sized from available() and filled by a single read, then
                    // decoded as UTF-8.
                    byte[] bytes = new byte[inputStream.available()];
                    inputStream.read(bytes);
                    inputStream.close();
                    content = new String(bytes, "utf-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return content;
            }

            @Override
            public void cancel() {
            }

            @Override
            public void returnForeground(String content) {
                // A null result is dropped here, so a failed read never reaches the presenter.
                if (content != null) {
                    mPresenterImpl.returnAgreementData(content);
                }
            }
        });
        // Nothing is loaded until startAction runs the action.
        runnable.startAction();
    }
}
