/*
 * Shows and drives one curtain motor picked from a sensor list passed in the launching intent,
 * with a right-hand drawer for switching sensors when the list holds more than one. Each button
 * press or seek-bar release goes through toControl. It first tries to send a DeviceControl through
 * a matching gateway on the local network, and only if nothing went out does it fall back to a
 * server DeviceActionTask. A successful reply stores the command type in control and, for every
 * type but 3, calls setViewStatus. After a 500 ms delay that method requests the device status and
 * redraws the seek bar and buttons from the first attribute value, reading control to choose the
 * toast text and whether to redraw the buttons.
 */
package com.welbefen.sh;

import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welbefen.network.MulticastControl;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.ProtoConvertor;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.base.LANCommunication;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.AttributeValue;
import com.norvivik.msg.DeviceControl;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msgsmart.AppGetDeviceStatus;
import com.norvivik.msgsmart.DeviceAction;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.List;

public class CurtainMotorControlActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Target of every command and status request; set to the first list entry at start and
	 * replaced when a drawer item is picked.
	 */
	private AppSensorInfo mCurrentSensorInfo;
	private TextView mTvTitle;
	private DrawerLayout mDrawerLayout;
	private RelativeLayout mDrawerRightLayout;
	private ListView mRightMenuListView;
	/**
	 * Values from the last successful status request; it starts empty, so the failure paths reset
	 * the seek bar to 0 until a status has arrived.
	 */
	private List<AttributeValue> mAttributeValues = new ArrayList<AttributeValue>();
	private SeekBar mSeekBar;
	private ImageView mImgOpen, mImgStop, mImgClose,mImgChange,mImgBinding,mImgUnBinding,mImgRecovery;
	private List<AppSensorInfo> mAppSensorInfoList;
	/**
	 * A value of 2 makes setOpenAndCloseAndStopStatue leave the images that setTypeStatue drew,
	 * and 7 makes the refresh show the reset toast instead of the generic one.
	 */
	private int control = 0;// 最近一次成功的控制类型
	/**
	 * Used only to delay status requests by 500 ms; it is created with the activity, so it posts
	 * to the thread that built the activity.
	 */
	private Handler mHandler = new Handler();

	@Override
	public int activityLayoutRes() {
		return R.layout.activity_curtain_motor_control;
	}

	@Override
	public void initAction() {
		mTvTitle = (TextView) findViewById(R.id.id_title_tv);
		mImgOpen = (ImageView) findViewById(R.id.id_curtain_open_img);
		mImgStop = (ImageView) findViewById(R.id.id_curtain_stop_img);
		mImgClose = (ImageView) findViewById(R.id.id_curtain_close_img);
		mImgChange = (ImageView)findViewById(R.id.id_curtain_change_img);
		mImgBinding=(ImageView)findViewById(R.id.id_curtain_binding_img);
		mImgUnBinding=(ImageView)findViewById(R.id.id_curtain_unBinding_img);
		mImgRecovery=(ImageView)findViewById(R.id.id_curtain_recovery_img);
		mSeekBar = (SeekBar) findViewById(R.id.id_seek_bar);
		mDrawerRightLayout = (RelativeLayout) findViewById(R.id.id_right_drawer_layout);
		mRightMenuListView = (ListView) findViewById(R.id.id_right_menu_content);
		mDrawerLayout = (DrawerLayout) findViewById(R.id.id_drawer_layout);
		// The drawer is filled only when there is more than one sensor; with a single sensor it is
		// locked closed so it cannot be swiped open.
		mAppSensorInfoList = (List<AppSensorInfo>) getIntent().getSerializableExtra("AppSensorInfo");
		if (mAppSensorInfoList != null) {
			mCurrentSensorInfo = mAppSensorInfoList.get(0);
			mTvTitle.setText(mCurrentSensorInfo.sensor_name.utf8());
			if (mAppSensorInfoList.size() > 1) {
				findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.id_title_img_right)).setImageResource(R.mipmap.btn_menu);
				initRightDrawer();
			} else {
				mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
			}
		}

		setListener();
		checkWillReconnect();
	}

	/**
	 * Names are added in list order, so a clicked position indexes straight back into
	 * mAppSensorInfoList.
	 */
	private void initRightDrawer() {
		String[] items = new String[mAppSensorInfoList.size()];
		for (int i = 0; i < mAppSensorInfoList.size(); i++) {
			items[i] = mAppSensorInfoList.get(i).sensor_name.utf8();
		}
 

		ArrayAdapter<String> listADapter = new ArrayAdapter<String>(this, R.layout.drawerlayout_menu_item, items);
		mRightMenuListView.setAdapter(listADapter);

		mRightMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
				// Switching sensors reloads the new sensor's status with the loading dialog shown
				// and no toast, then toggles the drawer, which is open at this point, so it
				// closes.
				mCurrentSensorInfo = mAppSensorInfoList.get(position);
				mTvTitle.setText(mCurrentSensorInfo.sensor_name.utf8());

				setViewStatus(true);

				drawableAction();

			}

		});
	}

	/**
	 * Toggles the right drawer; shared by the title-bar menu button and by drawer item clicks.
	 */
	private void drawableAction() {
		if (mDrawerLayout.isDrawerOpen(mDrawerRightLayout)) {
			mDrawerLayout.closeDrawer(mDrawerRightLayout);
		} else {
			mDrawerLayout.openDrawer(mDrawerRightLayout);
		}
	}

	public void rightClick(View view) {
		drawableAction();
	}

	public void leftClick(View view) {
		closeActivity();
	}

	public void clickRefresh(View v) {
		setViewStatus(true);
	}

	private void setListener() {
		mImgOpen.setOnClickListener(this);
		mImgClose.setOnClickListener(this);
		mImgStop.setOnClickListener(this);
		mImgChange.setOnClickListener(this);
		mImgBinding.setOnClickListener(this);
		mImgUnBinding.setOnClickListener(this);
		mImgRecovery.setOnClickListener(this);
		// Returning false lets the seek bar still handle the touch itself.
		mSeekBar.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});
		mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// Only the release sends a command, type 3 with the final progress, so one drag
				// produces a single request rather than one per step.
				toControl(3, seekBar.getProgress());
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}
		});
	}

	@Override
	public void okAction() {
		setViewStatus(true);
	}

	/**
	 * With isShowLoading true this is a plain reload: a dialog is shown and no toast follows. With
	 * false it is the refresh after a successful command, so a success toast follows an OK status,
	 * e.g. control 7 gives the reset text and control 1 the generic one. The dialog is hidden on
	 * any reply, and a null result ends silently.
	 */
	@SuppressWarnings("unchecked")
	private void setViewStatus(final boolean isShowLoading) {
		if (isShowLoading) {
			showLoadingDialog("", true, null);
		}

		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				sdk_wrapper.getInstance().new AppGetDeviceStatusTask(mCurrentSensorInfo.sensor_id, new IDataAction() {
					public Object actionExecute(Object result) {
						hideLoadingDialog();
						if (result != null) {
							AppGetDeviceStatus appGetDeviceStatus = (AppGetDeviceStatus) result;
							if (appGetDeviceStatus.res == ErrorCode.ERR_OK) {

								mAttributeValues = appGetDeviceStatus.values;

								// Only the first attribute is used; its act_value drives both the
								// seek bar and the button highlight, and an empty list leaves the
								// view unchanged.
								if (mAttributeValues.size() != 0) {
									setSeekBarState(mAttributeValues.get(0).act_value);
									setOpenAndCloseAndStopStatue(mAttributeValues.get(0).act_value);
								}

								if (!isShowLoading) {
									if (control == 7) {
										ToastUtil.showCenterToast(getActivityContext(), getString(R.string.reset_sucess));
									} else {
										ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_sucess));
									}
								}

							} else {
								// A non-OK status code is turned into text by MatchUtil and shown,
								// with the view left as it was.
								ToastUtil.showCenterToast(CurtainMotorControlActivity.this,
										(MatchUtil.getErrorCode(appGetDeviceStatus.res, CurtainMotorControlActivity.this)));
							}
						}

						return null;
					}
				});
			}
		}, 500);
	}

	private void setSeekBarState(int progress) {
		mSeekBar.setProgress(progress);
	}

	/**
	 * Unless the last command was stop (2), a non-zero value highlights open and zero highlights
	 * close, e.g. 40 lights open and 0 lights close; stop is never highlighted from status alone.
	 */
	private void setOpenAndCloseAndStopStatue(Integer progress) {
		if (control != 2) {
			if (progress != 0) {
				mImgClose.setImageResource(R.mipmap.curtain_motor_close_01);
				mImgStop.setImageResource(R.mipmap.curtain_motor_stop_01);
				mImgOpen.setImageResource(R.mipmap.curtain_motor_open_orange);
			} else {
				mImgClose.setImageResource(R.mipmap.curtain_motor_close_orange);
				mImgStop.setImageResource(R.mipmap.curtain_motor_stop_01);
				mImgOpen.setImageResource(R.mipmap.curtain_motor_open_01);
			}
		}
	}

	/**
	 * Highlights the button for command value 0 (close), 1 (open) or 2 (stop); any other value
	 * leaves the images unchanged.
	 */
	private void setTypeStatue(int type) {
		switch (type) {
		case 0:
			mImgClose.setImageResource(R.mipmap.curtain_motor_close_orange);
			mImgStop.setImageResource(R.mipmap.curtain_motor_stop_01);
			mImgOpen.setImageResource(R.mipmap.curtain_motor_open_01);
			break;
		case 1:
			mImgClose.setImageResource(R.mipmap.curtain_motor_close_01);
			mImgStop.setImageResource(R.mipmap.curtain_motor_stop_01);
			mImgOpen.setImageResource(R.mipmap.curtain_motor_open_orange);
			break;
		case 2:
			mImgClose.setImageResource(R.mipmap.curtain_motor_close_01);
			mImgStop.setImageResource(R.mipmap.curtain_motor_stop_orange);
			mImgOpen.setImageResource(R.mipmap.curtain_motor_open_01);
			break;
		}
	}

	@Override
	public void onClick(View v) {

		// Close, open and stop send type 2 with values 0, 1 and 2, matching the cases of
		// setTypeStatue; the other four buttons send types 4 to 7, each with value 1.
		if (v == mImgClose) {
			toControl(2, 0);
		} else if (v == mImgOpen) {
			toControl(2, 1);
		} else if (v == mImgStop) {
			toControl(2, 2);
		}else if(v==mImgChange){
			toControl(4,1);
		}else if(v==mImgBinding){
			toControl(5,1);
		}else if(v==mImgUnBinding){
			toControl(6,1);
		}else if(v==mImgRecovery){
			toControl(7,1);
		}

	}

	/*** 发送消息经过本地网关 **/
	private boolean sendMsgToIpc(final int controlType, final int controlValue) {
		// Looks up the gateway list for the current home's Address_id and sends to each entry
		// whose ipc_id equals the sensor's ipc_uuid and that has LAN info. The result is true if
		// at least one send was started, which tells toControl to skip the server.
		boolean isSendInGateWay = false;

		List<IpcInfomation> ipcInfomations = getAppInfo().getIpcMap()
				.get(getAppInfo().getCurrentHomeInfo().Address_id);
		for (IpcInfomation ipcInfomatio : ipcInfomations) {
			if (ipcInfomatio.ipc_id.equals(mCurrentSensorInfo.ipc_uuid)) {
				LANCommunication.IPCInfo ipc = getAppInfo().getLanIpcInfo(ipcInfomatio.ipc_id);
				// A gateway without LAN info is skipped and does not count as sent.
				if (ipc == null) {
					continue;
				}

				// The sensor is addressed here by its serial number, whereas the server path uses
				// sensor_id as the device id.
				DeviceControl deviceControl = new DeviceControl.Builder().act_type(controlType).act_value(controlValue)
						.sensor_id(mCurrentSensorInfo.serial_number).ipc_uuid(mCurrentSensorInfo.ipc_uuid).is_ipc(false)
						.device_type(51).build();

				MulticastControl.getMulticastControl().new MulticastSendMsgToIPC(ipc.id, deviceControl, new IDataAction() {

					@Override
					public Object actionExecute(Object obj) {
						try {
							// Type 3 hides the dialog at once because its success path only
							// toasts; the other types keep it until the status reply in
							// setViewStatus hides it.
							if (controlType == 3) {
								hideLoadingDialog();
							}
							// Replies that arrive while the activity is finishing are dropped.
							if (isFinishing()) {
								return null;
							}
							byte[] data = (byte[]) obj;
							if (data != null) {
								DeviceControl response = (DeviceControl) ProtoConvertor.decode(data);
								if (response.err_resp == ErrorCode.ERR_OK) {
									if (controlType == 2) {
										setTypeStatue(controlValue);
										switch (controlValue) {
										case 0:
											control = 0;
											setViewStatus(false);
											break;
										case 1:
											control = 1;
											setViewStatus(false);
											break;
										case 2:
											control = 2;
											setViewStatus(false);
											break;
										}
									} else if (controlType == 3) {
										control = 3;
										ToastUtil.showCenterToast(getActivityContext(),
												getString(R.string.control_sucess));
									}else if(controlType==7){
										control=7;
										setViewStatus(false);
									}else if(controlType==6){
										control=6;
										setViewStatus(false);
									}else if(controlType==5){
										control=5;
										setViewStatus(false);
									}else if(controlType==4){
										control=4;
										setViewStatus(false);
									}
									// Returning here skips the failure tail below.
									return null;
								} 
							}
						} catch (Exception e) {
							hideLoadingDialog();
							e.printStackTrace();
						}
						// Reached on null data, a non-OK response or an exception. The seek bar
						// snaps back to the last known value, e.g. after a drag to 70 that fails
						// with a stored act_value of 30 it returns to 30, or to 0 if no status has
						// arrived yet.
						hideLoadingDialog();
						ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_fail));
						setSeekBarState(mAttributeValues.size()!=0?mAttributeValues.get(0).act_value:0);
						return null;
					}
				});
				// Set once a send has started, whatever the reply turns out to be.
				isSendInGateWay = true;
			}
		}

		return isSendInGateWay;
	}

	@SuppressWarnings("unchecked")
	private void toControl(final int controlType, final int controlValue) {
		try {
			showLoadingDialog("", false, null);

			boolean isSendInGateWay = sendMsgToIpc(controlType, controlValue);

			if (!isSendInGateWay) {
				List<DeviceEntity> deviceEntities = new ArrayList<DeviceEntity>();
				// The server entity carries sensor_id as device_id, the serial number as
				// sensor_mac, the command value as device_status and the command type as
				// device_status_type.
				DeviceEntity deviceEntity = new DeviceEntity.Builder().device_id(mCurrentSensorInfo.sensor_id)
						.sensor_mac(mCurrentSensorInfo.serial_number).device_status(controlValue)
						.device_type(51).device_status_type(controlType)
						.isipc(false).ipc_id(mCurrentSensorInfo.ipc_uuid).build();
				deviceEntities.add(deviceEntity);
				// 服务器控制
				sdk_wrapper.getInstance().new DeviceActionTask(deviceEntities, new IDataAction() {
					public Object actionExecute(Object result) {
						try {
							if (controlType == 3) {
								hideLoadingDialog();
							}
							if (isFinishing()) {
								return null;
							}
							if (result != null) {
								DeviceAction deviceAction = (DeviceAction) result;

								if (deviceAction.res == ErrorCode.ERR_OK) {
									// Success needs an OK code and no failed devices; a null list
									// and an empty list both count as none.
									if (deviceAction.failed_device == null || deviceAction.failed_device.size() == 0) {
										if (controlType == 2) {
											setTypeStatue(controlValue);
											switch (controlValue) {
											case 0:
												control = 0;
												setViewStatus(false);
												break;
											case 1:
												control = 1;
												setViewStatus(false);
												break;
											case 2:
												control = 2;
												setViewStatus(false);
												break;
											}
										} else if (controlType == 3) {
											control = 3;
											ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_sucess));
										}else if(controlType==7){
											control=7;
											setViewStatus(false);
										}else if(controlType==6){
											control=6;
											setViewStatus(false);
										}else if(controlType==5){
											control=5;
											setViewStatus(false);
										}else if(controlType==4){
											control=4;
											setViewStatus(false);
										}
										return null;
									}
								}
							}
						} catch (Exception e) {
							hideLoadingDialog();
							e.printStackTrace();
						}
						hideLoadingDialog();
						ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_fail));
						setSeekBarState(mAttributeValues.size()!=0?mAttributeValues.get(0).act_value:0);
						return null;
					}
				});
			}

		} catch (Exception e) {
			// Catches exceptions thrown while starting either send; the reply handlers have their
			// own catches.
			ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_fail));
			e.printStackTrace();
		}

	}

	@Override
	public void onBackPressed() {
		// Back first closes an open drawer and only leaves the screen when the drawer is already
		// closed.
		if (mDrawerLayout.isDrawerOpen(mDrawerRightLayout)) {
			mDrawerLayout.closeDrawer(mDrawerRightLayout);
			return;
		}
		super.onBackPressed();
	}
}
