/*
 * Edits one sub-account's rights flag and sends it to the server. The AccountEntity comes from the
 * intent, and its rights value of 1 or 0 is kept as a Boolean tag on mTvModify, which taps flip
 * and the switch icon follows. Confirming sends the account's other fields unchanged, together
 * with the flag. On success it posts EventBus_ModifyChildPermissionOk and closes.
 */
package com.welbefen.sh;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.ChildAccountManageAction;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msgsmart.AccountEntity;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

public class ModifyAccountPermissionActivity extends BaseActivity {

    private TextView mTvModify;

    private Drawable mOnDrawable;
    private Drawable mOffDrawable;

    private AccountEntity mAccountEntity;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_modify_account_permission;
    }

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.modify_account_permission));

        mTvModify = findViewById(R.id.id_modify_tv);

        mOnDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_slide_on);
        // setCompoundDrawables uses the drawable's own bounds, so these must be set or the icon
        // would draw at zero size.
        mOnDrawable.setBounds(0, 0, mOnDrawable.getMinimumWidth(), mOnDrawable.getMinimumHeight());

        mOffDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_slide_off);
        mOffDrawable.setBounds(0, 0, mOffDrawable.getMinimumWidth(), mOffDrawable.getMinimumHeight());

        ((TextView) findViewById(R.id.id_title_tv_right)).setText(getString(R.string.confirm));
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);

        // The "AccountEntity" serializable extra is required here; rights equal to 1 counts as on,
        // and any other value as off.
        mAccountEntity = (AccountEntity) getIntent().getSerializableExtra("AccountEntity");
        mTvModify.setTag(mAccountEntity.rights == 1);
        mTvModify.setCompoundDrawables(null, null, mAccountEntity.rights == 1 ? mOnDrawable : mOffDrawable, null);

        // Runs the base class's login check; okAction is empty, so on the logged-in path nothing
        // more happens.
        checkWillReconnect();
    }

    @Override
    public void okAction() {

    }

    public void leftClick(View view) {
        closeActivity();
    }

    public void rightClick(View view) {
        if (mAccountEntity == null) {
            return;
        }
        // The loading dialog can't be cancelled and has an empty message until the request
        // returns.
        showLoadingDialog("", false, null);
        ChildAccountManageAction.modifyRemarkName(getActivityContext(),
                mAccountEntity.userid,
                mAccountEntity.username,
                (boolean) mTvModify.getTag() ? 1 : 0,
                mAccountEntity.addr_uuids,
                new ActionCallBack() {
                    @Override
                    public void ok(Object o) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), o.toString());
                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_ModifyChildPermissionOk, null));
                        closeActivity();
                    }

                    @Override
                    public void failed(Object o) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), o.toString());
                    }
                });
    }

    public void clickModifyPermission(View view) {
        // A missing tag becomes false; otherwise the value flips, e.g. rights 1 starts as true,
        // one tap makes it false, shows the off icon and later sends 0.
        mTvModify.setTag(mTvModify.getTag() == null ? false : !(boolean) mTvModify.getTag());
        mTvModify.setCompoundDrawables(null, null, (boolean) mTvModify.getTag() ? mOnDrawable : mOffDrawable, null);
    }
}
