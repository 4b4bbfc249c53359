/*
 * Lets the user change their nickname. okAction prefills the field from the cached user info.
 * Saving checks the input and calls ModifyNickAction behind a loading dialog. On success it
 * updates the local copy and closes, returning the nickname under "Nick".
 */
package com.welbefen.sh;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welbefen.sh.bean.UserInfo;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.ModifyNickAction;
import com.welbefen.sh.view.ToastUtil;

public class ModifyNickActivity extends BaseActivity {
    private EditText mEtNick;

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.update_nickname));
        mEtNick = (EditText) findViewById(R.id.id_nick_tv);
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.id_title_tv_right)).setText(getString(R.string.save));

        checkWillReconnect();
    }

    /**
     * 显示当前昵称
     */
    @Override
    public void okAction() {
        initData();
    }

    private void initData() {
        UserInfo userInfo = getAppInfo().getUserInfo();
        // Without cached user info the field starts empty.
        if (userInfo != null) {
            mEtNick.setText(userInfo.getUserNickName());
        }
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_modify_nick;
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
        final String nick = mEtNick.getText().toString().trim();
        // The text is trimmed first, so input made only of spaces is flagged inline and no request
        // is made.
        if (TextUtils.isEmpty(nick)) {
            mEtNick.setError(getString(R.string.nickname_cannot_be_empty));
            return;
        }
        showLoadingDialog("", false, null);

        ModifyNickAction.modifyNick(getAppInfo(), nick, new ActionCallBack() {
            @Override
            public void ok(Object data) {
                hideLoadingDialog();

                // The local copy is changed only after the server call succeeds, so a failure
                // leaves the stored nickname untouched.
                ModifyNickAction.modifyLocalNick(getActivityContext(), getAppInfo(), nick);

                Intent intent = new Intent();
                // The caller reads the new nickname back under the "Nick" key.
                intent.putExtra("Nick", nick);
                closeActivity(intent);
            }

            @Override
            public void failed(Object data) {
                hideLoadingDialog();
                // On failure the activity stays open with the text kept for a retry.
                ToastUtil.showCenterToast(ModifyNickActivity.this, getString(R.string.modify_fail));
            }
        });
    }
}
