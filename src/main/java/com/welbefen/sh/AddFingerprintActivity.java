/*
 * Lets the user add a fingerprint, password or card entry to a smart lock, or edit or delete an
 * existing one. initAction reads the lock and, in edit mode, the existing entry from the intent
 * extras and fills the form. Type, scene, time and date choices then update the fields through a
 * popup, two pickers and an EventBus scene event. toAddFingerprint checks the form, builds a
 * FingerPrintScence and hands it to an add or edit SDK task, while rightClick leads to a delete
 * task. Each task callback hides the loading dialog, posts a list-update event on success and
 * closes the screen, or shows an error toast.
 */
package com.welbefen.sh;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.DateTimeUtil;
import com.welbefen.sh.utils.KeyboardUtil;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.view.TimePickerView.TimePickerView;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.ChooseOpDialog;
import com.welbefen.sh.view.dialog.TipDialog;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.FingerPrintScence;
import com.norvivik.msgsmart.AddLockFingerPrint;
import com.norvivik.msgsmart.DelLockFingerPrint;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.EditLockFingerPrint;
import com.norvivik.msgsmart.ScenceEntity;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

/**
 * 锁添加、修改指纹密码卡片
 */
public class AddFingerprintActivity extends BaseActivity {

    /**
     * 智能锁
     */
    private DeviceEntity mDeviceEntity;
    /**
     * 指纹
     */
    private FingerPrintScence mFingerPrintScence;
    /**
     * 输入 编号
     */
    private EditText mEdNum;
    /**
     * 输入 姓名
     */
    private EditText mEdName;
    /**
     * 选择 类型
     */
    private TextView mTxtFingerprintType;
    /**
     * 输入 指纹名称
     */
    private EditText mEdFingerName;
    /**
     * 新建、修改指纹卡密 标题
     */
    private TextView mTxtTitle;
    /**
     * 遮罩层
     */
    private View mZheZhaoView;
    /**
     * 时间控件(日尺度)
     */
    private TimePickerView mPickerView;
    /**
     * 时间控件(分时间)
     */
    private TimePickerView mPickerHourView;
    /**
     * 选择的场景
     */
    private TextView mTxtScenceName;
    /**
     * 场景布局容器
     */
    private LinearLayout mLinearLayoutScence;
    /**
     * 日期条件容器
     */
    private LinearLayout mLyDateCondition;


    /**
     * 选择场景条件 开始日期
     */
    private TextView mTvStartDate;
    /**
     * 选择场景条件 结束日期
     */
    private TextView mTvEndDate;
    /**
     * 日期条件 手动开关
     */
    private TextView mTvDateSwitch;
    /**
     * 开始时间
     */
    private TextView mTvStartTime;
    /**
     * 结束时间
     */
    private TextView mTvEndTime;
    /**
     * 保存 or 添加button
     */
    private TextView mTvAction;
    /**
     * build场景bean
     */
    private ScenceEntity mScenceEntity;
    /**
     * 启用、关闭日期判断条件 图片
     */
    private Drawable mDrawableCheckOn, mDrawableCheckOff;

    /**
     * 类型选择弹窗
     */
    private PopupWindow mLockTypePopupWindow;
    /**
     * Label of the time setting row; its text follows the chosen type in both initAction and
     * hideOrShowDiff.
     */
    private TextView mTvSettingTime;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_add_fingerprint;
    }

    /**
     * Setup runs in a fixed order: views first, then the drawables and both pickers, so the edit
     * branch below can set switch icons and texts on objects that already exist. The Lock extra
     * supplies the device used when adding, and the Fpsensor extra switches the screen into edit
     * mode. EventBus registration here is paired with the unregister in onDestroy.
     */
    @Override
    public void initAction() {
        EventBus.getDefault().register(this);
        mTxtTitle = (TextView) findViewById(R.id.id_title_tv);
        mTxtTitle.setText(getString(R.string.add_pass_card));
        mTxtScenceName = (TextView) findViewById(R.id.activity_add_fingerprint_scence);
        mTxtFingerprintType = (TextView) findViewById(R.id.activity_add_fingerprint_type);
        mEdNum = (EditText) findViewById(R.id.activity_add_fingerprint_num);
        mEdName = (EditText) findViewById(R.id.activity_add_person_name);
        mEdFingerName = (EditText) findViewById(R.id.activity_add_fingerprint_name);
        mZheZhaoView = findViewById(R.id.id_zhezhao_view);
        mTvStartTime = (TextView) findViewById(R.id.id_start_time_tv);
        mTvEndTime = (TextView) findViewById(R.id.id_end_time_tv);
        mTvStartDate = (TextView) findViewById(R.id.id_start_date_tv);
        mTvEndDate = (TextView) findViewById(R.id.id_end_date_tv);
        mTvDateSwitch = (TextView) findViewById(R.id.id_date_switch_tv);
        mTvSettingTime = (TextView) findViewById(R.id.id_txt_setting);
        mLinearLayoutScence = (LinearLayout) findViewById(R.id.activity_add_fingerprint_ly);
        mLyDateCondition = (LinearLayout) findViewById(R.id.ly_date_condition);
        // Default type label, matching the default typePosition of 29.
        mTxtFingerprintType.setText(R.string.lock_fingerprint);
        mTvAction = (TextView) findViewById(R.id.sure);
        initDrawable();
        initDayPicker();
        initTimePicker();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("Lock")) {
                // Used later only by the add path in toAddFingerprint, which takes ipc_id and
                // sensor_mac from it.
                mDeviceEntity = (DeviceEntity) bundle.getSerializable("Lock");
            }
            if (bundle.containsKey("Fpsensor")) {
                mFingerPrintScence = (FingerPrintScence) bundle.getSerializable("Fpsensor");
                // Edit mode: the right title action becomes delete, and the number field and type
                // selector are disabled so the entry's ID and open_type stay as stored.
                findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.id_title_tv_right)).setText(R.string.delete);
                // Empty stored times fall back to 00:00:00, the same value the fields start with
                // and the reset paths write; startTime and endTime also preset the hour picker in
                // toChooseStartTime and toChooseEndTime.
                startTime = TextUtils.isEmpty(mFingerPrintScence.startruntimer) ? "00:00:00" : mFingerPrintScence.startruntimer;
                endTime = TextUtils.isEmpty(mFingerPrintScence.stopruntimer) ? "00:00:00" : mFingerPrintScence.stopruntimer;
                mTvStartTime.setText(startTime);
                mTvEndTime.setText(endTime);
                mEdNum.setText(mFingerPrintScence.FingerPrintID);
                mEdNum.setEnabled(false);
                mEdName.setText(mFingerPrintScence.FingerPrintName);
                // A null scene_name means the entry has no scene, so the label reads not_bind_now
                // and the time and date section is hidden, which also skips the time and date
                // checks in toAddFingerprint.
                mTxtScenceName.setText(mFingerPrintScence.scence_name != null ? mFingerPrintScence.scence_name : getString(R.string.not_bind_now));
                mTxtFingerprintType.setEnabled(false);
                mLinearLayoutScence.setVisibility(mFingerPrintScence.scence_name != null ? View.VISIBLE : View.GONE);
                // The date condition counts as on only when both stored dates are non-null and
                // non-empty; a set begdate with an empty enddate, for example, goes through
                // commCode and leaves both strings empty and the switch off.
                if (mFingerPrintScence.enddate != null && mFingerPrintScence.begdate != null) {
                    if (mFingerPrintScence.enddate.equals("") || mFingerPrintScence.begdate.equals("")) {
                        commCode();
                    } else {
                        // Stored dates fill both the strings sent on save and the visible fields,
                        // so the two agree.
                        isDateSwitch = true;
                        mTxtStartDate = mFingerPrintScence.begdate;
                        mTxtEndDate = mFingerPrintScence.enddate;
                        mTvStartDate.setText(mFingerPrintScence.begdate);
                        mTvEndDate.setText(mFingerPrintScence.enddate);
                    }
                } else {
                    commCode();
                }
                // Visibility and switch icon are set after the branch so they follow the final
                // isDateSwitch value from either path.
                mLyDateCondition.setVisibility(isDateSwitch ? View.VISIBLE : View.GONE);
                mTvDateSwitch.setCompoundDrawables(null, null, isDateSwitch ? mDrawableCheckOn : mDrawableCheckOff, null);
                // Restores typePosition from open_type and adapts the labels: 29 keeps the
                // fingerprint-name field, 30 and 31 hide it. Any other value leaves typePosition
                // at its default 29 and the title at add_pass_card.
                switch (mFingerPrintScence.open_type) {
                    case 29:
                        typePosition = 29;
                        mTxtFingerprintType.setText(R.string.lock_fingerprint);
                        mEdFingerName.setText(mFingerPrintScence.FingerPrintName1);
                        mTvSettingTime.setText(getString(R.string.setting_fingerprint_times));
                        mTxtTitle.setText(getString(R.string.edit_fingerprint));
                        break;
                    case 30:
                        typePosition = 30;
                        mTxtFingerprintType.setText(R.string.lock_password);
                        mEdFingerName.setVisibility(View.GONE);
                        mTxtTitle.setText(getString(R.string.edit_pass));
                        mTvSettingTime.setText(getString(R.string.setting_paw_times));
                        break;
                    case 31:
                        typePosition = 31;
                        mTxtFingerprintType.setText(R.string.lock_rf);
                        mEdFingerName.setVisibility(View.GONE);
                        mTxtTitle.setText(getString(R.string.edit_card));
                        mTvSettingTime.setText(getString(R.string.setting_idCard_times));
                        break;
                }
            }
            // isAdd only changes the button caption; whether submit adds or edits is decided in
            // toAddFingerprint by mFingerPrintScence being null or not.
            if (bundle.getBoolean("isAdd", false)) {
                mTvAction.setText(R.string.add);
            } else {
                mTvAction.setText(R.string.save);
            }
        }
        // Limits key input to digits so the Integer.valueOf parse in toAddFingerprint normally
        // sees a plain number; set after the edit branch, it applies in both modes.
        mEdNum.setKeyListener(DigitsKeyListener.getInstance("0123456789")); // 设置只能输入数字
        checkWillReconnect();
    }

    /**
     * Turns the date condition off by clearing both date strings, which are then sent as empty
     * begdate and enddate; callers update the switch icon and container themselves.
     */
    private void commCode() {
        isDateSwitch = false;
        mTxtStartDate = "";
        mTxtEndDate = "";
    }

    /**
     * Loads both switch images once and gives them bounds from their minimum size, because
     * setCompoundDrawables draws a drawable with the bounds it already has.
     */
    private void initDrawable() {
        mDrawableCheckOn = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_on);
        mDrawableCheckOff = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_off);
        mDrawableCheckOn.setBounds(0, 0, mDrawableCheckOn.getMinimumWidth(), mDrawableCheckOn.getMinimumHeight());
        mDrawableCheckOff.setBounds(0, 0, mDrawableCheckOff.getMinimumWidth(), mDrawableCheckOff.getMinimumHeight());
    }

    @Override
    public void okAction() {

    }

    /**
     * Delete is offered only in edit mode; without an existing entry the click is ignored. The
     * right button of the confirmation dialog starts toDelete, and the left button's handler does
     * nothing here.
     */
    public void rightClick(View v) {
        if (mFingerPrintScence == null) return;
        TipDialog dialog = new TipDialog(this, getString(R.string.sure_delete));
        dialog.show();
        dialog.setListener(new TipDialog.ITipDialogListener() {
            @Override
            public void clickLeft() {
            }

            @Override
            public void clickRight() {
                toDelete();
            }
        });
    }

    /**
     * Title bar back action; closes the screen without saving anything.
     */
    public void leftClick(View v) {
        closeActivity();
    }

    /**
     * Start and end of the daily time window as HH:mm:ss text, as shown in mTvStartTime and
     * mTvEndTime; toAddFingerprint reloads them from those views before validating.
     */
    private String startTime = "00:00:00";
    private String endTime = "00:00:00";

    /**
     * 开锁方式类型
     */
    private int typePosition = 29;

    // 日期条件 开始、结束日期
    private String mTxtStartDate = "";
    private String mTxtEndDate = "";

    /**
     * Sent as isLinkageScene when adding; set to false when the not_bind_now entry is picked and
     * to true for any real scene.
     */
    private boolean isLinkageScene = true;
    /**
     * 日期条件 开关
     */
    private boolean isDateSwitch = false;

    /**
     * Both time handlers share the one hour picker, preset to the current stored value;
     * onTimeSelect in initDayPicker decides by view id whether the start or the end field is
     * updated.
     */
    public void toChooseStartTime(View view) {
        if (mPickerHourView != null) {
            mPickerHourView.setDate(DateTimeUtil.getLinkStrToCalendar02(startTime));
            mPickerHourView.show(view, true);
        }
    }

    public void toChooseEndTime(View view) {
        if (mPickerHourView != null) {
            mPickerHourView.setDate(DateTimeUtil.getLinkStrToCalendar02(endTime));
            mPickerHourView.show(view, true);
        }
    }

    /**
     * Both date handlers share mPickerView, preset from mTxtStartDate or mTxtEndDate; onTimeSelect
     * in initTimePicker checks a new date against the other end before storing it.
     */
    public void toChooseStartDate(View v) {
        if (mPickerView != null) {
            mPickerView.setDate(DateTimeUtil.getLinkStrToCalendar(mTxtStartDate));
            mPickerView.show(v, true);
        }
    }

    public void toChooseEndDate(View v) {
        if (mPickerView != null) {
            mPickerView.setDate(DateTimeUtil.getLinkStrToCalendar(mTxtEndDate));
            mPickerView.show(v, true);
        }
    }

    /**
     * 点击切换开关 手动点击
     */
    public void clickDateSwitch(View view) {
        // Switching on fills the start and end fields from getCurrentTime_Y_M_D and
        // getCurrentTime_Y_M_D_secondDay and copies the trimmed text into the date strings so view
        // and strings match; switching off clears the strings, so an earlier manual choice is lost
        // either way.
        isDateSwitch = !isDateSwitch;
        mTvDateSwitch.setCompoundDrawables(null, null, isDateSwitch ? mDrawableCheckOn : mDrawableCheckOff, null);
        mLyDateCondition.setVisibility(isDateSwitch ? View.VISIBLE : View.GONE);
        if (isDateSwitch) {
            mTvStartDate.setText(DateTimeUtil.getCurrentTime_Y_M_D());
            mTvEndDate.setText(DateTimeUtil.getCurrentTime_Y_M_D_secondDay());
            mTxtStartDate = mTvStartDate.getText().toString().trim();
            mTxtEndDate = mTvEndDate.getText().toString().trim();
        } else {
            mTxtStartDate = "";
            mTxtEndDate = "";
        }
    }

    /**
     * Builds the hour-and-minute picker, mPickerHourView, for the daily time window; the boolean
     * array turns on only the fourth and fifth columns, and all labels are blank.
     */
    private void initDayPicker() {
        Calendar selectedDate = Calendar.getInstance();// 系统当前时间
        //时间选择器
        mPickerHourView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            public void onTimeSelect(Date date, View view) {//选中事件回调
                switch (view.getId()) {
                    case R.id.id_start_time_tv:
                        // Appends :00 seconds to the helper's text to match the HH:mm:ss form used
                        // elsewhere, so a helper result of 08:30 is stored and shown as 08:30:00.
                        // The local variable shadows the field, hence the explicit
                        // AddFingerprintActivity.this.
                        String startTime = DateTimeUtil.getLinkSceneHour(date);
                        AddFingerprintActivity.this.startTime = startTime + ":00";
                        mTvStartTime.setText(startTime + ":00");
                        break;
                    case R.id.id_end_time_tv:
                        String endTime = DateTimeUtil.getLinkSceneHour(date);
                        mTvEndTime.setText(endTime + ":00");
                        AddFingerprintActivity.this.endTime = endTime + ":00";
                        break;
                }
            }
        }).setType(new boolean[]{false, false, false, true, true, false})// 只显示时、分
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.TRANSPARENT)
                .setContentSize(23)//滚轮文字大小
                .setDate(selectedDate)
                .setBackgroundId(R.color.bg_color) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
    }

    /**
     * Builds the year-month-day picker, mPickerView, for the date condition. Choices are limited
     * to a range from a DateTimeUtil-derived start up to 31 December 2050, since Calendar months
     * are zero-based and 11 is December.
     */
    private void initTimePicker() {

        Calendar selectedDate = Calendar.getInstance();// 系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(DateTimeUtil.getLinkSceneYer(), DateTimeUtil.getLinkSceneMonth(), DateTimeUtil.getLinkSceneDay());
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 11, 31);
        //时间选择器
        mPickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            public void onTimeSelect(Date date, View view) {//选中事件回调
                switch (view.getId()) {
                    // A new end date is compared with the stored start; a negative result from
                    // ComparativeTime_x shows a toast and keeps the old end date, any other result
                    // is stored in both the view and the string.
                    case R.id.id_end_date_tv:
                        // 结束时间 与开始时间比较
                        String endTime = DateTimeUtil.getLinkSceneTime(date);
                        long time = DateTimeUtil.ComparativeTime_x(endTime, mTxtStartDate);
                        if (time < 0) {
                            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.end_time_and_start_time));
                        } else {
                            mTvEndDate.setText(endTime);
                            mTxtEndDate = endTime;
                        }
                        break;
                    // Mirror check for the start date: only a positive result against the stored
                    // end is refused, so a result of zero is accepted on both sides.
                    case R.id.id_start_date_tv:
                        // 开始时间与结束比较
                        String startTime = DateTimeUtil.getLinkSceneTime(date);
                        long time2 = DateTimeUtil.ComparativeTime_x(startTime, mTxtEndDate);
                        if (time2 > 0) {
                            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.start_time_and_end_time));
                        } else {
                            mTvStartDate.setText(startTime);
                            mTxtStartDate = startTime;
                        }
                        break;
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false}) // 只显示年、月、日
                .setLabel("", getString(R.string.pickerview_month), getString(R.string.pickerview_day), "", "", "")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.TRANSPARENT)
                .setContentSize(23)//滚轮文字大小
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(R.color.bg_color) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
    }

    /**
     * Sends the stored entry to the SDK delete task behind a non-cancelable loading dialog. The
     * callback does nothing once the screen is finishing; on ERR_OK it posts
     * EventBus_UpdateFingerprintList, closes the screen and toasts success, and on any other code
     * it toasts the text MatchUtil maps from the code.
     */
    private void toDelete() {
        showLoadingDialog("", false, null);
        sdk_wrapper.getInstance().new DelLockFingerPrintTask(mFingerPrintScence, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                try {
                    if (isFinishing())
                        return null;
                    hideLoadingDialog();
                    DelLockFingerPrint result = (DelLockFingerPrint) o;
                    // A null result or an exception skips the inner return and falls through to
                    // the delete_fail toast below.
                    if (result != null) {
                        if (result.res == ErrorCode.ERR_OK) {
                            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateFingerprintList, null));
                            closeActivity();
                            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.delete_sucess));
                        } else {
                            ToastUtil.showCenterToast(getActivityContext(), MatchUtil.getErrorCode(result.res, getActivityContext()));
                        }
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.delete_fail));
                return null;
            }


        });
    }


    /**
     * Builds the option list with not_bind_now at index 0 followed by each scene name in order, so
     * position n maps to scene n-1; with scenes A and B, position 2 selects B in
     * onEventMainThread. The dialog gets 6, the same number onEventMainThread checks as the event
     * type.
     */
    public void toChooseScene(View view) {
        // With no scenes there is no dialog, not even the not_bind_now entry, so mScenceEntity
        // stays null and adding is refused with please_choose_scence.
        if (getAppInfo().getSceneList() == null || getAppInfo().getSceneList().size() == 0) {
            ToastUtil.showCenterToast(this, getString(R.string.no_scence));
            return;
        }
        List<String> sceneList = new ArrayList<>();
        // 加 “不立即绑定在最前面”
        sceneList.add(getString(R.string.not_bind_now));
        for (ScenceEntity s : getAppInfo().getSceneList()) {
            sceneList.add(s.scence_name);
        }
        final ChooseOpDialog mDialog = new ChooseOpDialog(this, sceneList, 6);
        mDialog.show();
        mDialog.setTitle(getString(R.string.please_choose_scence));
    }

    /**
     * Shows a bottom popup with fingerprint, password, card and cancel buttons over a dimming
     * overlay; each type button sets typePosition and calls hideOrShowDiff, which dismisses the
     * popup. A new PopupWindow replaces the field on every call, and any dismissal hides the
     * overlay through the dismiss listener.
     */
    public void toChooseType(View view) {
        // Hides the soft keyboard first so it does not sit over the popup.
        KeyboardUtil.hideInputMethodWindow(this, mTxtFingerprintType);
        LayoutInflater mLayoutInflater = LayoutInflater.from(this);
        View popupView = mLayoutInflater.inflate(R.layout.layout_popup_window_choose_type, null, false);
        popupView.findViewById(R.id.id_fingerprint_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typePosition = 29;
                hideOrShowDiff(typePosition);
            }
        });
        popupView.findViewById(R.id.id_password_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typePosition = 30;
                hideOrShowDiff(typePosition);
            }
        });
        popupView.findViewById(R.id.id_card_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typePosition = 31;
                hideOrShowDiff(typePosition);
            }
        });
        popupView.findViewById(R.id.id_cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLockTypePopupWindow.dismiss();
            }
        });
        popupView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mLockTypePopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mLockTypePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mZheZhaoView.setVisibility(View.GONE);
            }
        });
        // 设置layout在PopupWindow中显示的位置
        mLockTypePopupWindow.showAtLocation((View) findViewById(R.id.sure), Gravity.BOTTOM,
                0, 0);
        // The overlay is shown once the popup is placed and hidden again only by the dismiss
        // listener.
        mZheZhaoView.setVisibility(View.VISIBLE);
    }

    /**
     * 添加指纹、密码、卡时 重置数据
     */
    private void hideOrShowDiff(int typePosition) {
        // Called from a popup button, so the popup exists here. Clears every input and resets the
        // shown times to 00:00:00; the startTime and endTime fields can stay as they are because
        // toAddFingerprint reloads them from these views. Date strings and the scene choice are
        // kept.
        mLockTypePopupWindow.dismiss();
        mEdNum.setText("");
        mEdName.setText("");
        mEdFingerName.setText("");
        mTvStartTime.setText("00:00:00");
        mTvEndTime.setText("00:00:00");
        // setFilters replaces the field's filters, so each case installs exactly one LengthFilter:
        // 3 characters for fingerprint numbers, 6 for passwords and cards.
        InputFilter[] fp = new InputFilter[1];
        switch (typePosition) {
            case 29:
                mEdNum.setHint(R.string.fingerprint_num);
                fp[0] = new InputFilter.LengthFilter(3);
                mEdNum.setFilters(fp);
                mEdFingerName.setVisibility(View.VISIBLE);
                mTxtFingerprintType.setText(R.string.lock_fingerprint);
                mTvSettingTime.setText(getString(R.string.setting_fingerprint_times));
                break;
            case 30:
                fp[0] = new InputFilter.LengthFilter(6);
                mEdNum.setFilters(fp);
                mEdNum.setHint(R.string.input_no);
                mEdFingerName.setVisibility(View.GONE);
                mTxtFingerprintType.setText(R.string.lock_password);
                mTvSettingTime.setText(getString(R.string.setting_paw_times));
                break;
            case 31:
                fp[0] = new InputFilter.LengthFilter(6);
                mEdNum.setFilters(fp);
                mEdNum.setHint(R.string.input_pass_card);
                mEdFingerName.setVisibility(View.GONE);
                mTxtFingerprintType.setText(R.string.lock_rf);
                mTvSettingTime.setText(getString(R.string.setting_idCard_times));
                break;
        }
    }

    /**
     * Submit handler. Reads the form, validates it, then builds and sends an entry: with an
     * existing mFingerPrintScence it edits, otherwise it adds for mDeviceEntity. The three type
     * branches differ in their toasts and in that only the fingerprint branch also needs and sends
     * FingerPrintName1.
     */
    public void toAddFingerprint(View view) {
        String fpID = mEdNum.getText().toString();
        String personName = mEdName.getText().toString();
        // Times are taken from the views, which every reset and picker path keeps up to date.
        startTime = mTvStartTime.getText().toString();
        endTime = mTvEndTime.getText().toString();

        // Time and date checks apply only while the scene section is visible, that is while the
        // entry is linked to a scene; after choosing not_bind_now they are skipped and both times
        // are 00:00:00.
        if (mLinearLayoutScence.getVisibility() == View.VISIBLE) {
            //开始时间不能大于结束时间
            long time = DateTimeUtil.comparativeTime(startTime, endTime, "HH:mm:ss");
            // A result of zero or below from comparativeTime is refused with the end-before-start
            // toast.
            if (time <= 0) {
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.end_time_and_start_time));
                return;
            }
            // A date range whose start and end strings are equal is refused; when the end date is
            // empty, meaning no date condition, the check is skipped.
            if (!mTxtEndDate.equals("") && !mTxtEndDate.equals("") && mTxtEndDate.equals(mTxtStartDate)) {
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.linkage_date_conditions_tips));
                return;
            }
        }
        if (typePosition == 29) {
            if (TextUtils.isEmpty(fpID)) {
                ToastUtil.showCenterToast(this, getString(R.string.fingerprint_num));
                return;
            }
            // Integer.valueOf rejects blank or out-of-range text with a NumberFormatException,
            // shown as a parse-error toast; on adding, the parsed number is sent back as text, so
            // 007 becomes FingerPrintID 7.
            int typeID;
            try {
                typeID = Integer.valueOf(fpID.trim());
            } catch (Exception e) {
                ToastUtil.showCenterToast(this, getString(R.string.finger_print_id_wrongful));
                return;
            }
            if (TextUtils.isEmpty(personName)) {
                ToastUtil.showCenterToast(this, getString(R.string.fingerprint_personname));
                return;
            }
            String fpName = mEdFingerName.getText().toString();
            if (TextUtils.isEmpty(fpName)) {
                ToastUtil.showCenterToast(this, getString(R.string.fingerprint_name));
                return;
            }
            // Edit: only names, times and dates are set on the copy from newBuilder, and the scene
            // fields are set only when a scene was picked on this screen.
            if (mFingerPrintScence != null) {
                mFingerPrintScence = mFingerPrintScence.newBuilder()
                        .FingerPrintName(personName)
                        .FingerPrintName1(fpName)
                        .startruntimer(startTime)
                        .stopruntimer(endTime)
                        .begdate(mTxtStartDate)
                        .enddate(mTxtEndDate)
                        .build();
                if (mScenceEntity != null) {
                    mFingerPrintScence = mFingerPrintScence.newBuilder().
                            scence_name(mScenceEntity.scence_name)
                            .scence_id(mScenceEntity.scence_id)
                            .build();
                }
                editFingerprint(mFingerPrintScence);
            } else {
                // Adding needs a scene choice, where not_bind_now counts as one with an empty
                // scence_id.
                if (mScenceEntity == null) {
                    ToastUtil.showCenterToast(this, getString(R.string.please_choose_scence));
                    return;
                }
                // The new entry takes ipc_id and sensor_mac from the lock in the Lock extra and
                // open_type from typePosition.
                addFingerprint(new FingerPrintScence.Builder()
                        .ipc_id(mDeviceEntity.ipc_id)
                        .sensor_mac(mDeviceEntity.sensor_mac)
                        .FingerPrintName(personName)
                        .FingerPrintName1(fpName)
                        .FingerPrintID("" + typeID)
                        .scence_id(mScenceEntity.scence_id)
                        .scence_name(mScenceEntity.scence_name)
                        .open_type(typePosition)
                        .startruntimer(startTime)
                        .stopruntimer(endTime)
                        .begdate(mTxtStartDate)
                        .enddate(mTxtEndDate)
                        .isLinkageScene(isLinkageScene)
                        .build());
            }
        } else if (typePosition == 30) {
            // Password branch: same flow as the fingerprint branch without FingerPrintName1, with
            // password-specific toasts.
            if (TextUtils.isEmpty(fpID)) {
                ToastUtil.showCenterToast(this, getString(R.string.input_pass_word));
                return;
            }
            int typeID;
            try {
                typeID = Integer.valueOf(fpID.trim());
            } catch (Exception e) {
                ToastUtil.showCenterToast(this, getString(R.string.pass_id_wrongful));
                return;
            }
            if (TextUtils.isEmpty(personName)) {
                ToastUtil.showCenterToast(this, getString(R.string.fingerprint_personname));
                return;
            }
            if (mFingerPrintScence != null) {
                mFingerPrintScence = mFingerPrintScence.newBuilder()
                        .FingerPrintName(personName)
                        .startruntimer(startTime)
                        .stopruntimer(endTime)
                        .begdate(mTxtStartDate)
                        .enddate(mTxtEndDate)
                        .build();
                if (mScenceEntity != null) {
                    mFingerPrintScence = mFingerPrintScence.newBuilder().
                            scence_name(mScenceEntity.scence_name)
                            .scence_id(mScenceEntity.scence_id)
                            .build();
                }
                editFingerprint(mFingerPrintScence);
            } else {
                if (mScenceEntity == null) {
                    ToastUtil.showCenterToast(this, getString(R.string.please_choose_scence));
                    return;
                }
                addFingerprint(new FingerPrintScence.Builder()
                        .ipc_id(mDeviceEntity.ipc_id)
                        .sensor_mac(mDeviceEntity.sensor_mac)
                        .FingerPrintName(personName)
                        .FingerPrintID("" + typeID)
                        .scence_id(mScenceEntity.scence_id)
                        .scence_name(mScenceEntity.scence_name)
                        .open_type(typePosition)
                        .startruntimer(startTime)
                        .stopruntimer(endTime)
                        .begdate(mTxtStartDate)
                        .enddate(mTxtEndDate)
                        .isLinkageScene(isLinkageScene)
                        .build());
            }
        } else if (typePosition == 31) {
            // Card branch: same flow as the password branch apart from its toasts.
            if (TextUtils.isEmpty(fpID)) {
                ToastUtil.showCenterToast(this, getString(R.string.input_pass_card));
                return;
            }
            int typeID;
            try {
                typeID = Integer.valueOf(fpID.trim());
            } catch (Exception e) {
                ToastUtil.showCenterToast(this, getString(R.string.card_id_wrongful));
                return;
            }
            if (TextUtils.isEmpty(personName)) {
                ToastUtil.showCenterToast(this, getString(R.string.fingerprint_personname));
                return;
            }
            if (mFingerPrintScence != null) {
                mFingerPrintScence = mFingerPrintScence.newBuilder()
                        .FingerPrintName(personName)
                        .startruntimer(startTime)
                        .stopruntimer(endTime)
                        .begdate(mTxtStartDate)
                        .enddate(mTxtEndDate)
                        .build();
                if (mScenceEntity != null) {
                    mFingerPrintScence = mFingerPrintScence.newBuilder().
                            scence_name(mScenceEntity.scence_name)
                            .scence_id(mScenceEntity.scence_id)
                            .build();
                }
                editFingerprint(mFingerPrintScence);
            } else {
                if (mScenceEntity == null) {
                    ToastUtil.showCenterToast(this, getString(R.string.please_choose_scence));
                    return;
                }
                addFingerprint(new FingerPrintScence.Builder()
                        .ipc_id(mDeviceEntity.ipc_id)
                        .sensor_mac(mDeviceEntity.sensor_mac)
                        .FingerPrintName(personName)
                        .FingerPrintID("" + typeID)
                        .scence_id(mScenceEntity.scence_id)
                        .scence_name(mScenceEntity.scence_name)
                        .open_type(typePosition)
                        .startruntimer(startTime)
                        .stopruntimer(endTime)
                        .begdate(mTxtStartDate)
                        .enddate(mTxtEndDate)
                        .isLinkageScene(isLinkageScene)
                        .build());
            }
        }
    }

    /**
     * The parameter shadows the field of the same name and is the already rebuilt entry. The
     * callback leaves a finishing screen untouched; ERR_OK posts the list-update event, closes and
     * toasts modify_sucess, and other codes show MatchUtil's text. Any exception in the callback,
     * including one from a null result, ends in the loading_fail toast.
     */
    private void editFingerprint(final FingerPrintScence mFingerPrintScence) {
        showLoadingDialog("", false, null);
        sdk_wrapper.getInstance().new EditLockFingerPrintTask(mFingerPrintScence, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                try {
                    if (isFinishing())
                        return null;
                    hideLoadingDialog();
                    EditLockFingerPrint result = (EditLockFingerPrint) o;
                    if (result.res == ErrorCode.ERR_OK) {
                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateFingerprintList, null));
                        closeActivity();
                        ToastUtil.showCenterToast(getActivityContext(), getString(R.string.modify_sucess));
                    } else {
                        ToastUtil.showCenterToast(getActivityContext(), MatchUtil.getErrorCode(result.res, getActivityContext()));
                    }
                } catch (Exception e) {
                    ToastUtil.showCenterToast(getActivityContext(), getString(R.string.loading_fail));
                }
                return null;
            }

        });
    }

    /**
     * Same callback shape as editFingerprint, for the add task, with add_sucess on success.
     */
    private void addFingerprint(final FingerPrintScence mFingerPrintScence) {
        showLoadingDialog("", false, null);
        sdk_wrapper.getInstance().new AddLockFingerPrintTask(mFingerPrintScence, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                try {
                    if (isFinishing())
                        return null;
                    hideLoadingDialog();
                    AddLockFingerPrint result = (AddLockFingerPrint) o;
                    if (result.res == ErrorCode.ERR_OK) {
                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateFingerprintList, null));
                        closeActivity();
                        ToastUtil.showCenterToast(getActivityContext(), getString(R.string.add_sucess));
                    } else {
                        ToastUtil.showCenterToast(getActivityContext(), MatchUtil.getErrorCode(result.res, getActivityContext()));
                    }
                } catch (Exception e) {
                    ToastUtil.showCenterToast(getActivityContext(), getString(R.string.loading_fail));
                }
                return null;
            }
        });
    }

    /**
     * Handles the scene choice. Position 0 builds a placeholder scene with an empty scence_id
     * named not_bind_now, marks the entry as unlinked, hides the time and date section and resets
     * times and dates; position n takes scene n-1 from the same list toChooseScene read. Other
     * event types are ignored, and exceptions such as a non-Integer payload are printed and
     * dropped.
     */
    @Subscribe
    public void onEventMainThread(AnyEventType event) {
        try {
            int eType = event.getEventType();
            if (eType == 6) {
                int position = (Integer) event.getObject();
                if (position == 0) {
                    // 选择 不立即绑定
                    mScenceEntity = new ScenceEntity.Builder().scence_id("").
                            scence_name(getString(R.string.not_bind_now))
                            .build();
                    mTxtScenceName.setText(getString(R.string.not_bind_now));
                    isLinkageScene = false;
                    mLinearLayoutScence.setVisibility(View.GONE);
                    mTvStartTime.setText("00:00:00");
                    mTvEndTime.setText("00:00:00");
                    // The fields are re-read from the views just set so field and view hold the
                    // same 00:00:00.
                    startTime = mTvStartTime.getText().toString();
                    endTime = mTvEndTime.getText().toString();
                    commCode();
                    mTvDateSwitch.setCompoundDrawables(null, null, mDrawableCheckOff, null);
                    mLyDateCondition.setVisibility(View.GONE);

                } else {
                    // The minus one undoes the not_bind_now entry that toChooseScene put at
                    // position 0.
                    mScenceEntity = getAppInfo().getSceneList().get(position - 1);
                    isLinkageScene = true;
                    mTxtScenceName.setText(mScenceEntity.scence_name);
                    mLinearLayoutScence.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Dismisses the type popup if it is showing; the dismiss listener then hides the overlay.
     */
    public void clickZheZhao(View view) {
        if (mLockTypePopupWindow != null && mLockTypePopupWindow.isShowing()) {
            mLockTypePopupWindow.dismiss();
        }
    }

    /**
     * Unregisters to pair with the register in initAction, so the destroyed screen no longer
     * receives scene events.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
