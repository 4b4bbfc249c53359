/*
 * Shows a consent text built from string resources, in which two linked phrases are colored and
 * made tappable, and lets the user agree or disagree. Each tap opens a web page in a browser, and
 * the language setting decides which pages are used. Agreeing stores an "Agree" flag and moves on
 * to WelcomeActivity. Disagreeing ends the whole process. A separate helper requests runtime
 * permissions through AndPermission.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.welbefen.sh.utils.LanguageUtil;
import com.welbefen.sh.utils.RuntimeRationale;
import com.welbefen.sh.utils.SharedPreferencesUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class PermissionAboutActivity extends BaseActivity {

    private TextView tvContent;

    @Override
    public void initAction() {
        tvContent = (TextView) findViewById(R.id.id_txt_content);
        setColorAndEnvent();
    }

    private void setColorAndEnvent() {
        String cg = this.getString(R.string.permission_content_2);
        SpannableStringBuilder builder2 = new SpannableStringBuilder(cg);
        SpannableStringBuilder builder7 = new SpannableStringBuilder(getString(R.string.permission_user));
        SpannableStringBuilder builder8 = new SpannableStringBuilder(getString(R.string.permission_secret));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue_2));
        // The color covers index 1 up to length-1, so the first and last characters keep the
        // default color. For a 6-character string, characters 1–4 are colored. The resource must
        // be at least 2 characters long, or the span's end falls before its start and setSpan
        // throws.
        builder7.setSpan(foregroundColorSpan2, 1, builder7.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder8.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue_2)), 1, builder8.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 0 follows the device locale, 1 forces the Chinese pages and 2 forces the English pages.
        // For any other value the links are never appended, and only the base text is shown.
        int languageSet = this.getSharedPreferences("ajb_sh", MODE_PRIVATE).getInt("languageSet", 0);
        switch (languageSet) {
            case 0:
                // Only a locale whose language code is exactly "zh" gets the Chinese pages. Every
                // other language falls back to the English ones.
                if (LanguageUtil.getCurrentLocale(getActivityContext()).getLanguage().equals("zh")) {
                    setTextClickEvent(builder7, 1, builder7.length() - 1, "http://docs.example:9985/protocols/license.html");
                    setTextClickEvent(builder8, 1, builder8.length() - 1, "http://docs.example:9985/protocols/privacy_policy.html");
                } else {
                    setTextClickEvent(builder7, 1, builder7.length() - 1, "http://docs.example:9985/protocols/license_en.html");
                    setTextClickEvent(builder8, 1, builder8.length() - 1, "http://docs.example:9985/protocols/privacy_policy_en.html");
                }
                // The two link phrases follow the base text, separated by an ideographic comma.
                // Their spans travel with them into builder2.
                builder2.append(builder7).append("、").append(builder8);
                break;
            case 1:
                setTextClickEvent(builder7, 1, builder7.length() - 1, "http://docs.example:9985/protocols/license.html");
                setTextClickEvent(builder8, 1, builder8.length() - 1, "http://docs.example:9985/protocols/privacy_policy.html");
                builder2.append(builder7).append("、").append(builder8);
                break;
            case 2:
                setTextClickEvent(builder7, 1, builder7.length() - 1, "http://docs.example:9985/protocols/license_en.html");
                setTextClickEvent(builder8, 1, builder8.length() - 1, "http://docs.example:9985/protocols/privacy_policy_en.html");
                builder2.append(builder7).append("、").append(builder8);
                break;

        }
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so the
        // links would not respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(builder2);
    }

    /**
     * Makes the range [start, end) of the builder tappable. The tap fires an ACTION_VIEW intent
     * with the BROWSABLE category for uriStr, so the page opens in whatever app handles browsable
     * links.
     */
    private void setTextClickEvent(SpannableStringBuilder spannableStringBuilder, int start, int end, final String uriStr) {
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(uriStr);
                intent.setData(content_url);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                startActivity(intent);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void onClickDisagree(View view) {
        // Terminates the process outright instead of finishing this activity, so no "Agree" flag
        // is written.
        System.exit(0);
    }

    public void onClickAgree(View view) {
        // The flag is stored before navigating, so it is already saved when WelcomeActivity
        // starts.
        SharedPreferencesUtil.setBooleanPreferences(getActivityContext(), "Agree", true);
        openActivity(WelcomeActivity.class);
        closeActivity();
    }

    /**
     * Requests the given runtime permissions, with RuntimeRationale explaining them. When they are
     * granted, it goes to WelcomeActivity and closes this screen.
     */
    private void requestPermissionWriteStorage(String... permissions) {
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        openActivity(WelcomeActivity.class);
                        closeActivity();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        // The settings dialog appears only for permissions the user denied with
                        // "don't ask again". An ordinary denial does nothing, and the user stays
                        // on this screen.
                        if (AndPermission.hasAlwaysDeniedPermission(getActivityContext(), permissions)) {
                            showSettingDialog(getActivityContext(), permissions);
                        }
                    }
                })
                .start();
    }


    @Override
    public int activityLayoutRes() {
        return R.layout.activity_permission_about;
    }

    @Override
    public void okAction() {

    }
}
