/*
 * Screen that asks for a home name and creates the home through HomeAction.addHome. onClickConfirm
 * trims the input, rejects an empty name with a toast, then shows a loading dialog that both
 * callbacks hide. On success it posts EventBus_UpdateIndexHomeAndIpc so listeners reload the home
 * list, and then closes.
 */
package com.welbefen.sh;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.HomeAction;
import com.welbefen.sh.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

public class AddHomeActivity extends BaseActivity {
    private EditText mEtHomeName;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_add_home;
    }

    @Override
    public void initAction() {
        TextView txtTop = (TextView) findViewById(R.id.id_title_tv);
        txtTop.setText(getString(R.string.add_home));
        mEtHomeName = (EditText) findViewById(R.id.id_home_name_et);
        checkWillReconnect();
    }

    @Override
    public void okAction() {

    }

    public void leftClick(View view){
        closeActivity();
    }

    public void onClickConfirm(View view){
        final String homeName = mEtHomeName.getText().toString().trim();
        // Because of the trim, a name made only of spaces counts as empty, so no request is sent.
        if(TextUtils.isEmpty(homeName)){
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_home_name));
            return;
        }
        showLoadingDialog("",false,null);
        HomeAction.addHome(getActivityContext(), homeName, new ActionCallBack() {
            @Override
            public void ok(Object o) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(),getString(R.string.add_sucess));
                // 通知刷新家庭列表
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexHomeAndIpc, null));
                closeActivity();
            }

            @Override
            public void failed(Object o) {
                hideLoadingDialog();
                // A null failure object falls back to the generic add-failed text.
                ToastUtil.showCenterToast(getActivityContext(),o != null ? o.toString():getString(R.string.add_fail));
            }
        });

    }
}
