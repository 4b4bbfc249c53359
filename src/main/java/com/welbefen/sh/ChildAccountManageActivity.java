/*
 * Lists the signed-in user's child accounts and lets the user add them, delete them in a batch or
 * one at a time, rename them, change their password, bind homes and change permissions. loadData
 * fetches the list through ChildAccountManageAction, puts a placeholder entry with userid "-1" at
 * the front as a blank header row, and rebuilds mCheckedDeleteMap so that it holds one false entry
 * per userid. The adapter reads mIsDeletePattern and that map on every bind, so each mode switch
 * or selection change ends with notifyDataSetChanged. Tapping a row outside delete mode stores it
 * in mCurrentAccountEntity and opens a popup menu whose actions all work on that stored entry.
 * EventBus events and pull-to-refresh start a reload, so initAction must register the bus and
 * build mAdapter before any reload can run.
 */
package com.welbefen.sh;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.GlideUtils;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.ChildAccountManageAction;
import com.welbefen.sh.utils.glide.GlideCircleTransform;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.ModifyChildAccountPswDialog;
import com.welbefen.sh.view.dialog.SingleInputDialog;
import com.welbefen.sh.view.dialog.TipDialog;
import com.norvivik.msgsmart.AccountEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

/*
 * 子账号管理
 */
public class ChildAccountManageActivity extends BaseActivity {

    /**
     * Pull-to-refresh list whose refresh callback waits one second and then calls loadData; pull
     * refresh is switched off while delete mode is on.
     */
    private FamiliarRefreshRecyclerView mRecyclerView;
    /**
     * Row binder built in initAction; its data is replaced wholesale by replaceAll on every
     * successful load.
     */
    private FamiliarEasyAdapter mAdapter;

    /**
     * Server accounts plus the "-1" placeholder at index 0, so its size is one more than the
     * number of real child accounts; used for the size limit and for choosing a free account name.
     */
    private List<AccountEntity> mChildAccountList = new ArrayList<>();

    private View mLayoutAddAccount, mImgTitleLeft, mLayoutTitleLeft, mLayoutTitleRight;
    private TextView mTvAddDeleteAccount, mTvTitleLeft, mTvTitleRight;
    private ImageView mImgAddAccount, mImgDeleteAccount;

    /**
     * Rebuilt on every row tap by setCheckItem; onBackPressed checks it before anything else.
     */
    private PopupWindow mPopupWindow;
    // 当前选中的用户数据
    private AccountEntity mCurrentAccountEntity;
    // 删除模式
    private boolean mIsDeletePattern = false;
    // 删除选中集合数据 id, 状态
    private HashMap<String, Boolean> mCheckedDeleteMap = new HashMap<>();


    /**
     * Unregisters the subscription made in initAction so the bus stops delivering events to a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Back press works in layers: it first closes an open popup, then leaves delete mode, and only
     * when neither applies does it leave the screen.
     */
    @Override
    public void onBackPressed() {
        // PopupWindow显示时先关闭
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else if (mIsDeletePattern) {
            exitEditMode();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * After a child account is added, the spinner is shown and the list reloaded; after a
     * permission change the list is reloaded without the spinner. Both reloads reset every delete
     * selection.
     */
    @Subscribe
    public void onEventMainThread(AnyEventType anyEventType) {
        if (anyEventType.getEventType() == Constants.EventBus_AddChildAccountOk) {
            mRecyclerView.setRefreshing(true);
            loadData();
        } else if (anyEventType.getEventType() == Constants.EventBus_ModifyChildPermissionOk) {
            loadData();
        }
    }

    /**
     * Title-bar left button: in delete mode it toggles select-all, otherwise it closes the screen.
     */
    public void leftClick(View view) {
        if (mIsDeletePattern) {
            // 全部选中时取消全选，否则全选
            boolean isAllChecked = true;
            for (Map.Entry<String, Boolean> entry : mCheckedDeleteMap.entrySet()) {
                if (!entry.getValue()) {
                    isAllChecked = false;
                    break;
                }
            }

            // The check counts every map entry, including the "-1" placeholder. Example: after a
            // select-all every value is true, so a second tap clears them all; if one real row is
            // then unchecked, the next tap selects all again. An empty map counts as all checked
            // and is simply cleared.
            if (isAllChecked) { // 反选
                clearChooseDeleteItemData();
            } else {
                // 全选
                for (Map.Entry<String, Boolean> entry : mCheckedDeleteMap.entrySet()) {
                    mCheckedDeleteMap.put(entry.getKey(), true);
                }
            }

            // 刷新数据
            mAdapter.notifyDataSetChanged();
        } else {
            closeActivity();
        }
    }

    /**
     * Title-bar right button: enters delete mode when it is off and leaves it (clearing
     * selections) when it is on.
     */
    public void rightClick(View view) {
        if (mIsDeletePattern) {
            exitEditMode();
        } else {
            mIsDeletePattern = !mIsDeletePattern;
            changeViewStatus();
        }
    }


    /*
     * 显示遮罩层
     */
    private void showZheZhao(boolean is) {
        // Dims the whole activity window by setting its alpha to 0.8 while the popup shows; the
        // popup's dismiss listener sets it back to 1.0.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = is ? 0.8f : 1.0f;
        getWindow().setAttributes(params);
    }

    /*
     * 点击更改子账号权限
     */
    private void clickModifyAccountPermission() {
        // Each popup action guards on the stored entry, since they all act on
        // mCurrentAccountEntity and not on a parameter.
        if (mCurrentAccountEntity == null) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.please_choose_account));
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("AccountEntity", mCurrentAccountEntity);
        openActivity(ModifyAccountPermissionActivity.class, bundle);
    }

    /**
     * 点击添加/删除子账号
     */
    public void clickAddDeleteChildAccount(View view) {
        // The footer button deletes in delete mode and adds otherwise. The delete branch collects
        // the userids marked true in mCheckedDeleteMap.
        if (mIsDeletePattern) {
            final List<String> accountEntityList = new ArrayList<>();

            // 筛选选中的待删除数据
            for (Map.Entry<String, Boolean> entry : mCheckedDeleteMap.entrySet()) {
                // Skips the placeholder key, which a select-all also sets to true, so it is never
                // sent to the server for deletion.
                if (!TextUtils.equals(entry.getKey(), "-1")) {
                    if (entry.getValue()) {
                        accountEntityList.add(entry.getKey());
                    }
                }
            }

            // 若未选中数据
            if (accountEntityList.size() == 0) {
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.choose_the_delete_item));
            } else {
                // 提示 -> 是否删除子账号
                TipDialog tipDialog = new TipDialog(getActivityContext(), getString(R.string.is_delete_the_accounts));
                tipDialog.show();
                tipDialog.setListener(new TipDialog.ITipDialogListener() {
                    @Override
                    public void clickLeft() {
                    }

                    @Override
                    public void clickRight() {
                        showLoadingDialog("", false, null);
                        // The loading dialog is hidden in both callbacks; on success delete mode
                        // is left and the list reloaded, which rebuilds the selection map from the
                        // new data.
                        ChildAccountManageAction.deleteChildAccountList(getActivityContext(), accountEntityList, new ActionCallBack() {
                            @Override
                            public void ok(Object data) {
                                hideLoadingDialog();
                                ToastUtil.showCenterToast(getActivityContext(), data.toString());
                                exitEditMode();
                                // 拉取数据
                                loadData();
                            }

                            @Override
                            public void failed(Object data) {
                                hideLoadingDialog();
                                ToastUtil.showCenterToast(getActivityContext(), data.toString());
                            }
                        });
                    }
                });
            }
        } else {
            // 判断是否超过限定数量
            if (mChildAccountList.size() > 9999) {
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.child_account_exceeds_the_maximum_size));
            } else {
                // The new name is the owner's mobile number, "@" and the lowest free index. The
                // limit check above fires at 10000 list entries, which is 9999 real accounts plus
                // the placeholder.
                String accountName = "";
                // 若之前存在子账号 -> 循环找到第一个未被使用的序号
                if (mChildAccountList.size() > 1) {
                    // Tries mobile@1, mobile@2 and so on, and stops at the first name no
                    // usermobile in the list matches. Example: with mobile@1 and mobile@3 taken,
                    // i=1 matches, i=2 does not, so mobile@2 is used.
                    for (int i = 1; i < 9999; i++) {
                        // 得到当前候选账号名
                        accountName = getAppInfo().getUserInfo().getMobile()+ "@" + i;

                        boolean is = false;
                        for (AccountEntity accountEntity : mChildAccountList) {
                            if (accountName.equals(accountEntity.usermobile)) {
                                is = true;
                                break;
                            }
                        }

                        if (!is) {
                            break;
                        }
                    }
                } else {
                    // A size of 1 or less means only the placeholder (or nothing) is loaded, so
                    // the first index is free without searching.
                    accountName = getAppInfo().getUserInfo().getMobile() + "@1";
                }

                Bundle bundle = new Bundle();
                bundle.putString("AccountName", accountName);
                openActivity(AddChildAccountOneStepActivity.class, bundle);
            }
        }
    }

    /**
     * 更改footerLayout视图以及标题栏显示隐藏
     */
    private void changeViewStatus() {
        // Swaps the title bar between back icon plus delete icon in normal mode and "select all"
        // plus "cancel" text in delete mode, and relabels the footer between add and delete.
        mTvTitleLeft.setVisibility(mIsDeletePattern ? View.VISIBLE : View.GONE);
        mImgTitleLeft.setVisibility(mIsDeletePattern ? View.GONE : View.VISIBLE);
        // 用于删除
        if (mIsDeletePattern) {
            mTvTitleRight.setText(getString(R.string.cancel));
            mImgDeleteAccount.setVisibility(View.GONE);
        } else {
            mImgDeleteAccount.setVisibility(View.VISIBLE);
            mTvTitleRight.setText("");
        }
        // 显示添加
        mImgAddAccount.setVisibility(mIsDeletePattern ? View.GONE : View.VISIBLE);
        mTvAddDeleteAccount.setText(mIsDeletePattern ? getString(R.string.delete) : getString(R.string.add_child_account));
        // 刷新列表以切换复选框显示
        mAdapter.notifyDataSetChanged();

        // Disabling pull refresh in delete mode keeps a reload from clearing the selection map
        // while the user is still choosing rows.
        mRecyclerView.setPullRefreshEnabled(!mIsDeletePattern);
    }


    @Override
    public int activityLayoutRes() {
        return R.layout.activity_child_account;
    }

    @Override
    public void initAction() {
        // Registers before loading begins so the add and permission events are received; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        ((TextView) (findViewById(R.id.id_title_tv))).setText(getString(R.string.accout_managment));
        // 标题栏左右视图
        mLayoutTitleLeft = findViewById(R.id.id_title_left_bg);
        mLayoutTitleRight = findViewById(R.id.id_title_right_bg);

        mImgDeleteAccount = (ImageView) findViewById(R.id.id_title_img_right);
        mTvTitleRight = (TextView) findViewById(R.id.id_title_tv_right);
        mTvTitleLeft = (TextView) findViewById(R.id.id_title_tv_left);
        mImgTitleLeft = findViewById(R.id.id_title_img_left);

        mLayoutAddAccount = findViewById(R.id.id_add_account_layout);
        mImgAddAccount = (ImageView) findViewById(R.id.id_add_btn_img);
        mTvAddDeleteAccount = (TextView) findViewById(R.id.id_add_delete_btn_tv);

        mTvTitleLeft.setText(getString(R.string.select_all));
        mImgDeleteAccount.setImageResource(R.mipmap.ic_delete);

        mRecyclerView = (FamiliarRefreshRecyclerView) findViewById(R.id.id_recyclerview);
        mRecyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary), ContextCompat.getColor(getActivityContext(), R.color.colorAccent));
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {
            @Override
            public void onPullRefresh() {
                // The reload runs one second after the pull gesture; loadData's callbacks end the
                // refresh animation.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                }, 1000);
            }
        });


        // Every bind reads the delete-mode flag and mCheckedDeleteMap, which is why mode and
        // selection changes refresh the whole adapter.
        mAdapter = new FamiliarEasyAdapter<AccountEntity>(getActivityContext(), R.layout.layout_child_account_item, new ArrayList<AccountEntity>()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                final AccountEntity accountEntity = (AccountEntity) mAdapter.getData(position);

                // 头部空白
                holder.findView(R.id.id_head_view).setVisibility(accountEntity.userid.equals("-1") ? View.VISIBLE : View.GONE);
                // The placeholder row shows only the blank header view; real rows show the divider
                // and content instead.
                holder.findView(R.id.id_line_layout).setVisibility(accountEntity.userid.equals("-1") ? View.GONE : View.VISIBLE);

                CheckBox cb = (CheckBox) holder.findView(R.id.id_cb);
                ((TextView) holder.findView(R.id.id_user_name_tv)).setText(accountEntity.username);
                View contentLayout = holder.findView(R.id.id_content_layout);

                // Hiding the content for "-1" also leaves the placeholder with no tap target, so
                // it cannot open the menu.
                contentLayout.setVisibility(accountEntity.userid.equals("-1") ? View.GONE : View.VISIBLE);
                contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 非编辑模式点击显示
                        if (mIsDeletePattern == false) {
                            setCheckItem(accountEntity);
                        }
                    }
                });
                View indicator = contentLayout.findViewById(R.id.id_account_permission);
                // The permission marker appears only on real rows whose rights value is 1, the
                // same test clickBindHomeItem uses to set CanDeletePermission.
                indicator.setVisibility(accountEntity.userid.equals("-1") || accountEntity.rights.intValue() != 1 ? View.GONE : View.VISIBLE);

                // CheckBox -》是否允许删除状态
                cb.setVisibility(mIsDeletePattern ? View.VISIBLE : View.GONE);
                // 先移除监听，避免setChecked触发回调
                cb.setOnCheckedChangeListener(null);
                // The map lookup is unboxed, so a row must have an entry; loadData fills the list
                // and the map together, giving every loaded userid a key.
                cb.setChecked(mIsDeletePattern ? mCheckedDeleteMap.get(accountEntity.userid) : false);

                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // 以map中记录的状态为准切换选中状态
                        buttonView.setChecked(!mCheckedDeleteMap.get(accountEntity.userid));
                        // Flips the stored selection for this userid, treating the map value and
                        // not the widget's reported state as the source of truth.
                        mCheckedDeleteMap.put(accountEntity.userid, !mCheckedDeleteMap.get(accountEntity.userid));
                    }
                });

                GlideUtils.loadImage(((ImageView) holder.findView(R.id.id_avatar_img)), accountEntity.userpicurl,
                        R.mipmap.ic_default_gray_avatar, R.mipmap.ic_default_gray_avatar, new GlideCircleTransform(getActivityContext()));
                ((TextView) holder.findView(R.id.id_user_tel_tv)).setText(accountEntity.usermobile + "");
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        checkWillReconnect();
    }

    /**
     * 点击弹出子账号操作菜单
     */
    private void setCheckItem(final AccountEntity accountEntity) {
        // Stores the tapped entry for the remark, password, bind and permission actions; the
        // delete action instead takes the entry captured by this call.
        mCurrentAccountEntity = accountEntity;

        // PopupWindow显示 -> 属性
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_modify_child_account, null, false);

        // 修改备注
        contentView.findViewById(R.id.id_modify_remark_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                clickRemarkItem();
            }
        });

        // 修改密码
        contentView.findViewById(R.id.id_modify_psw_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                clickModifyPswItem();
            }
        });

        // 绑定房产
        contentView.findViewById(R.id.id_bind_home_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                clickBindHomeItem();
            }
        });

        // 修改权限
        contentView.findViewById(R.id.id_modify_permission_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                clickModifyAccountPermission();
            }
        });

        contentView.findViewById(R.id.id_delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                deleteAccount(accountEntity);
            }
        });

        // 取消
        contentView.findViewById(R.id.id_cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        contentView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // 创建窗口
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Restores full window opacity however the popup closes: a menu button, back press or tap
        // outside.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showZheZhao(false);
            }
        });
        // Anchored at the bottom of the screen using the footer layout as the parent view, with
        // the dim applied right after it shows.
        mPopupWindow.showAtLocation((View) findViewById(R.id.id_add_account_layout), Gravity.BOTTOM, 0, 0);
        showZheZhao(true);
    }

    /*
     * 删除用户
     */
    private void deleteAccount(AccountEntity accountEntity) {
        // Deletes one account through the same batch call as delete mode, using a one-item list.
        // No loading dialog is shown here; success leaves delete mode and reloads.
        List<String> list = new ArrayList<>();
        list.add(accountEntity.userid);
        ChildAccountManageAction.deleteChildAccountList(getActivityContext(), list, new ActionCallBack() {
            @Override
            public void ok(Object data) {
                ToastUtil.showCenterToast(getActivityContext(), data.toString());
                exitEditMode();
                // 拉取数据
                loadData();
            }

            @Override
            public void failed(Object data) {
                ToastUtil.showCenterToast(getActivityContext(), data.toString());
            }
        });
    }

    @Override
    public void okAction() {
        // Shows the refresh spinner and reloads, the same as the add-account event handler.
        mRecyclerView.setRefreshing(true);
        loadData();
    }


    /*
     * 清除删除选中的数据
     */
    private void clearChooseDeleteItemData() {
        // Only values are replaced and no keys are added or removed during the loop, so writing
        // back while iterating the entry set is allowed.
        for (Map.Entry<String, Boolean> entry : mCheckedDeleteMap.entrySet()) {
            mCheckedDeleteMap.put(entry.getKey(), false);
        }
    }


    /*
     * 退出编辑模式
     */
    private void exitEditMode() {
        // 清空数据
        if (mIsDeletePattern) {
            // Selections are cleared before the flag is turned off, then changeViewStatus redraws
            // so the checkboxes disappear.
            clearChooseDeleteItemData();
        }
        mIsDeletePattern = false;
        changeViewStatus();
    }

    /**
     * 点击备注
     */
    private void clickRemarkItem() {
        if (mCurrentAccountEntity == null) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.please_choose_account));
            return;
        }

        // The nickname dialog starts filled with the current username and accepts at most 16
        // characters; the update sends the account's existing rights and home list along with the
        // new name.
        final SingleInputDialog singleInputDialog = new SingleInputDialog(this);
        singleInputDialog.show();
        singleInputDialog.setEtHint(getString(R.string.please_input_nick));
        singleInputDialog.setTitle(getString(R.string.update_nickname));
        singleInputDialog.setInputName(mCurrentAccountEntity.username);
        singleInputDialog.setEtMaxLength(16);
        singleInputDialog.setListener(new SingleInputDialog.ISingleInputDialogListener() {
            @Override
            public void clickConfirm(String singleInputValue) {
                showLoadingDialog("", false, null);
                // On success the loading dialog is not hidden here; loadData hides it in both of
                // its callbacks once the reload finishes.
                ChildAccountManageAction.modifyRemarkName(getActivityContext(), mCurrentAccountEntity.userid,
                        singleInputValue, mCurrentAccountEntity.rights, mCurrentAccountEntity.addr_uuids, new ActionCallBack() {
                            @Override
                            public void ok(Object data) {
                                ToastUtil.showCenterToast(getActivityContext(), data.toString());
                                exitEditMode();
                                // 拉取数据
                                loadData();
                            }

                            @Override
                            public void failed(Object data) {
                                hideLoadingDialog();
                                ToastUtil.showCenterToast(getActivityContext(), data.toString());
                            }
                        });
            }
        });
    }

    /**
     * 点击修改密码
     */
    private void clickModifyPswItem() {
        if (mCurrentAccountEntity == null) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.please_choose_account));
            return;
        }

        // The dialog is built with the account's mobile and name; it passes back the entered
        // password and itself, so it stays open on failure and is closed here only on success.
        final ModifyChildAccountPswDialog modifyChildAccountPswDialog = new ModifyChildAccountPswDialog(getActivityContext(),
                mCurrentAccountEntity.usermobile, mCurrentAccountEntity.username);
        modifyChildAccountPswDialog.show();
        modifyChildAccountPswDialog.setListener(new ModifyChildAccountPswDialog.IModifyChildAccountDialogListener() {
            @Override
            public void clickConfirm(String password, final Dialog dialog) {
                showLoadingDialog("", false, null);
                ChildAccountManageAction.modifyChildAccountPswName(getActivityContext(),
                        mCurrentAccountEntity.userid, password, new ActionCallBack() {
                            @Override
                            public void ok(Object data) {
                                hideLoadingDialog();
                                dialog.dismiss();
                                ToastUtil.showCenterToast(getActivityContext(), data.toString());
                                // No reload follows, because a password change alters nothing the
                                // list shows.
                                exitEditMode();
                            }

                            @Override
                            public void failed(Object data) {
                                hideLoadingDialog();
                                ToastUtil.showCenterToast(getActivityContext(), data.toString());
                            }
                        });
            }
        });
    }

    /**
     * 点击绑定住宅图标
     */
    private void clickBindHomeItem() {
        if (mCurrentAccountEntity == null) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.please_choose_account));
            return;
        }

        // Opens home selection in edit mode (IsAddHome false) with the account's current home ids,
        // and allows permission removal only when rights equals 1.
        Bundle bundle = new Bundle();
        bundle.putBoolean("IsAddHome", false);
        bundle.putString("UserId", mCurrentAccountEntity.userid);
        bundle.putString("AccountName", mCurrentAccountEntity.username);
        bundle.putSerializable("HomeIdList", (Serializable) mCurrentAccountEntity.addr_uuids);
        bundle.putBoolean("CanDeletePermission", mCurrentAccountEntity.rights.intValue() == 1);
        openActivity(ChooseHomeActivity.class, bundle);
    }


    /*
     * 拉取数据
     */
    private void loadData() {
        // Both callbacks hide the loading dialog and end the pull-refresh animation, so any flow
        // that showed either one can rely on this call to clear it.
        ChildAccountManageAction.getChildAccountList(getAppContext(), new ActionCallBack() {
            @Override
            public void ok(Object data) {
                hideLoadingDialog();

                mLayoutAddAccount.setVisibility(View.VISIBLE);
                mRecyclerView.pullRefreshComplete();
                mChildAccountList.clear();
                mCheckedDeleteMap.clear();
                mChildAccountList.addAll((List<AccountEntity>) data);
                // The placeholder is added after the server data and at index 0, and it gets a map
                // key like any other row.
                mChildAccountList.add(0, new AccountEntity.Builder().userid("-1").usermobile("-1").build());
                // 加入是否删除map
                for (AccountEntity accountEntity : mChildAccountList) {
                    mCheckedDeleteMap.put(accountEntity.userid, false);
                }
                mAdapter.replaceAll(mChildAccountList);
                // A single item means only the placeholder is present, so the right title button
                // (delete mode entry) is hidden while there are no real accounts.
                mLayoutTitleRight.setVisibility(mAdapter.getDataSize() == 1 ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void failed(Object data) {
                hideLoadingDialog();
                mRecyclerView.pullRefreshComplete();
                ToastUtil.showCenterToast(getActivityContext(), data.toString());
            }
        });
    }
}
