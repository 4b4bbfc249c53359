/*
 * Lets the user pick which homes a child account may use, then either creates that account or
 * changes the homes bound to an existing one. initAction builds the list and reads the intent
 * extras that choose the mode. okAction and pull-to-refresh fill the list through loadData, which
 * seeds mCheckMap and mHomeList. Tapping a row goes through setCheckItem, which rebuilds mHomeList
 * from mCheckMap. The confirm button (rightClick) sends mHomeList to ChildAccountManageAction and,
 * on success, posts an EventBus event and closes, so mCheckMap and mHomeList are shared by all
 * these steps and must stay in step.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.ChildAccountManageAction;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msg.AddressInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

public class ChooseHomeActivity extends BaseActivity {
    private FamiliarRefreshRecyclerView mRecyclerView;
    private FamiliarEasyAdapter mAdapter;
    /**
     * Maps each address id to its checked flag; onBindViewHolder reads it for every row, so
     * loadData must put an entry for each listed id before the adapter binds.
     */
    private HashMap<String, Boolean> mCheckMap = new HashMap<>();// 选中状态
    private boolean mCanDeletePermission;
    private String mAccountName;
    /**
     * True when creating a new child account, false when changing an existing account's homes; it
     * decides which extras are read, the title and which action rightClick calls.
     */
    private boolean mIsAddHome;// 是否添加还是修改
    private String mPsw;
    private String mUserId;
    private String mRemarkName;
    /**
     * Ids of the currently checked homes; this is the list rightClick sends, and it must not be
     * empty.
     */
    private List<String> mHomeList = new ArrayList<>();
    /**
     * Ids already bound to the account, from the "HomeIdList" extra; only modify mode reads it to
     * pre-check rows, and in add mode it stays an empty list.
     */
    private List<String> mOldHomeList = new ArrayList<>();

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_choose_home;
    }

    @Override
    public void initAction() {
        TextView titleTv = (TextView) findViewById(R.id.id_title_tv);
        TextView rightTv = (TextView) findViewById(R.id.id_title_tv_right);
        rightTv.setText(getString(R.string.confirm));
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        mRecyclerView = (FamiliarRefreshRecyclerView) findViewById(R.id.id_choose_home_rv);
        mRecyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary), ContextCompat.getColor(getActivityContext(), R.color.colorAccent));
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {
            @Override
            public void onPullRefresh() {
                // Waits one second after the pull gesture before reloading the address list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                }, 1000);
            }
        });
        mAdapter = new FamiliarEasyAdapter<AddressInfo>(getActivityContext(), R.layout.layout_choose_home_item, new ArrayList()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                final AddressInfo addressInfo = (AddressInfo) mAdapter.getData(position);
                TextView nameTv = (TextView) holder.findView(R.id.id_home_name_tv);
                nameTv.setText(addressInfo.name + "");
                ImageView checkImg = (ImageView) holder.findView(R.id.id_check_img);
                // Shows the checked icon when the map holds true for this id, and the transparent
                // icon otherwise.
                checkImg.setImageResource(mCheckMap.get(addressInfo.Address_id) ? R.mipmap.ic_yes_checked : R.mipmap.ic_tran);
                holder.findView(R.id.id_content_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setCheckItem(addressInfo.Address_id);
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        Intent intent = getIntent();
        mCanDeletePermission = intent.getBooleanExtra("CanDeletePermission", false);
        mIsAddHome = intent.getBooleanExtra("IsAddHome", false);
        // Creating an account needs the password and remark name, while modifying needs the user
        // id and the previously bound homes.
        if (mIsAddHome) {// 添加需要密码
            titleTv.setText(getString(R.string.add_home));
            mPsw = intent.getStringExtra("Psw");
            mRemarkName = intent.getStringExtra("RemarkName");
        } else {
            titleTv.setText(getString(R.string.bind_home));
            mUserId = intent.getStringExtra("UserId");
            mOldHomeList = (List<String>) intent.getSerializableExtra("HomeIdList");
        }
        mAccountName = intent.getStringExtra("AccountName");
        // The list is not loaded here; loading happens in okAction and on pull refresh.
        checkWillReconnect();
    }

    // 加载数据
    private void loadData() {
        // Rebuilds both the check map and mHomeList from the app's address list. Example: in
        // modify mode with old list [A] and addresses A and B, the map becomes {A:true, B:false}
        // and mHomeList [A]; in add mode both are false and mHomeList stays empty.
        List<AddressInfo> addressInfoList = getAppInfo().getAddressInfos();
        mCheckMap.clear();
        mHomeList.clear();
        for (AddressInfo addressInfo : addressInfoList) {
            if (!mIsAddHome) {
                boolean isContain = mOldHomeList.contains(addressInfo.Address_id);
                mCheckMap.put(addressInfo.Address_id, isContain);
                if (isContain) mHomeList.add(addressInfo.Address_id);
            } else {
                mCheckMap.put(addressInfo.Address_id, false);
            }
        }
        // Replaces the rows, redraws them, then stops the refresh spinner started by okAction or
        // the pull gesture.
        mAdapter.replaceAll(addressInfoList);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.pullRefreshComplete();
    }

    // 选择状态
    private void setCheckItem(String addressId) {
        // Flips the flag, then rebuilds mHomeList from scratch, so its order follows HashMap
        // iteration rather than tap order.
        mCheckMap.put(addressId, !mCheckMap.get(addressId));
        mHomeList.clear();
        for (Map.Entry<String, Boolean> entry : mCheckMap.entrySet()) {
            if (entry.getValue()) mHomeList.add(entry.getKey());
        }
        mAdapter.notifyDataSetChanged();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    public void okAction() {
        // Shows the refresh spinner first so loadData's pullRefreshComplete has something to stop.
        mRecyclerView.setRefreshing(true);
        loadData();
    }

    public void rightClick(View view) {
        // At least one home must be chosen before anything is sent.
        if (mHomeList.size() == 0) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.choose_home));
            return;
        }
        showLoadingDialog("", false, null);
        if (mIsAddHome) {// 添加
            // The delete permission is sent as 1 or 0, and the success toast shows the text
            // returned in the callback object.
            ChildAccountManageAction.addChildAccount(getActivityContext(), mAccountName, mRemarkName, mPsw, mHomeList,
                    mCanDeletePermission ? 1 : 0, new ActionCallBack() {
                        @Override
                        public void ok(Object object) {
                            hideLoadingDialog();
                            ToastUtil.showCenterToast(getActivityContext(), object.toString());
                            // Posts EventBus_AddChildAccountOk so any subscriber can react to the
                            // change.
                            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_AddChildAccountOk, null));
                            closeActivity();
                        }

                        @Override
                        public void failed(Object object) {
                            hideLoadingDialog();
                            ToastUtil.showCenterToast(getActivityContext(), object.toString());
                        }
                    });
        } else {// 修改
            // Modify mode sends the user id and the new home list, and its toasts use fixed
            // strings instead of the callback text.
            ChildAccountManageAction.modifyRemarkName(getActivityContext(), mUserId, mAccountName, mCanDeletePermission ? 1 : 0,
                    mHomeList, new ActionCallBack() {
                        @Override
                        public void ok(Object object) {
                            hideLoadingDialog();
                            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.modify_sucess));
                            // The same event constant as in add mode is posted after a successful
                            // change.
                            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_AddChildAccountOk, null));
                            closeActivity();
                        }

                        @Override
                        public void failed(Object object) {
                            hideLoadingDialog();
                            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.modify_fail));
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes only for request code 100 with RESULT_OK; any other result leaves the screen
        // open.
        if (resultCode == RESULT_OK && requestCode == 100) {
            closeActivity();
        }
    }
}
