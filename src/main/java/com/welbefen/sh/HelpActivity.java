/*
 * Shows the help screen with a title and a right-hand title button. That button opens a
 * data-download page through an ACTION_VIEW intent, which is handled by whichever app claims the
 * URI.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

public class HelpActivity extends BaseActivity {

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_help;
    }

    @Override
    public void initAction() {
        TextView tvTitle = (TextView) findViewById(R.id.id_title_tv);
        tvTitle.setText(getString(R.string.help));
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        TextView tvRight = (TextView) findViewById(R.id.id_title_tv_right);
        tvRight.setText(getString(R.string.download_data));

        //是否重新初始化
        checkWillReconnect();
    }

    @Override
    public void okAction() {
    }

    public void leftClick(View view) {
        closeActivity();
    }

    public void rightClick(View view) {
        Uri uri = Uri.parse("http://help.example/wx/customization/datadownload.jsp");
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        // If no installed app handles the intent, startActivity throws ActivityNotFoundException.
        startActivity(i);
    }
}
