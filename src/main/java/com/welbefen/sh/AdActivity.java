/*
 * Ad splash screen: loads the image at the "AdUrl" extra and runs a once-a-second countdown on a
 * Timer. Each tick posts a message to a handler on the UI thread, which updates the label. When
 * the count runs out the handler leaves the screen. Skipping also leaves. Leaving goes to the
 * login screen when a saved phone or password is empty, otherwise straight to the main screen.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.sh.utils.GlideUtils;
import com.welbefen.sh.utils.SharedPreferencesUtil;

import java.util.Timer;
import java.util.TimerTask;

public class AdActivity extends AppCompatActivity {

    private TextView mTvCount;

    private Timer mTimer;
    /**
     * Seconds left. It starts at 4, and the fourth tick, about 3 s after start, brings it to 0,
     * which triggers the switch.
     */
    private int mCount=4;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ad);
        mTvCount=(TextView)findViewById(R.id.id_count_tv);
        String adUrl=getIntent().getStringExtra("AdUrl");

        ImageView adImgView=(ImageView)findViewById(R.id.id_ad_img);
        GlideUtils.loadImage(adImgView,adUrl,R.drawable.bg_content,R.drawable.bg_content);
        // Created in onCreate, so it runs on the main thread; the timer thread only posts to it
        // and never touches views.
        final Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case 0:
                        // Message 0 refreshes the countdown label.
                        mTvCount.setText(mCount+"s");
                        break;
                    case 1:

                        // Message 1, sent once when the count drops below 1, leaves the ad screen.
                        switchActivity();
                        break;
                }


            }
        };
        mTimer = new Timer();
        // First run at delay 0, so the label is set immediately, then every 1000 ms.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
                mCount--;
                // The timer cancels itself from its own task, so no further ticks follow the final
                // message.
                if (mCount<1){
                    mTimer.cancel();
                    handler.sendEmptyMessage(1);
                }
            }
        }, 0, 1000);



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Back (or any other end of this screen) stops the countdown, so it opens no screen later.
        mTimer.cancel();
    }

    public void clickPass(View v){
        // 跳过时停止倒计时，避免再次跳转
        mTimer.cancel();
        switchActivity();
    }

    private void switchActivity() {

        Intent intent;
        // Either saved value missing or empty sends the user to log in; both present goes to the
        // main screen.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getStringPreferences(this, "UserPhone", "")) || TextUtils.isEmpty(SharedPreferencesUtil.getStringPreferences(this, "Psw", ""))) {
            intent = new Intent(AdActivity.this, LoginActivity.class);
        } else {
            intent = new Intent(AdActivity.this, MainActivity.class);
        }
        startActivity(intent);
        // Finishing removes the ad from the back stack, so Back does not return to it.
        finish();


    }
}
