/*
 * Lets the user choose which alarm sensors of the current home are linked to a scene, then saves
 * that choice. okAction loads every sensor of the current home, keeps only alarm-type ones, binds
 * them to a list adapter, and then fetches the scene's existing linkages so the adapter can show
 * them. Checked state lives in the adapter's static mIsSelectedMap, and selectSensorItem turns it
 * into mChoiceAppSensorInfos by position. The right title button sends one linkage per chosen
 * sensor for the scene id taken from the "SceneId" intent extra.
 */
package com.welbefen.sh;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.welbefen.sh.adapter.LinkageSensorAdapter;
import com.welbefen.sh.utils.DateTimeUtil;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.LinkageScenceAlarm;
import com.norvivik.msgsmart.AppMutiLinkageScenceAlarm;
import com.norvivik.msgsmart.GetHomeAllSensor;
import com.norvivik.msgsmart.GetLinkageScenceAlarm;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 传感器联动设置
 */
@SuppressLint("HandlerLeak")
public class LinkageActivity extends BaseActivity {
	// view
	private ListView mListView;
	private RelativeLayout mLayoutNoDate;

	private LinkageSensorAdapter mSensorAdapter;
	private List<AppSensorInfo> mAppSensorInfos;
	private List<AppSensorInfo> mChoiceAppSensorInfos;
	private String mScenseId;

	@Override
	public int activityLayoutRes() {
		return R.layout.activity_linkage;
	}

	@Override
	public void initAction() {
		((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.set_linkage));
		((TextView) findViewById(R.id.id_title_tv_right)).setText(getString(R.string.finish));
		mListView = (ListView) findViewById(R.id.activity_linkage_list_view);
		mLayoutNoDate = (RelativeLayout) findViewById(R.id.no_data);
		// scenseId
		mScenseId = getIntent().getStringExtra("SceneId");

		checkWillReconnect();
	}

	@Override
	public void okAction() {
		getHomeAllSensor();
	}

	public void leftClick(View v) {
		closeActivity();
	}

	public void rightClick(View v) {
		// The list is built even when nothing is chosen, so the request then carries an empty list
		// for the scene.
		List<LinkageScenceAlarm> linkageScenceAlarms = new ArrayList<LinkageScenceAlarm>();
		if (mChoiceAppSensorInfos != null && mChoiceAppSensorInfos.size() > 0) {
			for (AppSensorInfo appSensorInfo : mChoiceAppSensorInfos) {
				// Each linkage is marked running and is keyed by the sensor's serial_number
				// together with its ipc_uuid.
				LinkageScenceAlarm linkageScenceAlarm = new LinkageScenceAlarm.Builder().scence_uuid(mScenseId)
						.runstatus(true).sensor_id(appSensorInfo.serial_number).ipc_uuid(appSensorInfo.ipc_uuid)
						.build();
				linkageScenceAlarms.add(linkageScenceAlarm);
			}
		}
		showLoadingDialog("", false, null);
		sdk_wrapper.getInstance().new AppMutiLinkageScenceAlarmTask(mScenseId, linkageScenceAlarms, new IDataAction() {
			@Override
			public Object actionExecute(Object data) {
				try {
					// The dialog is hidden before any branch, so it closes on success, on an error
					// code and on an exception alike.
					hideLoadingDialog();
					if (data != null) {
						AppMutiLinkageScenceAlarm appMutiLinkageScenceAlarm = (AppMutiLinkageScenceAlarm) data;
						if (appMutiLinkageScenceAlarm.res == ErrorCode.ERR_OK) {
							ToastUtil.showCenterToast(LinkageActivity.this, getString(R.string.save_sucess));
							// On ERR_OK the screen closes, and the early return skips the generic
							// failure toast below.
							finish();
							return null;
						}
						ToastUtil.showCenterToast(LinkageActivity.this,
								MatchUtil.getErrorCode(appMutiLinkageScenceAlarm.res, LinkageActivity.this));
						return null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Reached only when data is null or an exception was thrown.
				ToastUtil.showCenterToast(LinkageActivity.this, getString(R.string.save_fail));
				return null;
			}
		});
	}

	/**
	 * 获取全部传感器
	 */
	private void getHomeAllSensor() {
		// With no address info, nothing is requested and no loading dialog appears, so the list
		// stays empty.
		if (getAppInfo().getAddressInfos() != null && getAppInfo().getAddressInfos().size() > 0) {
			String home_id = getAppInfo().getCurrentHomeInfo().Address_id;
			showLoadingDialog("", false, null);
			sdk_wrapper.getInstance().new GetHomeAllSensorTask(home_id, new IDataAction() {
				@Override
				public Object actionExecute(Object data) {
					try {
						hideLoadingDialog();
						if (data != null) {
							GetHomeAllSensor getHomeAllSensor = (GetHomeAllSensor) data;
							if (getHomeAllSensor.res == ErrorCode.ERR_OK) {
								if (mAppSensorInfos == null) {
									mAppSensorInfos = new ArrayList<AppSensorInfo>();
								}
								// Clearing before addAll keeps a repeated load from duplicating
								// rows.
								mAppSensorInfos.clear();
								// add sensor
								mAppSensorInfos.addAll(sortAppSensorInfos(getHomeAllSensor.sensors));
								// check add
								if (mAppSensorInfos.size() > 0) {
									// The finish button is shown only once at least one sensor is
									// listed, and nothing here hides it again.
									findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
								}

								mLayoutNoDate.setVisibility((mAppSensorInfos.size() == 0) ? View.VISIBLE : View.GONE);
								// sensor adapter
								mSensorAdapter = new LinkageSensorAdapter(getActivityContext(), mAppSensorInfos);
								mListView.setAdapter(mSensorAdapter);
								mSensorAdapter.setListener(new LinkageSensorAdapter.ILinkageAdapterListener() {
									@Override
									public void selectItem(AppSensorInfo appSensorInfo) {
										selectSensorItem();
									}
								});
								// Linkage scense alarm
								getLinkageScenceAlarms();
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					return null;
				}
			});
		}
	}

	/**
	 * Maps a sensor_id to its start and end time strings, filled by the two-picker flow in
	 * selectSensorItem(AppSensorInfo).
	 */
	private HashMap<String, List<String>> tempTimeMap = new HashMap<>();

	/**
	 * 获取场景联动传感器
	 */
	public void getLinkageScenceAlarms() {
		sdk_wrapper.getInstance().new GetLinkageScenceAlarmTask(mScenseId, new IDataAction() {
			@Override
			public Object actionExecute(Object data) {
				try {
					// A result that arrives while the activity is finishing is dropped, so the
					// views and adapter are not touched.
					if (LinkageActivity.this.isFinishing()) {
						return null;
					}
					if (data != null) {
						GetLinkageScenceAlarm getLinkageScenceAlarm = (GetLinkageScenceAlarm) data;
						if (getLinkageScenceAlarm.res == ErrorCode.ERR_OK) {
							// After the scene's linkages are handed to the adapter,
							// selectSensorItem rebuilds the chosen list from the adapter's
							// selection state.
							mSensorAdapter.setLinkageSenceAlarm(getLinkageScenceAlarm.ipc_linkagescences);

							selectSensorItem();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}
		});
	}

	/**
	 * 过滤一些不显示传感器
	 */
	private List<AppSensorInfo> sortAppSensorInfos(List<AppSensorInfo> sensorInfos) {
		// Keeps only the eleven listed alarm types, in their incoming order; for example, a
		// magnetic door sensor followed by a type not listed yields just the door sensor.
		List<AppSensorInfo> appSensorInfos = new ArrayList<AppSensorInfo>();
		// check sensor
		for (AppSensorInfo appSensorInfo : sensorInfos) {
			if (appSensorInfo.type == ESensorType.E_MAGNETIC_DOOR
					|| appSensorInfo.type == ESensorType.E_INFRARED_DETECTOR
					|| appSensorInfo.type == ESensorType.E_EMERGENCY_BUTTON || appSensorInfo.type == ESensorType.E_GAS
					|| appSensorInfo.type == ESensorType.E_SMOKE_DETECTOR
					|| appSensorInfo.type == ESensorType.E_LOWPOWER_INFRARED_DETECTOR
					|| appSensorInfo.type == ESensorType.E_WATER_SENSOR || appSensorInfo.type == ESensorType.E_CO_DETECTOR
					|| appSensorInfo.type == ESensorType.E_INFRARED_PANEL
					|| appSensorInfo.type == ESensorType.E_EMERGENCY_PANEL
					|| appSensorInfo.type == ESensorType.E_CELL_INFRARED_PANEL) {
				appSensorInfos.add(appSensorInfo);
			}
		}
		return appSensorInfos;
	}

	private void selectSensorItem() {
		int position = 0;
		// Pairs each selection flag with a list row by counting: values true, false, true pick the
		// sensors at positions 0 and 2. A fresh list replaces the old one on each call.
		mChoiceAppSensorInfos = new ArrayList<AppSensorInfo>();
		for (Boolean isChecked : LinkageSensorAdapter.mIsSelectedMap.values()) {
			if (isChecked) {
				mChoiceAppSensorInfos.add(mAppSensorInfos.get(position));
			}
			position++;
		}
	}

	/**
	 * set time
	 */
	private void selectSensorItem(final AppSensorInfo appSensorInfo) {
		int position = 0;
		mChoiceAppSensorInfos = new ArrayList<AppSensorInfo>();
		for (Boolean isChecked : LinkageSensorAdapter.mIsSelectedMap.values()) {
			if (isChecked) {
				mChoiceAppSensorInfos.add(mAppSensorInfos.get(position));
			}
			position++;
		}

		// This list is shared by both picker callbacks: the start time is added first and the end
		// time second.
		final List<String> timeList = new ArrayList<>();
		final Calendar c = Calendar.getInstance();
		// 开始时间
		TimePickerDialog startTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
			@Override
			public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
				// The picked hour and minute are spliced into the pattern unpadded, so 9:05
				// becomes "yyyy-MM-dd 9:5:00".
				timeList.add(DateTimeUtil.getCurrentDateTimeString("yyyy-MM-dd " + hourOfDay + ":" + minute + ":00"));

				// 结束时间
				TimePickerDialog endTimePicker = new TimePickerDialog(getActivityContext(),
						new TimePickerDialog.OnTimeSetListener() {
					@Override
					public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
						timeList.add(
								DateTimeUtil.getCurrentDateTimeString("yyyy-MM-dd " + hourOfDay + ":" + minute + ":00"));

						// The map is written only after an end time is set; cancelling the end
						// picker leaves it unchanged, with timeList holding only the start.
						tempTimeMap.put(appSensorInfo.sensor_id, timeList);
					}
				}, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false);
				endTimePicker.show();
			}
		}, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false);
		// Both pickers open at the current time in 12-hour mode, and the end picker appears only
		// after a start time is chosen.
		startTimePicker.show();
	}
}
