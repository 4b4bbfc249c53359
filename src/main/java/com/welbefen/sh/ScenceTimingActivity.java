/*
 * Edits a scene's timer, which is an on/off switch plus a time of day. The scene arrives as the
 * "SceneInfo" serializable extra, and initData copies its is_open_time and open_time into the
 * switch image, the time row and mIsOpen. The switch toggles mIsOpen and the row's visibility,
 * tapping the row opens a 24-hour picker, and the save button sends the state through the SDK. On
 * success the scene is rebuilt with the saved values, posted on EventBus and redrawn.
 */
package com.welbefen.sh;

import android.app.TimePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msgsmart.ScenceEntity;
import com.norvivik.msgsmart.SetTimeScence;
import com.norvivik.sdk_wrapper;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

public class ScenceTimingActivity extends BaseActivity {
	/**
	 * Mirrors the switch and decides which time string is sent on save.
	 */
	private boolean mIsOpen;
	private ImageView mImgSensorTimingSwitch;
	private RelativeLayout mLayoutSensorTime;
	private TextView mTxtSensorTime;

	private ScenceEntity mScenceEntity;

	@Override
	public int activityLayoutRes() {
		return R.layout.activity_sensor_timing;
	}

	@Override
	public void initAction() {
		((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.sensor_timing));
		((TextView) findViewById(R.id.id_title_tv_right)).setText(getString(R.string.save));
		findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);

		mImgSensorTimingSwitch = (ImageView) findViewById(R.id.sensor_timing_switch);
		mLayoutSensorTime = (RelativeLayout) findViewById(R.id.sensor_timing_time_layout);
		mTxtSensorTime = (TextView) findViewById(R.id.sensor_timing_time);

		mScenceEntity = (ScenceEntity) getIntent().getSerializableExtra("SceneInfo");

		initData();

		mImgSensorTimingSwitch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mIsOpen) {
					mImgSensorTimingSwitch.setImageResource(R.mipmap.ic_slide_off);
					mLayoutSensorTime.setVisibility(View.GONE);
					mIsOpen = false;
				} else {
					mImgSensorTimingSwitch.setImageResource(R.mipmap.ic_slide_on);
					mLayoutSensorTime.setVisibility(View.VISIBLE);
					mIsOpen = true;
				}
			}
		});
		mLayoutSensorTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int hourOfDay = 0;
				int minute = 0;
				// time
				if (!TextUtils.isEmpty(mScenceEntity.open_time)) {
					// Parses the stored "HH:mm:ss" value, so "07:30:00" seeds the picker with 7
					// and 30; the picker starts from the saved time, not from an unsaved pick.
					hourOfDay = Integer.valueOf(mScenceEntity.open_time.split(":")[0]);
					minute = Integer.valueOf(mScenceEntity.open_time.split(":")[1]);
				}
				// set time
				TimePickerDialog tpd = new TimePickerDialog(ScenceTimingActivity.this,
						android.R.style.Theme_Material_Light_Dialog, new TimePickerDialog.OnTimeSetListener() {
							@Override
							public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
								// Pads to two digits, so 7 and 5 show as "07:05:00". Only the
								// label changes here; the entity is updated after a successful
								// save.
								mTxtSensorTime
										.setText((hourOfDay < 10 ? "0" + hourOfDay : hourOfDay) + ":"
												+ (minute < 10 ? "0" + minute : minute) + ":00");
							}
						}, hourOfDay, minute, true);
				tpd.setCanceledOnTouchOutside(true);
				tpd.show();
			}
		});
	}

	@Override
	public void okAction() {

	}

	public void rightClick(View v) {
		// When the switch is off, the stored open_time is sent unchanged, so turning the timer off
		// keeps its previous time. When on, the shown text is sent, which is "00:00:00" if nothing
		// was stored.
		setTimeScence(mIsOpen, mIsOpen ? mTxtSensorTime.getText().toString() : mScenceEntity.open_time);
	}

	public void leftClick(View v) {
		closeActivity();
	}

	private void initData() {
		if (mScenceEntity != null) {
			mImgSensorTimingSwitch.setImageResource((mScenceEntity.is_open_time != null && mScenceEntity.is_open_time)
					? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
			mLayoutSensorTime.setVisibility(
					(mScenceEntity.is_open_time != null && mScenceEntity.is_open_time) ? View.VISIBLE : View.GONE);
			// An empty stored time shows as "00:00:00", and that value is what gets saved if the
			// user turns the timer on without picking a time.
			mTxtSensorTime.setText(TextUtils.isEmpty(mScenceEntity.open_time) ? "00:00:00" : mScenceEntity.open_time);

			if (mScenceEntity.is_open_time != null && mScenceEntity.is_open_time) {
				mIsOpen = true;
			} else {
				mIsOpen = false;
			}
		}
	}

	private void setTimeScence(final boolean is_open, final String open_time) {
		showLoadingDialog("", false, null);
		sdk_wrapper.getInstance().new SetTimeScenceTask(is_open, mScenceEntity.scence_id, open_time,
				new IDataAction() {
					@Override
					public Object actionExecute(Object data) {
						try {
							// The dialog is hidden first, so it closes on every path.
							hideLoadingDialog();
							SetTimeScence setTimeScence = (SetTimeScence) data;
							if (setTimeScence.res == ErrorCode.ERR_OK) {
								// The entity is rebuilt through newBuilder with the saved values,
								// posted so other screens can pick up the change, and then redrawn
								// by initData.
								mScenceEntity = mScenceEntity.newBuilder().is_open_time(is_open).open_time(open_time)
										.build();
								EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateSelectedScene, mScenceEntity));
								initData();
								ToastUtil.showCenterToast(ScenceTimingActivity.this, getString(R.string.save_sucess));
								return null;
							}

							ToastUtil.showCenterToast(ScenceTimingActivity.this,
									MatchUtil.getErrorCode(setTimeScence.res, ScenceTimingActivity.this));
						} catch (Exception e) {
							// A null result also ends here, because reading res on a null
							// reference throws.
							ToastUtil.showCenterToast(ScenceTimingActivity.this, getString(R.string.save_fail));
						}
						return null;
					}
				});
	}
}
