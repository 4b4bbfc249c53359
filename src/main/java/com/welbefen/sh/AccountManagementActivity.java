/*
 * Account screen that sets its title and opens the child-account screen or the home-management
 * screen from its two click handlers.
 */
package com.welbefen.sh;

import android.view.View;
import android.widget.TextView;

public class AccountManagementActivity extends BaseActivity {

    @Override
    public void okAction() {

    }

    @Override
    public void initAction() {
        ((TextView)findViewById(R.id.id_title_tv)).setText(getString(R.string.accout_managment));
        checkWillReconnect();

    }

    public void leftClick(View view){
        closeActivity();

    }
    /**
     * Click handler that opens the child-account screen.
     */
    public void myChildAccount(View view){
        openActivity(ChildAccountManageActivity.class);
    }
    /**
     * Click handler that opens the home-management screen.
     */
    public void myHomes(View view){
        openActivity(HomeManageActivity.class);
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_account_management;
    }
}
