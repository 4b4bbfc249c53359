/*
 * Shows the static linkage rules page with its title; it loads no data, and the left title button
 * closes it.
 */
package com.welbefen.sh;

import android.view.View;
import android.widget.TextView;

public class LinkageRulesActivity extends BaseActivity {

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_linkage_rules;
    }

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.linkage_rule));
    }

    @Override
    public void okAction() {

    }

    public void leftClick(View view) {
        closeActivity();
    }
}
