/*
 * Shows a loading dialog and asks ReqUtil.checkVersionInfo for version data off the main thread.
 * On a valid reply it stores the download address, shows it as text and starts a worker thread.
 * That thread encodes the QR bitmap, writes it as a PNG and then sets it on the image view on the
 * UI thread. clickShare depends on mDownloadUrl: while it is empty, a tap only repeats the
 * request.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.sh.bean.VersionInfo;
import com.welbefen.sh.config.Config;
import com.welbefen.sh.utils.api.ReqUtil;
import com.welbefen.sh.view.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shares the app: asks the update server for the app's download address (the same request as the
 * update check), shows it as a QR code that another phone can scan, keeps the code in the share
 * folder (Config.SHARE_LOGO) and sends the address through the system share sheet.
 */
public class ShareActivity extends BaseActivity {

    private ImageView mImgQrCode;
    private TextView mTvUrl;
    /**
     * Set only by a valid reply; until then it is null, which clickShare treats as not loaded.
     */
    private String mDownloadUrl;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_share;
    }

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.account_share_app));
        mImgQrCode = (ImageView) findViewById(R.id.id_share_qrcode_img);
        mTvUrl = (TextView) findViewById(R.id.id_share_url_tv);
        loadDownloadUrl();
    }

    @Override
    public void okAction() {
    }

    public void leftClick(View view) {
        closeActivity();
    }

    private void loadDownloadUrl() {
        // The dialog can be cancelled and has no listener, so cancelling leaves the request
        // running.
        showLoadingDialog("", true, null);
        // The request runs on the io scheduler and its callbacks on the main thread, which is why
        // onNext and onError may touch views directly.
        ReqUtil.checkVersionInfo("anjuxiaobao").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<VersionInfo>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.please_check_your_net));
            }

            @Override
            public void onNext(VersionInfo versionInfo) {
                hideLoadingDialog();
                // A reply counts only when error_code is 0 and the address is non-empty; anything
                // else shows the same network toast as a failed request.
                if (versionInfo != null && versionInfo.getError_code() == 0 && !TextUtils.isEmpty(versionInfo.getSoft_dowload_url())) {
                    mDownloadUrl = versionInfo.getSoft_dowload_url();
                    mTvUrl.setText(mDownloadUrl);
                    createQrCode(mDownloadUrl);
                } else {
                    ToastUtil.showCenterToast(getActivityContext(), getString(R.string.please_check_your_net));
                }
            }
        });
    }

    private void createQrCode(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Encoding a 500-pixel square in opaque black runs here, off the main thread.
                    final Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(url, 500, 0xff000000);
                    if (bitmap != null) {
                        // The file is written before the image is shown; saveQrCode only logs a
                        // failed write, so the code is still displayed.
                        saveQrCode(bitmap);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mImgQrCode.setImageBitmap(bitmap);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void saveQrCode(Bitmap bitmap) {
        FileOutputStream out = null;
        try {
            File dir = new File(Config.SHARE_LOGO);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The file name is fixed, so each load overwrites the previous code.
            out = new FileOutputStream(new File(dir, "share_qrcode.png"));
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the file even when compress throws.
            try {
                if (out != null) out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void clickShare(View view) {
        // With no address yet, the tap retries the request instead of sharing an empty link.
        if (TextUtils.isEmpty(mDownloadUrl)) {
            loadDownloadUrl();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " " + mDownloadUrl);
        startActivity(Intent.createChooser(intent, getString(R.string.account_share_app)));
    }
}
