/*
 * Lets the user change their account address. okAction fills the field from the cached user info.
 * The Save button in the title bar checks the input and sends it through ModifyAddressAction
 * behind a loading dialog. On success it also updates the local copy and closes, passing the new
 * address back to the caller.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welbefen.sh.bean.UserInfo;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.ModifyAddressAction;
import com.welbefen.sh.view.ToastUtil;

public class ModifyAddressActivity extends BaseActivity {
    private EditText mEtAdress;

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.update_address));
        mEtAdress = (EditText) findViewById(R.id.id_address_tv);
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.id_title_tv_right)).setText(getString(R.string.save));

        checkWillReconnect();
    }

    @Override
    public void okAction() {
        initData();
    }

    private void initData() {
        UserInfo userInfo = getAppInfo().getUserInfo();
        // With no cached user info the field stays empty and the user must type the whole address.
        if (userInfo != null) {
            mEtAdress.setText(userInfo.getUserAddress());
        }
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_modify_address;
    }

    /**
     * 返回
     *
     * @param v
     */
    public void leftClick(View v) {
        closeActivity();
    }

    /**
     * 保存
     *
     * @param v
     */
    public void rightClick(View v) {
        final String address = mEtAdress.getText().toString().trim();
        // The text is trimmed before this check, so input made only of spaces is rejected inline
        // and no request is sent.
        if (TextUtils.isEmpty(address)) {
            mEtAdress.setError(getString(R.string.addr_cannot_be_empty));
            return;
        }

        // Every path through the callback below hides this dialog.
        showLoadingDialog("", false, null);

        ModifyAddressAction.modifyAddress(this, getAppInfo(), address, new ActionCallBack() {
            @Override
            public void ok(Object data) {
                hideLoadingDialog();

                // The local copy changes only after the server accepts the change, so a failure
                // leaves the cached address as it was.
                ModifyAddressAction.modifyLocalAddress(getActivityContext(), getAppInfo(), address);

                Intent intent = new Intent();
                // The caller reads the new address back under the "Address" key.
                intent.putExtra("Address", address);
                closeActivity(intent);
            }

            @Override
            public void failed(Object data) {
                hideLoadingDialog();
                // The activity stays open with the typed text kept, so the user can retry.
                ToastUtil.showCenterToast(ModifyAddressActivity.this, getString(R.string.modify_fail));
            }
        });
    }
}
