/*
 * Collects the first-step details for a new child account and passes them to ChooseHomeActivity in
 * a Bundle. initAction registers with EventBus, finds the views and fills the account field from
 * the launching intent. onClickNextStep checks the password and remark name before opening the
 * next screen. When an EventBus_AddChildAccountOk event arrives, the activity closes itself.
 * onDestroy unregisters from EventBus, matching the registration in initAction.
 */
package com.welbefen.sh;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

public class AddChildAccountOneStepActivity extends BaseActivity
{

    /**
     * The account field is pre-filled from the "AccountName" intent extra and sent on unchanged;
     * it is not validated here.
     */
    private EditText mEtAccount;
    private EditText mEtRemarkName;
    private EditText mEtPsw;
    private TextView mTvModifyPermission;

    /**
     * Both drawables get their bounds in initAction, because setCompoundDrawables draws nothing
     * without bounds.
     */
    private Drawable mOnDrawable;
    private Drawable mOffDrawable;

    @Override
    public int activityLayoutRes()
    {
        return R.layout.activity_add_child_account_one_step;
    }

    @Override
    public void okAction()
    {

    }

    @Override
    public void initAction()
    {
        EventBus.getDefault().register(this);

        TextView tvTitle = (TextView) findViewById(R.id.id_title_tv);
        tvTitle.setText(getString(R.string.add_child_account));

        mEtAccount = (EditText) findViewById(R.id.id_account_et);
        mEtRemarkName = (EditText) findViewById(R.id.id_name_et);
        mEtPsw = (EditText) findViewById(R.id.id_psw_et);
        mTvModifyPermission = (TextView) findViewById(R.id.id_modify_permission_tv);
        // The tag holds the permission switch state as a Boolean and starts as true, so
        // "CanDeletePermission" is true unless the user toggles it.
        mTvModifyPermission.setTag(true);

        mOnDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_slide_on);
        mOnDrawable.setBounds(0, 0, mOnDrawable.getMinimumWidth(), mOnDrawable.getMinimumHeight());

        mOffDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_slide_off);
        mOffDrawable.setBounds(0, 0, mOffDrawable.getMinimumWidth(), mOffDrawable.getMinimumHeight());

        mEtAccount.setText(getIntent().getStringExtra("AccountName"));

        checkWillReconnect();
    }

    public void leftClick(View view)
    {
        closeActivity();
    }

    /**
     * Flips the Boolean tag and shows the matching on or off switch image on the right of the text
     * view.
     */
    public void clickModifyPermission(View view)
    {
        // A null tag becomes false rather than throwing; otherwise the stored value is negated, so
        // true becomes false.
        mTvModifyPermission.setTag(mTvModifyPermission.getTag() != null && !((Boolean) mTvModifyPermission.getTag()).booleanValue());
        mTvModifyPermission.setCompoundDrawables(null, null, ((Boolean) mTvModifyPermission.getTag()) ? mOnDrawable : mOffDrawable, null);
    }

    /**
     * Checks run in order and stop at the first failure with a centred toast. The password must be
     * non-empty, at least 6 characters and pass MatchUtil.matchPsw. The remark name is checked
     * only after that.
     */
    public void onClickNextStep(View view)
    {
        String strPsw = mEtPsw.getText().toString();
        if (strPsw.equals(""))
        {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_pass_word));

            return;
        } else if (strPsw.length() < 6)
        {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.pass_word_min_six));

            return;
        } else if (!MatchUtil.matchPsw(strPsw))
        {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.psw_match_fail));
            return;
        }

        // The remark name is trimmed, so a name of only spaces counts as empty.
        String name = mEtRemarkName.getText().toString().trim();
        if (TextUtils.isEmpty(name))
        {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_nickname));

            return;
        }


        // IsAddHome is always true here; the password is sent untrimmed, unlike the remark name.
        Bundle bundle = new Bundle();
        bundle.putBoolean("IsAddHome", true);

        bundle.putString("AccountName", mEtAccount.getText().toString());
        bundle.putString("Psw", strPsw);
        bundle.putString("RemarkName", name);
        bundle.putBoolean("CanDeletePermission", (Boolean) mTvModifyPermission.getTag());
        openActivity(ChooseHomeActivity.class, bundle);
    }

    /**
     * Lets a later screen in the flow close this step by posting EventBus_AddChildAccountOk.
     */
    @Subscribe
    public void onEventMainThread(AnyEventType event)
    {
        switch (event.getEventType())
        {
            case Constants.EventBus_AddChildAccountOk:

                closeActivity();
                break;
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

}
