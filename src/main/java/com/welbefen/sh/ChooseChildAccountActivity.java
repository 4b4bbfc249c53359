/*
 * Lists the child accounts and, once location permission is granted, opens
 * RobotQrcodeCreateActivity for the tapped account. initAction builds the list with an empty
 * adapter, and okAction and each pull-to-refresh call loadData, which replaces the adapter's rows
 * with the fetched list. A row click asks for fine location through AndPermission. When the opened
 * screen returns RESULT_OK for request code 100, this screen closes too.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.utils.GlideUtils;
import com.welbefen.sh.utils.RuntimeRationale;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.ChildAccountManageAction;
import com.welbefen.sh.utils.glide.GlideCircleTransform;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msgsmart.AccountEntity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class ChooseChildAccountActivity extends BaseActivity {

    private FamiliarRefreshRecyclerView mRecyclerView;
    private FamiliarEasyAdapter mAdapter;

    public void leftClick(View view){
        closeActivity();
    }

    @Override
    public void initAction() {
        ((TextView)findViewById(R.id.id_title_tv)).setText(getString(R.string.choose_account));
        mRecyclerView = findViewById(R.id.id_choose_child_rv);
        mRecyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(),R.color.colorPrimary),ContextCompat.getColor(getActivityContext(),R.color.colorAccent));
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {

            @Override
            public void onPullRefresh() {
                //这里发起网络请求，结束时调用pullRefreshComplete()
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                },1000);
            }
        });
        // The adapter starts with an empty list, and rows are read back through mAdapter.getData.
        // Rows therefore appear only once loadData's replaceAll supplies them.
        mAdapter = new FamiliarEasyAdapter<AccountEntity>(getActivityContext(), R.layout.layout_child_account_item, new ArrayList()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int i) {
                AccountEntity accountEntity = (AccountEntity) mAdapter.getData(i);
                TextView userTel = (TextView)holder.findView(R.id.id_user_tel_tv);
                // Concatenating with "" turns usermobile into text whatever its type, so a null
                // shows as "null".
                userTel.setText(""+accountEntity.usermobile);
                ((TextView)holder.findView(R.id.id_user_name_tv)).setText(accountEntity.username);
                View conntentLayout = holder.findView(R.id.id_content_layout);
                // Accounts whose userid is "-1" keep their row but hide its content, so that
                // content cannot be tapped.
                conntentLayout.setVisibility(accountEntity.userid.equals("-1")?View.GONE:View.VISIBLE);
                conntentLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The account is captured per row, so the granted callback opens
                                // the QR screen for the row actually tapped.
                                requestPermissionLocation(accountEntity,"android.permission.ACCESS_FINE_LOCATION");

                            }
                        });
                GlideUtils.loadImage((ImageView)holder.findView(R.id.id_avatar_img), accountEntity.userpicurl, R.mipmap.ic_default_gray_avatar, R.mipmap.ic_default_gray_avatar, new GlideCircleTransform(getActivityContext()));
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        checkWillReconnect();
    }

    private void loadData() {
        ChildAccountManageAction.getChildAccountList(getAppContext(),new ActionCallBack() {
            @Override
            public void ok(Object o) {
                mRecyclerView.pullRefreshComplete();
                // The returned object is treated as a list of AccountEntity, because
                // onBindViewHolder casts each item to that type.
                mAdapter.replaceAll((List) o);
            }

            @Override
            public void failed(Object o) {
                mRecyclerView.pullRefreshComplete();
                ToastUtil.showCenterToast(getActivityContext(),o.toString());
            }
        });
    }

    private void requestPermissionLocation(final AccountEntity accountEntity,String... permissions) {
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("ChildInfo",accountEntity);
                        // Request code 100 ties this launch to the check in onActivityResult.
                        openActivity(RobotQrcodeCreateActivity.class,100,mBundle);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        // Only a permanent denial opens the settings dialog. An ordinary denial
                        // does nothing, so the user can tap again.
                        if (AndPermission.hasAlwaysDeniedPermission(getActivityContext(), permissions)) {
                            showSettingDialog(getActivityContext(), permissions);
                        }
                    }
                })
                .start();
    }

    @Override
    public void okAction() {
        // The spinner is shown by hand for the first load, which is not started by a pull;
        // loadData's callbacks clear it.
        mRecyclerView.setRefreshing(true);
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && requestCode == 100){
            closeActivity();
        }
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_choose_child_account;
    }
}
