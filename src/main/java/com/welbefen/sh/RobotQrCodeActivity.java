/*
 * Shows a QR code that carries Wi-Fi settings and account login details. The SSID, Wi-Fi password,
 * phone and account password come in as intent extras and are wrapped in a JSON object with a
 * nested data object. The JSON is encoded into a 500-pixel black QR bitmap on a background thread,
 * and the result is posted back to the UI thread. The finish button closes the screen with a
 * result intent.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.welbefen.sh.config.Config;

import org.json.JSONObject;

public class RobotQrCodeActivity extends BaseActivity {
    private ImageView mImgQrCode;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_qr_code;
    }

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.create_qrcode));
        ((TextView) findViewById(R.id.id_title_tv_right)).setText(getString(R.string.finish));
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        mImgQrCode = (ImageView) findViewById(R.id.id_qr_code_img);
        // Runs once during setup; nothing redraws the code afterward.
        createQrCode();
    }

    private void createQrCode() {
        try {
            Intent intent = getIntent();
            String ssid = intent.getStringExtra("ssid");
            String psw = intent.getStringExtra("psw");
            String userTel = intent.getStringExtra("userTel");
            String userPsw = intent.getStringExtra("userPsw");

            // org.json drops a key whose value is null, so a missing extra leaves that field out
            // of the JSON.
            JSONObject json = new JSONObject();
            json.put("company", "examplevendor");
            json.put("ssid", ssid);
            json.put("psw", psw);

            JSONObject data = new JSONObject();
            data.put("username", userTel);
            data.put("password", userPsw);
            data.put("subCompany", "examplevendor");

            json.put("data", data);

            final String resultJson = json.toString();
            String path = Config.RQCode_IMG_PATH + "qr_" + System.currentTimeMillis() + ".jpg";
            // Encoding runs off the main thread; only setImageBitmap, which touches a view, is
            // posted back with runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // 500 is the bitmap size in pixels and 0xff000000 is opaque black for the
                        // dark modules.
                        final Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(resultJson.trim(), 500, 0xff000000);
                        // On a null bitmap or an exception the image view stays empty, and the
                        // error only goes to the stack trace.
                        if (bitmap != null) {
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void leftClick(View v) {
        closeActivity();
    }

    public void rightClick(View v) {
        // Closes with an empty result intent; leftClick closes without one, which is how the
        // caller tells finish apart from back.
        closeActivity(new Intent());
    }

    @Override
    public void okAction() {

    }
}
