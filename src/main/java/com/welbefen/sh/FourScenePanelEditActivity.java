/*
 * Lets the user pick a scene, the weekdays, an optional date range and an optional daily time
 * window for a ChildDeviceNode, then returns the built node to the caller. initAction reads an
 * optional "childDeviceNode" extra: if it is present the activity edits that node, otherwise it
 * builds a new one. mIsAdd chooses which of the two node fields each handler rebuilds. Weekday and
 * scene choices are written into the node as they happen. Dates and times wait in the mTxt*
 * strings until rightClick copies them in and finishes with an intent holding "ChildDeviceNode",
 * "mIsAdd" and, when editing, "position".
 */
package com.welbefen.sh;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.utils.DateTimeUtil;
import com.welbefen.sh.utils.action.CenterAirConditionAction;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.utils.action.SceneAction;
import com.welbefen.sh.utils.action.SceneTimingAction;
import com.welbefen.sh.view.TimePickerView.NumericWheelAdapter;
import com.welbefen.sh.view.TimePickerView.TimePickerView;
import com.welbefen.sh.view.TimePickerView.WheelView;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.WeekPopupWindow;
import com.norvivik.msg.ChildDeviceNode;
import com.norvivik.msg.DayOfWeek;
import com.norvivik.msgsmart.ScenceEntity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 四场景面板编辑场景页面
 */
public class FourScenePanelEditActivity extends BaseActivity {

    private LinearLayout mLyDateCondition, mLyExecuteTime;
    private TextView mTvDateSwitch, mTvExecuteTimeSwitch;
    //执行日期选择状态
    private ArrayMap<Integer, Boolean> mDaySelectedMap = new ArrayMap();
    private TextView mTvSceneName, mTvWeek, mTvStartDate, mTvEndDate;
    private NestedScrollView mScrollView;

    /**
     * True unless the launching intent carries a node; every handler uses it to decide whether to
     * rebuild mAddChildDeviceNode or mModifyChildDeviceNode, and only one of the two is ever set.
     */
    private boolean mIsAdd = true;
    private ChildDeviceNode mAddChildDeviceNode, mModifyChildDeviceNode;
    private Drawable mDrawableCheckOn, mDrawableCheckOff;

    /**
     * The window "00:00:00" to "24:00:00" stands for the whole day and is what the time switch
     * being off means; empty date strings mean no date range.
     */
    private String mTxtStartDate = "", mTxtEndDate = "", mTxtStartTime = "00:00:00", mTxtEndTime = "24:00:00";

    private TimePickerView mPickerView;
    /**
     * hour1 and hour2 are the start hour and minute, and hour3 and hour4 the end hour and minute,
     * as their 0–23 and 0–59 adapters in initHour show.
     */
    private WheelView hour1, hour2, hour3, hour4;
    private String[] dayOfWeekArr;
    private WeekPopupWindow mWeekPopupWindow;

    private boolean isDateSwitch = false, isExecuteSwitch = false;
    private ScenceEntity mCurrentSceneEntity;
    /**
     * Request code for the scene chooser; onActivityResult only accepts results that carry this
     * code.
     */
    private int RequestCode = 1001;
    private List<String> mDayWeekList;
    /**
     * Read from the intent with -1 as the default, and sent back only in edit mode so the caller
     * can tell which entry changed.
     */
    private int mPosition;

    public void leftClick(View view) {
        closeActivity();
    }

    /**
     * The order of calls matters: views and drawables must exist before the setXxxSwitchState
     * calls, and initHour must run before initDaySelected because it loads dayOfWeekArr, which
     * setTextWeek indexes.
     */
    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.four_scene_panel_tip_6));
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.id_title_tv_right)).setText(getString(R.string.confirm));
        mTvExecuteTimeSwitch = (TextView) findViewById(R.id.id_execute_time);
        mTvDateSwitch = (TextView) findViewById(R.id.id_date_tv);
        mLyDateCondition = (LinearLayout) findViewById(R.id.ly_date_condition);
        mLyExecuteTime = (LinearLayout) findViewById(R.id.id_ly_execute_time);
        mTvStartDate = (TextView) findViewById(R.id.id_start_date_tv);
        mTvEndDate = (TextView) findViewById(R.id.id_end_date_tv);
        mTvWeek = (TextView) findViewById(R.id.id_tv_weekday);
        hour1 = (WheelView) findViewById(R.id.hour_1);
        hour2 = (WheelView) findViewById(R.id.hour_2);
        hour3 = (WheelView) findViewById(R.id.hour_3);
        hour4 = (WheelView) findViewById(R.id.hour_4);
        mTvSceneName = (TextView) findViewById(R.id.id_tv_scene_name);
        mScrollView = (NestedScrollView) findViewById(R.id.id_scroll_view);
        initDrawable();
        // Whether the serialized node extra is present is the only thing that picks edit mode over
        // add mode.
        if (getIntent().getSerializableExtra("childDeviceNode") != null) {
            mPosition = getIntent().getIntExtra("position", -1);
            mIsAdd = false;
            mModifyChildDeviceNode = (ChildDeviceNode) getIntent().getSerializableExtra("childDeviceNode");
            mTxtStartTime = mModifyChildDeviceNode.begin_time;
            mTxtEndTime = mModifyChildDeviceNode.end_time;
            // The time switch starts on for any window other than the full-day one.
            if (mTxtStartTime.equals("00:00:00") && mTxtEndTime.equals("24:00:00")) {
                isExecuteSwitch = false;
            } else {
                isExecuteSwitch = true;
            }
            setExecuteSwitchState();
            // A date range counts only when both ends are non-null and non-empty; otherwise the
            // date switch starts off and the date strings stay empty.
            if (mModifyChildDeviceNode.begin_date != null && mModifyChildDeviceNode.end_date != null) {
                if (!mModifyChildDeviceNode.begin_date.equals("") && !mModifyChildDeviceNode.end_date.equals("")) {
                    mTxtStartDate = mModifyChildDeviceNode.begin_date;
                    mTxtEndDate = mModifyChildDeviceNode.end_date;
                    isDateSwitch = true;
                    mTvStartDate.setText(mTxtStartDate);
                    // When the start compares later than the end, the range crosses a year, so the
                    // end label gets the next_year prefix; mTxtEndDate itself keeps the unprefixed
                    // value.
                    if (DateTimeUtil.ComparativeTime_M(mTxtStartDate, mTxtEndDate) > 0) {
                        mTvEndDate.setText(getString(R.string.next_year) + mTxtEndDate);
                    } else {
                        mTvEndDate.setText(mTxtEndDate);
                    }
                } else {
                    isDateSwitch = false;
                }
            } else {
                isDateSwitch = false;
            }
            setDateSwitchState();
            mTvSceneName.setText(SceneAction.getSceneNameById(mModifyChildDeviceNode.task_id, getAppInfo()));
        } else {
            mIsAdd = true;
            // Add mode starts from an empty node; initDaySelected fills in its weekdays and
            // onActivityResult fills in its task id.
            mAddChildDeviceNode = new ChildDeviceNode.Builder().build();
        }
        initHour();
        initTimePicker();
        initDaySelected();
        checkWillReconnect();
    }

    private void initHour() {
        hour1.setTextSize(24.0f);
        hour2.setTextSize(24.0f);
        hour3.setTextSize(24.0f);
        hour4.setTextSize(24.0f);
        hour1.setTextColorCenter(ContextCompat.getColor(this, R.color.colorPrimary));
        hour2.setTextColorCenter(ContextCompat.getColor(this, R.color.colorPrimary));
        hour3.setTextColorCenter(ContextCompat.getColor(this, R.color.colorPrimary));
        hour4.setTextColorCenter(ContextCompat.getColor(this, R.color.colorPrimary));
        hour1.setAdapter(new NumericWheelAdapter(0, 23));
        hour2.setAdapter(new NumericWheelAdapter(0, 59));
        hour3.setAdapter(new NumericWheelAdapter(0, 23));
        hour4.setAdapter(new NumericWheelAdapter(0, 59));
        dayOfWeekArr = getResources().getStringArray(R.array.day_of_week);
        mDayWeekList = CenterAirConditionAction.sortList(dayOfWeekArr);
        // A new entry defaults the wheels to 00:00 through 23:59.
        if (mIsAdd) {
            hour1.setCurrentItem(0);
            hour2.setCurrentItem(0);
            hour3.setCurrentItem(23);
            hour4.setCurrentItem(59);
        } else {
            String[] startTimeArr = mTxtStartTime.split(":");
            String[] endTimeArr = mTxtEndTime.split(":");
            // The full-day window is shown as 00:00–23:59 because the hour wheel has no item for
            // 24.
            if (mTxtStartTime.equals("00:00:00") && mTxtEndTime.equals("24:00:00")) {
                hour1.setCurrentItem(0);
                hour2.setCurrentItem(0);
                hour3.setCurrentItem(23);
                hour4.setCurrentItem(59);
            } else {
                // Splits "HH:MM:SS" on colons and drops the seconds, so "08:30:00" puts hour1 at 8
                // and hour2 at 30.
                hour1.setCurrentItem(Integer.parseInt(startTimeArr[0]));
                hour2.setCurrentItem(Integer.parseInt(startTimeArr[1]));
                hour3.setCurrentItem(Integer.parseInt(endTimeArr[0]));
                hour4.setCurrentItem(Integer.parseInt(endTimeArr[1]));
            }
        }
    }

    /**
     * The scene label must not be empty; it is filled either from the node being edited or by
     * onActivityResult. With the time switch off the window is reset to the full day, otherwise it
     * is read from the wheels.
     */
    public void rightClick(View view) {
        if (TextUtils.isEmpty(mTvSceneName.getText().toString())) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.please_choice_bind_scene));
            return;
        }
        if (isExecuteSwitch) {
            setTimeTv();
        } else {
            mTxtStartTime = "00:00:00";
            mTxtEndTime = "24:00:00";
        }
        Intent mIntent = new Intent();
        if (mIsAdd) {
            // Only the times and dates are set here; the weekdays and task id were already put
            // into this node by initDaySelected, selectedDay and onActivityResult.
            mAddChildDeviceNode = mAddChildDeviceNode.newBuilder().begin_time(mTxtStartTime).end_time(mTxtEndTime).begin_date(mTxtStartDate).end_date(mTxtEndDate).build();
            mIntent.putExtra("ChildDeviceNode", mAddChildDeviceNode);
            mIntent.putExtra("mIsAdd", mIsAdd);
        } else {
            mModifyChildDeviceNode = mModifyChildDeviceNode.newBuilder().begin_time(mTxtStartTime).end_time(mTxtEndTime).begin_date(mTxtStartDate).end_date(mTxtEndDate).build();
            mIntent.putExtra("ChildDeviceNode", mModifyChildDeviceNode);
            mIntent.putExtra("mIsAdd", mIsAdd);
            mIntent.putExtra("position", mPosition);
        }
        closeActivity(mIntent);
    }

    /**
     * Bounds must be set because setCompoundDrawables, unlike its IntrinsicBounds variant, draws
     * nothing for a drawable that has no bounds.
     */
    private void initDrawable() {//初始化按钮图片
        mDrawableCheckOn = ContextCompat.getDrawable(this, R.mipmap.ic_slide_on);
        mDrawableCheckOff = ContextCompat.getDrawable(this, R.mipmap.ic_slide_off);
        mDrawableCheckOn.setBounds(0, 0, mDrawableCheckOn.getMinimumWidth(), mDrawableCheckOn.getMinimumHeight());
        mDrawableCheckOff.setBounds(0, 0, mDrawableCheckOff.getMinimumWidth(), mDrawableCheckOff.getMinimumHeight());
    }

    public void onClickChooseScene(View view) {
        // The picked scene comes back through onActivityResult under RequestCode.
        openActivity(FourSceneChooseActivity.class, RequestCode);
    }

    public void onClickChooseWeek(View view) {
        showWeekSetting(view);
    }

    /**
     * 显示执行日设置界面
     */
    private void showWeekSetting(View view) {
        //弹出重复设置窗口
        mWeekPopupWindow = new WeekPopupWindow(this, mDayWeekList, mDaySelectedMap);
        // A new popup is built on every open over mDayWeekList and the shared mDaySelectedMap, so
        // it always shows the current selection.
        mWeekPopupWindow.showPopWindow(view);
        mWeekPopupWindow.setListener(new WeekPopupWindow.IWeeKPopWindowListener() {
            @Override
            public void onSelectDay(int position, FamiliarEasyAdapter adapter) {
                selectedDay(position, adapter);
            }

            @Override
            public void onCancel() {
                // Checks whether any day is still selected; the popup closes and the dimmed
                // background returns to full alpha only if at least one is.
                boolean isSelected = false;
                for (boolean dayState : mDaySelectedMap.values()) {
                    if (dayState) {
                        isSelected = dayState;
                        break;
                    }
                }
                if (isSelected) {
                    mWeekPopupWindow.close();
                    CommonAction.backgroundAlpha(FourScenePanelEditActivity.this, 1.0f);
                } else {
                    ToastUtil.showCenterToast(getActivityContext(), getString(R.string.four_scene_panel_tip_9));
                }
            }
        });
    }

    /**
     * 执行日选择操作
     */
    private void selectedDay(int position, FamiliarEasyAdapter adapter) {
        // Flips the stored flag. The map holds keys 0 to 6 from initDaySelected, so get() never
        // returns null for a valid row. The whole map is then turned into a DayOfWeek list,
        // written into the active node, and the label refreshed; for example, clearing one of
        // seven selected days leaves six names in place of the per_day text.
        boolean selectedState = !mDaySelectedMap.get(position);
        mDaySelectedMap.put(position, selectedState);
        adapter.notifyItemChanged(position);
        List<DayOfWeek> week_days = SceneTimingAction.convertDayOfWeekList(mDaySelectedMap);
        if (mIsAdd) {
            mAddChildDeviceNode = mAddChildDeviceNode.newBuilder().week_days(week_days).build();
            setTextWeek(mAddChildDeviceNode);
        } else {
            mModifyChildDeviceNode = mModifyChildDeviceNode.newBuilder().week_days(week_days).build();
            setTextWeek(mModifyChildDeviceNode);
        }
    }

    public void onClickExecuteSwitch(View v) {
        isExecuteSwitch = !isExecuteSwitch;
        setExecuteSwitchState();
    }

    /**
     * Switches the icon, shows or hides the time wheels, and swaps the background to match
     * isExecuteSwitch.
     */
    private void setExecuteSwitchState() {
        mTvExecuteTimeSwitch.setCompoundDrawables(null, null, isExecuteSwitch ? mDrawableCheckOn : mDrawableCheckOff, null);
        mLyExecuteTime.setVisibility(isExecuteSwitch ? View.VISIBLE : View.GONE);
        mTvExecuteTimeSwitch.setBackgroundResource(isExecuteSwitch ? R.drawable.bg_control_passive_switch_3 : R.drawable.bg_control_passive_switch);
    }

    /**
     * Turning the switch on always replaces any dates loaded from the node with today and the next
     * day from DateTimeUtil. Turning it off clears both strings, so rightClick sends empty dates.
     */
    public void onClickDateSwitch(View v) {
        isDateSwitch = !isDateSwitch;
        setDateSwitchState();
        if (isDateSwitch) {
            mTvStartDate.setText(DateTimeUtil.getCurrentTime_M_D());
            mTvEndDate.setText(DateTimeUtil.getCurrentTime_M_D_secondDay());
            mTxtStartDate = mTvStartDate.getText().toString().trim();
            mTxtEndDate = mTvEndDate.getText().toString().trim();
            // Posted so that the scroll runs after the newly visible date section has been laid
            // out; scrolling at once would stop short of it.
            mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    mScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                }
            });
        } else {
            mTxtStartDate = "";
            mTxtEndDate = "";
        }
    }

    /**
     * Does the same for the date section as setExecuteSwitchState does for the time section.
     */
    private void setDateSwitchState() {
        mTvDateSwitch.setCompoundDrawables(null, null, isDateSwitch ? mDrawableCheckOn : mDrawableCheckOff, null);
        mLyDateCondition.setVisibility(isDateSwitch ? View.VISIBLE : View.GONE);
        mTvDateSwitch.setBackgroundResource(isDateSwitch ? R.drawable.bg_control_passive_switch_3 : R.drawable.bg_control_passive_switch);
    }

    /**
     * The picker opens on the stored start string; onTimeSelect tells the start field from the end
     * field by the id of the view passed to show.
     */
    public void toChooseStartDate(View relativeLayout) {
        if (mPickerView != null) {
            mPickerView.setDate(DateTimeUtil.getLinkStrToCalendar_M_D(mTxtStartDate));
            mPickerView.show(relativeLayout, true);
        }
    }

    public void toChooseEndDate(View relativeLayout) {
        if (mPickerView != null) {
            mPickerView.setDate(DateTimeUtil.getLinkStrToCalendar_M_D(mTxtEndDate));
            mPickerView.show(relativeLayout, true);
        }
    }

    //初始化时间选择控件
    private void initTimePicker() {
        // Only the month and day columns are shown, as the second and third setType flags are set.
        // The range starts at the DateTimeUtil link-scene date, and endDate's month 11 is December
        // because Calendar months count from zero.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(DateTimeUtil.getLinkSceneYer(), DateTimeUtil.getLinkSceneMonth(), DateTimeUtil.getLinkSceneDay());
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 11, 31);
        //时间选择器
        mPickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            public void onTimeSelect(Date date, View v) {
                String strDate;
                // A new start date also rewrites the end label, because the next_year prefix
                // depends on both dates. A new end date is compared against the displayed start
                // text, and mTxtEndDate is stored without the prefix.
                switch (v.getId()) {
                    case R.id.id_re_start_date:
                        strDate = DateTimeUtil.getLinkSceneTime_M_D(date);
                        mTxtStartDate = strDate;
                        mTvStartDate.setText(strDate);
                        //判断结束时间是否为空
                        if (!TextUtils.isEmpty(mTvEndDate.getText().toString())) {
                            //判断开始时间和结束时间是否有年跨度
                            if (DateTimeUtil.ComparativeTime_M(mTxtStartDate, mTxtEndDate) > 0) {
                                mTvEndDate.setText(getString(R.string.next_year) + mTxtEndDate);
                            } else {
                                mTvEndDate.setText(mTxtEndDate);
                            }
                        } else {
                            mTvEndDate.setText(mTxtEndDate);
                        }
                        break;
                    case R.id.id_re_end_date:
                        strDate = DateTimeUtil.getLinkSceneTime_M_D(date);
                        //判断开始时间是否为空
                        if (TextUtils.isEmpty(mTvStartDate.getText().toString())) {
                            mTvEndDate.setText(strDate);
                        } else if (DateTimeUtil.ComparativeTime_M(mTvStartDate.getText().toString(), strDate) > 0) {
                            //判断开始和结束时间是否有年跨度
                            mTvEndDate.setText(getString(R.string.next_year) + strDate);
                        } else {
                            mTvEndDate.setText(strDate);
                        }
                        mTxtEndDate = strDate;
                        break;
                }
            }
        }).setType(new boolean[]{false, true, true, false, false, false})
                .setLabel("", getString(R.string.pickerview_month), getString(R.string.pickerview_day), "", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.TRANSPARENT)
                .setContentSize(23)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(R.color.bg_color) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
    }

    /**
     * Zero-pads each wheel value to two digits and fixes the seconds at zero, so hour1 7 and hour2
     * 5 give "07:05:00". The latest end time possible is "23:59:00", which means the full-day
     * "24:00:00" comes only from turning the switch off.
     */
    private void setTimeTv() {
        String hour1Str = hour1.getCurrentItem() == 0 ? "00" : hour1.getCurrentItem() < 10 ? "0" + hour1.getCurrentItem() : "" + hour1.getCurrentItem();
        String hour2Str = hour2.getCurrentItem() == 0 ? "00" : hour2.getCurrentItem() < 10 ? "0" + hour2.getCurrentItem() : "" + hour2.getCurrentItem();
        String hour3Str = hour3.getCurrentItem() == 0 ? "00" : hour3.getCurrentItem() < 10 ? "0" + hour3.getCurrentItem() : "" + hour3.getCurrentItem();
        String hour4Str = hour4.getCurrentItem() == 0 ? "00" : hour4.getCurrentItem() < 10 ? "0" + hour4.getCurrentItem() : "" + hour4.getCurrentItem();
        mTxtStartTime = hour1Str + ":" + hour2Str + ":00";
        mTxtEndTime = hour3Str + ":" + hour4Str + ":00";
    }

    /**
     * Edit mode resets keys 0 to 6 to false, then marks each stored weekday with Sunday at 0
     * through Saturday at 6, the same index order that setTextWeek uses into dayOfWeekArr.
     */
    private void initDaySelected() {
        if (!mIsAdd && mModifyChildDeviceNode != null) {
            setTextWeek(mModifyChildDeviceNode);
            for (int i = 0; i < 7; i++) {
                mDaySelectedMap.put(i, false);
            }
            for (DayOfWeek dayOfWeek : mModifyChildDeviceNode.week_days) {
                if (dayOfWeek == DayOfWeek.SUN) {
                    mDaySelectedMap.put(0, true);//周日
                } else if (dayOfWeek == DayOfWeek.MON) {
                    mDaySelectedMap.put(1, true);//周一
                } else if (dayOfWeek == DayOfWeek.TUE) {
                    mDaySelectedMap.put(2, true);//周二
                } else if (dayOfWeek == DayOfWeek.WED) {
                    mDaySelectedMap.put(3, true);//周三
                } else if (dayOfWeek == DayOfWeek.THU) {
                    mDaySelectedMap.put(4, true);//周四
                } else if (dayOfWeek == DayOfWeek.FRI) {
                    mDaySelectedMap.put(5, true);//周五
                } else if (dayOfWeek == DayOfWeek.SAT) {
                    mDaySelectedMap.put(6, true);//周六
                }
            }
        } else {
            // Add mode selects all seven days and writes them into the new node, so a new entry
            // defaults to every day.
            for (int i = 0; i < 7; i++) {
                mDaySelectedMap.put(i, true);
            }
            List<DayOfWeek> week_days = SceneTimingAction.convertDayOfWeekList(mDaySelectedMap);
            mAddChildDeviceNode = mAddChildDeviceNode.newBuilder().week_days(week_days).build();
            setTextWeek(mAddChildDeviceNode);
        }
    }

    /**
     * Clears the label first so repeated calls don't pile up names. Seven entries show the per_day
     * text; fewer are listed in node order, each followed by a space. A null weekday list leaves
     * the label empty.
     */
    private void setTextWeek(ChildDeviceNode node) {
        mTvWeek.setText("");
        if (node.week_days != null) {
            if (node.week_days.size() == 7) {
                mTvWeek.setText(getString(R.string.per_day));
            } else {
                for (DayOfWeek dayOfWeek : node.week_days) {
                    if (dayOfWeek == DayOfWeek.SUN) {
                        mTvWeek.append(this.dayOfWeekArr[0] + " ");//周日
                    } else if (dayOfWeek == DayOfWeek.MON) {
                        mTvWeek.append(this.dayOfWeekArr[1] + " ");//周一
                    } else if (dayOfWeek == DayOfWeek.TUE) {
                        mTvWeek.append(this.dayOfWeekArr[2] + " ");//周二
                    } else if (dayOfWeek == DayOfWeek.WED) {
                        mTvWeek.append(this.dayOfWeekArr[3] + " ");//周三
                    } else if (dayOfWeek == DayOfWeek.THU) {
                        mTvWeek.append(this.dayOfWeekArr[4] + " ");//周四
                    } else if (dayOfWeek == DayOfWeek.FRI) {
                        mTvWeek.append(this.dayOfWeekArr[5] + " ");//周五
                    } else if (dayOfWeek == DayOfWeek.SAT) {
                        mTvWeek.append(this.dayOfWeekArr[6] + " ");//周六
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled results and other request codes; a scene found in the "SceneEntity"
        // extra sets both the label that rightClick checks and the task id of the active node.
        if (resultCode == RESULT_OK) {
            if (requestCode == RequestCode) {
                mCurrentSceneEntity = (ScenceEntity) data.getSerializableExtra("SceneEntity");
                if (mCurrentSceneEntity != null) {
                    mTvSceneName.setText(mCurrentSceneEntity.scence_name);
                    if (mIsAdd) {
                        mAddChildDeviceNode = mAddChildDeviceNode.newBuilder().task_id(mCurrentSceneEntity.scence_id).build();
                    } else {
                        mModifyChildDeviceNode = mModifyChildDeviceNode.newBuilder().task_id(mCurrentSceneEntity.scence_id).build();
                    }
                }
            }
        }
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_four_scene_panel_edit;
    }

    @Override
    public void okAction() {

    }
}
