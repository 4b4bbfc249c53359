/*
 * Lists the user's homes from the app-wide address list and lets the user switch, rename, add or
 * delete them. loadData rebuilds mCheckMap with every home unticked, fills the adapter and then
 * ticks the current home through setCheckItem. Row binding reads that map and the two mode fields
 * to decide what each row shows. The title's right button opens a popup that either renames the
 * ticked home or enters delete mode, where one non-current home can be chosen and removed after a
 * confirmation dialog. EventBus registration in initAction is undone in onDestroy, and an
 * EventBus_UpdateHomeAndIpc event reloads the list.
 */
package com.welbefen.sh;

import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.HomeAction;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.SingleInputDialog;
import com.welbefen.sh.view.dialog.TipDialog;
import com.norvivik.msg.AddressInfo;
import com.norvivik.msgsmart.AccountEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

/**
 * 家居管理
 */
public class HomeManageActivity extends BaseActivity {

    private FamiliarEasyAdapter mAdapter;
    private PopupWindow mPopupWindow;
    private View mZheZhaoView;
    private View mImgAdd;
    private TextView mTvAddDelete;
    private TextView mTvTitleRight;
    private View mImgTitleLeft;
    /**
     * Tick state per home, keyed by Address_id. Every home the adapter shows must have a key here,
     * because the row binding unboxes the lookup directly; loadData seeds each id with false
     * before the adapter gets the new list.
     */
    private HashMap<String, Boolean> mCheckMap = new HashMap<>();
    private View mPopupView;
    /**
     * While true, rows show the selection box instead of the tick, the back and add icons are
     * hidden, and the bottom button deletes instead of adding.
     */
    private boolean mIsDeleteMode = false; // 是否可删除模式
    /**
     * Assigned only in setCheckItem; row taps compare against it to ignore the already-current
     * home, and renaming edits this home.
     */
    private AddressInfo mCheckedHomeInfo;// 选中的家居信息
    /**
     * Null means nothing is chosen; both mode switches reset it to null, and the row box click
     * never sets it to the current home.
     */
    private AddressInfo mCheckedDeleteHomeInfo;// 选择删除的家庭
    private View mLayoutAddDeleteHome;
    private FamiliarRefreshRecyclerView mRecyclerView;



    /**
     * 布局
     *
     * @return
     */
    @Override
    public int activityLayoutRes() {
        return R.layout.activity_home_manage;
    }

    /**
     * 进行操作
     */
    @Override
    public void initAction() {
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.my_home));
        ((TextView) findViewById(R.id.id_title_tv_right)).setText(getString(R.string.edit));
        mTvTitleRight = (TextView) findViewById(R.id.id_title_tv_right);
        mImgTitleLeft =  findViewById(R.id.id_title_img_left);
        mImgAdd = findViewById(R.id.id_add_btn_img);

        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);

        mLayoutAddDeleteHome = findViewById(R.id.id_add_home_layout);
        mTvAddDelete = (TextView) findViewById(R.id.id_add_delete_home_btn_tv);
        mZheZhaoView = findViewById(R.id.id_zhezhao_view);

        mRecyclerView = (FamiliarRefreshRecyclerView) findViewById(R.id.id_home_manager_rv);
        //设置下拉刷新的按钮的颜色
        mRecyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary), ContextCompat.getColor(getActivityContext(), R.color.colorAccent));
        //设置是否可以加载更多
        mRecyclerView.setLoadMoreEnabled(false);
        //添加下拉刷新监听
        mRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {
            @Override
            public void onPullRefresh() {
                // The list is read from memory, so the one-second delay keeps the refresh spinner
                // visible before loadData completes it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                }, 1000);
            }
        });

        // Starts with an empty list; loadData supplies AddressInfo items, which the binding casts
        // back from the adapter.
        mAdapter = new FamiliarEasyAdapter<AccountEntity>(getActivityContext(), R.layout.layout_home_manager_choose_home_item, new ArrayList()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                final AddressInfo addressInfo = (AddressInfo) mAdapter.getData(position);
                TextView nameTv = (TextView) holder.findView(R.id.id_home_name_tv);
                nameTv.setText("" + addressInfo.name);

                // In delete mode the current home's name is greyed, matching the box click below
                // that refuses to select it.
                if(mIsDeleteMode) {
                    if(addressInfo.Address_id.equals(getAppInfo().getCurrentHomeInfo().Address_id)) {
                        nameTv.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray0));
                    }  else {
                        nameTv.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.font_dark_gray));
                    }


                } else {
                    nameTv.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.font_dark_gray));
                }

                ImageView checkImg = (ImageView) holder.findView(R.id.id_check_img);
                // The tick and the delete box never show together: the tick belongs to normal
                // mode, the box to delete mode.
                checkImg.setVisibility(mIsDeleteMode?View.GONE:View.VISIBLE);
                checkImg.setImageResource(mCheckMap.get(addressInfo.Address_id)? R.mipmap.ic_yes_checked:R.drawable.bg_tran);

                // 删除模式下，显示选中按钮
                ImageView cbImg = (ImageView) holder.findView(R.id.id_cb_img);
                cbImg.setVisibility(mIsDeleteMode?View.VISIBLE:View.GONE);
                // Only the one home held in mCheckedDeleteHomeInfo shows as selected, so choosing
                // another home moves the selection rather than adding to it.
                cbImg.setImageResource(mCheckedDeleteHomeInfo!=null && mCheckedDeleteHomeInfo.Address_id.equals(addressInfo.Address_id)
                        ? R.mipmap.btn_select_multi_sel : R.mipmap.btn_select_nor);
                cbImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!addressInfo.Address_id.equals(getAppInfo().getCurrentHomeInfo().Address_id)) {
                            setCheckedDeleteHome(addressInfo);
                        }
                    }
                });


                holder.findView(R.id.id_content_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps act only in normal mode and only for a home other than the ticked
                        // one; they announce the switch over EventBus, move the tick locally, then
                        // show a one-button success dialog.
                        if(!mIsDeleteMode && !mCheckedHomeInfo.Address_id.equals(addressInfo.Address_id)) {
                            // 选择家庭
                            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_ChangeIndexHome, addressInfo));
                            setCheckItem(addressInfo);

                            TipDialog dialog = new TipDialog(getActivityContext(), getString(R.string.changed_sucess));
                            dialog.show();
                            dialog.setLeftText(getString(R.string.confirm));
                            dialog.setRightButtonVisible(false);

                        }
                    }
                });


            }
        };

        mRecyclerView.setAdapter(mAdapter);

        checkWillReconnect();

    }

    /**
     * 获取数据
     */
    @Override
    public void okAction() {
        // The spinner is started here because loadData ends by calling pullRefreshComplete.
        mRecyclerView.setRefreshing(true);
        loadData();
    }


    /**
     *  加载数据
     */
    private void loadData() {
        // The map is rebuilt before replaceAll so every new id has a key when rows bind, and the
        // clear drops ids of homes no longer listed.
        List<AddressInfo> addressInfos = getAppInfo().getAddressInfos();
        mCheckMap.clear();
        for(AddressInfo info : addressInfos) {
            mCheckMap.put(info.Address_id, false);
        }

        mAdapter.replaceAll(addressInfos);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.pullRefreshComplete();

        // Ticks the current home after the map reset; with homes A and B and B current, the map
        // ends as {A:false, B:true}.
        setCheckItem(getAppInfo().getCurrentHomeInfo());
    }

    /**
     *  设置选中项
     */
    private void setCheckItem(AddressInfo addressInfo) {
        // Values are overwritten while iterating, which changes no keys, so the loop does not
        // disturb the entry set; an id missing from the map is added as true. A null argument
        // throws before mCheckedHomeInfo is assigned and is caught here, leaving the previous
        // selection.
        try {
            // 点击修改状态
            for(Map.Entry entry : mCheckMap.entrySet()) {
                mCheckMap.put((String)entry.getKey(), false);
            }
            mCheckMap.put(addressInfo.Address_id, true);
            mCheckedHomeInfo = addressInfo;

            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     *  返回
     * @param view
     */
    public void leftClick(View view) {
        // 编辑模式下，点击左边不跳转
        if(mIsDeleteMode) return;

        // Reached only in normal mode; in delete mode the title's right button, then reading
        // cancel, leaves the mode instead.
        closeActivity();
    }


    /**
     *  显示弹框
     * @param view
     */
    public void rightClick(View view) {
        try {
            // In delete mode the right title reads cancel, so a tap leaves the mode rather than
            // opening the popup.
            if(mIsDeleteMode) {
                // 退出编辑模式
                changeToNormalMode();
            } else {
                // 显示选择框
                if (mPopupView == null) {
                    // The popup content is inflated and wired once, then reused by every
                    // PopupWindow created below.
                    mPopupView = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_add_home, null, false);

                    // 修改备注名
                    mPopupView.findViewById(R.id.id_modify_remark_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPopupWindow.dismiss();
                            modifyRemarkName();
                        }
                    });


                    // 删除
                    mPopupView.findViewById(R.id.id_delete_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPopupWindow.dismiss();
                            changeToDeleteMode();
                        }
                    });
                    // 取消
                    mPopupView.findViewById(R.id.id_cancel_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPopupWindow.dismiss();
                        }
                    });


                    mPopupView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }

                // 如果当前家居只有一个，删除按钮不显示
                mPopupView.findViewById(R.id.id_delete_btn).setVisibility(getAppInfo().getAddressInfos().size() == 1?View.GONE:View.VISIBLE);


                // A new PopupWindow wraps the cached view on every open, and the delete entry's
                // visibility is recomputed each time, so with exactly one home it stays hidden.
                mPopupWindow = new PopupWindow(mPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
                mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Dismissal from any popup button or from the mask hides the dimming view
                        // through this listener.
                        mZheZhaoView.setVisibility(View.GONE);

                    }
                });
                mPopupWindow.showAtLocation((View) findViewById(R.id.id_home_manager_rv), Gravity.BOTTOM, 0, 0);


                // The dimming view stays visible until the dismiss listener above hides it;
                // tapping it reaches clickZheZhao.
                mZheZhaoView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     *  修改删除模式
     */
    private void changeToDeleteMode() {
        // The mode flips before setCheckedDeleteHome, whose notifyDataSetChanged rebinds rows so
        // they switch from tick to selection box.
        mIsDeleteMode = true;
        mImgAdd.setVisibility(View.GONE);

        mTvAddDelete.setText(getString(R.string.delete));
        mTvTitleRight.setText(getString(R.string.cancel));

        mImgTitleLeft.setVisibility(View.GONE);

        setCheckedDeleteHome(null);

    }
    /**
     *  修改为正常模式
     */
    private void changeToNormalMode() {

        // Also called after a successful delete; clearing the selection through
        // setCheckedDeleteHome rebinds rows back to ticks.
        mIsDeleteMode = false;

        mTvAddDelete.setText(getString(R.string.add_home));
        mImgAdd.setVisibility(View.VISIBLE);
        mTvTitleRight.setText(getString(R.string.edit));

        mImgTitleLeft.setVisibility(View.VISIBLE);

        setCheckedDeleteHome(null);
    }

    /**
     *  点击遮罩
     */
    public void clickZheZhao(View view) {
        if(mPopupWindow!=null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            // Cleared because rightClick creates a fresh window on every open.
            mPopupWindow = null;
        }
    }

    /**
     *  点击添加删除
     */
    public void clickAddDeleteHome(View view) {
        // In delete mode the button removes the chosen home: nothing chosen or the current home
        // gives a toast and stops, otherwise deleteHome asks for confirmation. In normal mode it
        // opens AddHomeActivity.
        if(mIsDeleteMode) {
            // 删除已选的家庭
            if(mCheckedDeleteHomeInfo==null) {
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.choose_the_delete_home));
                return;
            }

            if(mCheckedDeleteHomeInfo.Address_id.equals(getAppInfo().getCurrentHomeInfo().Address_id)) {
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.cannot_delete_current_home));
                return;
            }

            deleteHome();

        } else {
            // 添加家庭
            openActivity(AddHomeActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initAction.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onEventMainThread(AnyEventType event) {
        // Only EventBus_UpdateHomeAndIpc is handled; every other event type falls to the empty
        // default.
        switch (event.getEventType()) {
            case Constants.EventBus_UpdateHomeAndIpc:
                // 刷新
                mRecyclerView.setRefreshing(true);
                loadData();
                break;
            default:

                break;
        }
    }


    /**
     *  修改备注名
     */
    private void modifyRemarkName() {
        // Renames the ticked home, not the one chosen for deletion, prefilling its current name
        // and limiting input to 16 characters.
        SingleInputDialog dialog = new SingleInputDialog(this);
        dialog.show();
        dialog.setEtHint(getString(R.string.please_input_name));
        dialog.setTitle(getString(R.string.modify_home_name));
        dialog.setInputName(mCheckedHomeInfo.name);
        dialog.setEtMaxLength(16);
        dialog.setListener(new SingleInputDialog.ISingleInputDialogListener() {
            @Override
            public void clickConfirm(String name) {
                showLoadingDialog("", false, null);
                // The loading dialog covers the request; both callbacks hide it first and toast
                // the returned object's text.
                HomeAction.editHomeName(getActivityContext(), mCheckedHomeInfo, name, new ActionCallBack() {
                    // Success posts EventBus_UpdateIndexHomeAndIpc with no payload; this method
                    // does not reload the list itself.
                    @Override
                    public void ok(Object object) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), object.toString());

                        // 刷新
                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexHomeAndIpc, null));
                    }

                    @Override
                    public void failed(Object object) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), object.toString());
                    }
                });

            }
        });
    }

    /**
     *  选择删除选项
     * @param addressInfo
     */
    private void setCheckedDeleteHome(AddressInfo addressInfo) {
        mCheckedDeleteHomeInfo = addressInfo;
        mAdapter.notifyDataSetChanged();

    }


    /**
     *  删除家庭
     */
    private void deleteHome() {
        // The left button's handler does nothing; the right one deletes the home held in
        // mCheckedDeleteHomeInfo by its Address_id.
        TipDialog tipDialog = new TipDialog(this, getString(R.string.is_delete_home));
        tipDialog.show();
        tipDialog.setListener(new TipDialog.ITipDialogListener() {
            @Override
            public void clickLeft() {

            }

            @Override
            public void clickRight() {
                showLoadingDialog("", false, null);
                HomeAction.deleteHomeName(getActivityContext(), mCheckedDeleteHomeInfo.Address_id, new ActionCallBack() {
                    @Override
                    public void ok(Object object) {
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), object.toString());

                        // 刷新
                        changeToNormalMode();
                        // changeToNormalMode has already run, so the selection is cleared and
                        // delete mode left before the refresh event is posted.
                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexHomeAndIpc, null));
                    }

                    @Override
                    public void failed(Object object) {
                        // On failure delete mode and the chosen home are kept, so the user can
                        // confirm again.
                        hideLoadingDialog();
                        ToastUtil.showCenterToast(getActivityContext(), object.toString());
                    }
                });
            }
        });
    }
}
