/*
 * Shows the statement screen and opens its licence and privacy pages through a view intent.
 * initAction picks the pair of page addresses from the stored "languageSet" value, and the two
 * click handlers pass one of them to commCodeLink, so the addresses must be chosen before either
 * button is used.
 */
package com.welbefen.sh;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.welbefen.sh.utils.LanguageUtil;

import java.util.Locale;

public class StatementActivity extends BaseActivity {

    String url1;
    String url2;

    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    public void initAction() {
        ((TextView)findViewById(R.id.id_title_tv)).setText(getString(R.string.statement));

        SharedPreferences preferences = getSharedPreferences("ajb_sh", Context.MODE_PRIVATE);
        // Value 0 follows the current locale, 1 always picks the pages without the _en suffix, and
        // 2 always picks the _en pages; a missing key reads as 0.
        int languageFlag = preferences.getInt("languageSet", 0);

        switch (languageFlag) {
            case 0:
                Locale curLangType = LanguageUtil.getCurrentLocale(getActivityContext());
                // Only the language code is compared, so any Chinese locale such as zh_CN or zh_TW
                // selects the pages without the _en suffix.
                boolean isChinese = curLangType.getLanguage().equals("zh");
                if (isChinese) {
                    url1 = "http://docs.example:9985/protocols/license.html";
                    url2 = "http://docs.example:9985/protocols/privacy_policy.html";

                } else {
                    url1 = "http://docs.example:9985/protocols/license_en.html";
                    url2 = "http://docs.example:9985/protocols/privacy_policy_en.html";
                }

                break;
            case 1:
                url1 = "http://docs.example:9985/protocols/license.html";
                url2 = "http://docs.example:9985/protocols/privacy_policy.html";

                break;

            case 2:
                url1 = "http://docs.example:9985/protocols/license_en.html";
                url2 = "http://docs.example:9985/protocols/privacy_policy_en.html";
                break;

        }

    }

    @Override
    public void okAction() {

    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_statement;
    }

    public void userAgree(View view) {
        commCodeLink(url1);
    }

    public void privacyPolicy(View view) {
        commCodeLink(url2);
    }

    private void commCodeLink(String url) {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // Adds CATEGORY_BROWSABLE, so only activities that declare that category can receive the
        // link.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        startActivity(intent);
    }
}
