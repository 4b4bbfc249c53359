/*
 * Shows a multi-select calendar from three months ago through tomorrow, marks the days on which
 * the camera named by the IpcId extra has recordings, and opens the download screen for a tapped
 * recorded day. initAction builds a placeholder picker with nothing selected, and okAction,
 * through initCalendar, asks the SDK for the recorded days of the current and three previous
 * months. The response callback rebuilds the picker with those days selected and installs the tap
 * listener. Error responses show a toast, or, for a card that needs formatting, a dialog whose
 * confirm formats the card and reruns initCalendar. Taps pass through a storage permission request
 * before navigating.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.utils.DateTimeUtil;
import com.welbefen.sh.utils.LanguageUtil;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.RuntimeRationale;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.calendar.CalendarPickerView;
import com.welbefen.sh.view.dialog.TipDialog;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.FormatIpcTF;
import com.norvivik.msg.appGetIpcFileMonthInfo;
import com.norvivik.sdk_wrapper;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarListViewActivity extends BaseActivity {
    private CalendarPickerView pickerView;
    private String mIpcId = "";
    /**
     * Lower bound of the picker: today moved back three months, set once in initAction and reused
     * whenever the picker is rebuilt.
     */
    private Calendar mLastDate;
    /**
     * Upper bound of the picker: today plus one day, likewise reused on rebuild.
     */
    private Calendar mNextDate;
    private RelativeLayout mLayoutContent;
    /**
     * Month keys sent to the SDK; each initCalendar call rebuilds them.
     */
    private List<String> mMonthList = new ArrayList<>();

    @Override
    public void initAction() {
        LanguageUtil.languageSet(this);
        TextView title = ((TextView) findViewById(R.id.id_title_tv));
        title.setText(getString(R.string.choose_date));
        mLayoutContent = ((RelativeLayout) findViewById(R.id.calendar_content_layout));
        // Becomes null when the intent has no IpcId extra, because getStringExtra returns null for
        // a missing key.
        mIpcId = getIntent().getStringExtra("IpcId");
        mLastDate = Calendar.getInstance();
        // Calendar.add carries into the year, so starting from February this lands in November of
        // the previous year.
        mLastDate.add(Calendar.MONTH, -3);

        mNextDate = Calendar.getInstance();
        mNextDate.add(Calendar.DAY_OF_MONTH, 1);

        // Inflated without a parent so it can be added to the content layout by hand below.
        pickerView = (CalendarPickerView) getLayoutInflater().inflate(R.layout.calendar_customized_view, null, false);
        // Starts with no selected dates so a calendar is visible before the SDK answers.
        pickerView.init(mLastDate.getTime(), mNextDate.getTime(), MatchUtil.getCurrentLocale(this))
                .inMode(CalendarPickerView.SelectionMode.MULTIPLE)
                .withSelectedDates(new ArrayList<Date>());
        mLayoutContent.addView(pickerView);
        checkWillReconnect();
    }

    @Override
    public void okAction() {
        initCalendar();
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_calendar_list_view;
    }

    public void leftClick(View v) {
        closeActivity();
    }

    public void initCalendar() {
        // Month keys use the "yyyy-MM" format: the current month first, then the three before it.
        // initCalendar clears mMonthList before refilling it.
        mMonthList.clear();
        mMonthList.add(DateTimeUtil.getOffsetMonth(DateTimeUtil.getCurrentDateObject(), 0, "yyyy-MM"));//当月
        mMonthList.add(DateTimeUtil.getOffsetMonth(DateTimeUtil.getCurrentDateObject(), -1, "yyyy-MM"));//上个月
        mMonthList.add(DateTimeUtil.getOffsetMonth(DateTimeUtil.getCurrentDateObject(), -2, "yyyy-MM"));//上上个月
        mMonthList.add(DateTimeUtil.getOffsetMonth(DateTimeUtil.getCurrentDateObject(), -3, "yyyy-MM"));
        // The callback hides this dialog before taking any branch, unless the activity is already
        // finishing.
        showLoadingDialog("", false, null);

        // The SDK task calls back with an appGetIpcFileMonthInfo, or null when nothing came back.
        // Every branch runs inside one try, so an exception only prints its trace.
        sdk_wrapper.getInstance().new appGetIpcFileMonthInfoTask(mIpcId, mMonthList, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                try {
                    // Skip all UI work once the activity is finishing.
                    if (isFinishing()) return null;
                    hideLoadingDialog();
                    if (null != o) {
                        appGetIpcFileMonthInfo response = (appGetIpcFileMonthInfo) o;
                        if (response.res == ErrorCode.ERR_OK) {
                            final List<Date> list = new ArrayList<>();
                            final List<String> datesStr = new ArrayList<>();

                            // Each entry is a yyyy-MM-dd day. One that fails to parse is dropped
                            // from both lists, which keeps the Date list for the picker and the
                            // string list for tap matching in step.
                            for (String dayInfo : response.has_record_days) {
                                try {
                                    Date date = DateTimeUtil.strToDate(dayInfo, "yyyy-MM-dd");
                                    list.add(date);
                                    datesStr.add(dayInfo);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // Re-init with the same bounds so that every recorded day shows as
                            // selected in MULTIPLE mode.
                            pickerView.init(mLastDate.getTime(), mNextDate.getTime(), MatchUtil.getCurrentLocale(CalendarListViewActivity.this))
                                    .inMode(CalendarPickerView.SelectionMode.MULTIPLE)
                                    .withSelectedDates(list);

                            // Both callbacks lead to the same check, so any tapped day, selected
                            // or not, is judged only by whether it is in datesStr.
                            pickerView.setOnPublicDateSelectedListener(new CalendarPickerView.OnPublicDateSelectedListener() {
                                @Override
                                public void onInvalidDateSelected(Date date) {
                                    requestPermissionWriteStorage(datesStr, date, Permission.Group.STORAGE);
                                }

                                @Override
                                public void onClickValidDate(Date date) {
                                    requestPermissionWriteStorage(datesStr, date, Permission.Group.STORAGE);
                                }
                            });

                            // Scroll to the last month the picker built; the guard avoids asking
                            // for index -1 when it built none.
                            if (pickerView.getMonthSize() != 0)
                                pickerView.scrollToSelectedMonth(pickerView.getMonthSize() - 1);
                            // Returning here keeps the new listener, so the reset at the end of
                            // the method runs only on the error and null paths.
                            return null;
                        } else {
                            if (response.res == ErrorCode.ERR_TF_CARD_NOT_EXIST)
                                ToastUtil.showCenterToast(CalendarListViewActivity.this, getString(R.string.tf_no_exist));
                            else if (response.res == ErrorCode.ERR_TF_CARD_NEED_FORMAT) {
                                // The card needs formatting: the left button closes this screen,
                                // the right one formats the card and reloads.
                                final TipDialog dialog = new TipDialog(CalendarListViewActivity.this, getString(R.string.your_tf_card_should_format));
                                dialog.show();

                                dialog.setListener(new TipDialog.ITipDialogListener() {
                                    @Override
                                    public void clickLeft() {
                                        CalendarListViewActivity.this.finish();
                                    }

                                    @Override
                                    public void clickRight() {
                                        // On success the dialog is dismissed and initCalendar runs
                                        // again, showing the loading dialog and querying the
                                        // months afresh.
                                        sdk_wrapper.getInstance().new FormatIpcTFTask(mIpcId, new IDataAction() {
                                            @Override
                                            public Object actionExecute(Object o) {
                                                if (o != null) {
                                                    FormatIpcTF response = (FormatIpcTF) o;
                                                    if (response.res == ErrorCode.ERR_OK) {
                                                        dialog.dismiss();
                                                        initCalendar();
                                                    } else
                                                        ToastUtil.showCenterToast(CalendarListViewActivity.this, MatchUtil.getErrorCode(response.res, CalendarListViewActivity.this));
                                                } else
                                                    ToastUtil.showCenterToast(CalendarListViewActivity.this, getString(R.string.tf_format_fail));

                                                return null;
                                            }
                                        });
                                    }
                                });
                            } else
                                ToastUtil.showCenterToast(CalendarListViewActivity.this, MatchUtil.getErrorCode(response.res, CalendarListViewActivity.this));
                        }
                    } else
                        ToastUtil.showCenterToast(CalendarListViewActivity.this, getString(R.string.loading_fail));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Clears the tap listener on every path that did not return above. Taps after a
                // failed load then open nothing, even if an earlier load had set a listener.
                pickerView.setOnPublicDateSelectedListener(null);
                return null;
            }
        });
    }

    /**
     * Requests the given permissions. Once they are granted, it opens DownloadVideoActivity only
     * when the tapped date, formatted as yyyy-MM-dd, is one of the recorded days; any other date
     * does nothing. For example, a tap on a day whose key is in datesStr sends that key as the
     * Date extra and the camera id as IpcId.
     */
    private void requestPermissionWriteStorage(final List<String> datesStr, final Date date, String... permissions) {
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // Same pattern the month response used, so a tapped Date formats to
                        // exactly the strings stored in datesStr.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                        if (datesStr.contains(sdf.format(date))) {
                            String dateStr = sdf.format(date);
                            Intent intent = new Intent(CalendarListViewActivity.this, DownloadVideoActivity.class);
                            intent.putExtra("IpcId", mIpcId);
                            intent.putExtra("Date", dateStr);
                            startActivity(intent);
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        // Storage permission are not allowed.
                        if (AndPermission.hasAlwaysDeniedPermission(CalendarListViewActivity.this, permissions)) {
                            // 这种情况用户选择了`Never ask again`，可以跳到权限设置页面
                            showSettingDialog(CalendarListViewActivity.this, permissions);
                        }
                    }
                }).start();
    }
}
