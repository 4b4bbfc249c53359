/*
 * Adds a new background-music sensor from scanned QR data, or edits an existing one passed in as
 * an AppSensorInfo extra. initAction fills the form for one of those two modes. The picker dialogs
 * report their choice back as EventBus events, and onEventMainThread stores it in mIpcInfomation,
 * mRoomEntity or the device type. toBindSensor checks the form and then homeBindSensors sends a
 * reset task (when editing) or a bind task (when adding), shows a cancellable loading dialog, and
 * handles the result in the task's callback. The EventBus registration made in initAction is
 * removed in onDestroy.
 */
package com.welbefen.sh;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.bean.QRCodeInfo;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.ChooseOpDialog;
import com.welbefen.sh.view.dialog.LoadingProgressDialog;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msgsmart.HomeBindSensors;
import com.norvivik.msgsmart.HomeReSetSensors;
import com.norvivik.msgsmart.RoomEntity;
import com.norvivik.sdk_wrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

@SuppressLint("HandlerLeak")
public class AddBgMusicSensorActivity extends BaseActivity {
	private RelativeLayout mRelativeLayout;
	private QRCodeInfo mQRCodeInfo;
	private TextView mTxtRoomName;
	private TextView mTxtScenceName;
	private EditText mEdDeviceName;
	private TextView mTxtDeviceType;
	private TextView mTxtSensorMac;
	private TextView mTxtAddSensor;
	private String mDeviceName;
	/**
	 * Parallel to strTypes: the same index gives a source type code here and its label there, and
	 * the type picker's selection indexes both.
	 */
	private String types[];
	private String strTypes[];
	private IpcInfomation mIpcInfomation;
	private RoomEntity mRoomEntity;
	private ESensorType mSensorType;
	private AppSensorInfo mAppSensorInfo;
	private RelativeLayout mRelativeLayoutType;
	private List<IpcInfomation> mIpcInfomations;

	@Override
	public void initAction() {
		EventBus.getDefault().register(this);
		TextView textView = (TextView) findViewById(R.id.id_title_tv);
		textView.setText(getString(R.string.network_connect));
		// Codes and labels stay in the same order, so index 2 pairs "24" with device_type_24 and,
		// in onEventMainThread, with E_TV_IR_REPEATER.
		types = new String[] { "21", "22", "24", "25" };
		strTypes = new String[] { getString(R.string.device_type_21), getString(R.string.device_type_22), getString(R.string.device_type_24), getString(R.string.device_type_25) };
		mRelativeLayout = (RelativeLayout) findViewById(R.id.activity_add_sensor_layout);
		mTxtRoomName = (TextView) findViewById(R.id.activity_add_sensor_choose_room);
		mTxtScenceName = (TextView) findViewById(R.id.activity_add_sensor_choose_ipc);
		mEdDeviceName = (EditText) findViewById(R.id.activity_add_sensor_name);
		mTxtDeviceType = (TextView) findViewById(R.id.activity_add_sensor_choose_type);
		mTxtSensorMac = (TextView) findViewById(R.id.sensor_mac);
		mTxtAddSensor = (TextView) findViewById(R.id.id_add_sensor_txt);
		mIpcInfomations = new ArrayList<IpcInfomation>();

		mRelativeLayoutType = (RelativeLayout) findViewById(R.id.device_type_layout);
		mTxtAddSensor.setText(getString(R.string.start_wifi_config));

		checkWillReconnect();

		Bundle bundle = getIntent().getExtras();
		// The AppSensorInfo extra selects edit mode; without it the QRCodeInfo extra drives add
		// mode.
		if (bundle.containsKey("AppSensorInfo")) {
			TextView mTextView = (TextView) findViewById(R.id.id_title_tv);
			mTextView.setText(getString(R.string.edit_device));
			mTxtAddSensor.setText(getString(R.string.confirm));
			mAppSensorInfo = (AppSensorInfo) bundle.getSerializable("AppSensorInfo");
			mDeviceName = mAppSensorInfo.sensor_name.utf8();
			mEdDeviceName.setText(mDeviceName);
			mTxtSensorMac.setText(mAppSensorInfo.serial_number);
			String ipcId = bundle.getString("IpcId");
			if (getAppInfo().getAddressInfos().size() > 0) {
				// Searches every home's gateway list for the IpcId extra. The break leaves only
				// the inner loop, so the later lists are still scanned.
				for (Iterator<Map.Entry<String, List<IpcInfomation>>> iterator = getAppInfo().getIpcMap().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<String, List<IpcInfomation>> entry = iterator.next();
					for (IpcInfomation info : entry.getValue()) {
						if (info.ipc_id.equals(ipcId)) {
							mIpcInfomation = info;
							mTxtScenceName.setText(mIpcInfomation.name);
							break;
						}
					}
				}
			}

			if (getAppInfo().getRoomList() != null) {
				for (RoomEntity entity : getAppInfo().getRoomList()) {
					if (entity.roomid.equals(mAppSensorInfo.roomid)) {
						mRoomEntity = entity;
						break;
					}
				}
			}
			// Child devices take the room of their first child entry
			if (getAppInfo().getRoomList() != null) {
				for (RoomEntity entity : getAppInfo().getRoomList()) {
					if (mAppSensorInfo.sensor_child.size() > 0) {
						if (entity.roomid.equals(mAppSensorInfo.sensor_child.get(0).roomid)) {
							mRoomEntity = entity;
						}
					} else {
						if (entity.roomid.equals(mAppSensorInfo.roomid)) {
							mRoomEntity = entity;
						}
					}
				}
			}

			if (mRoomEntity != null) {
				// The sensor's own room_name is preferred, and the matched room's roomname is used
				// only when that is empty.
				mTxtRoomName.setText(TextUtils.isEmpty(mAppSensorInfo.room_name) ? mRoomEntity.roomname : mAppSensorInfo.room_name);
			}

			// The type row is shown for these five infrared types. E_INFRARED_REPEATER falls to
			// the default case, so its label stays empty and toBindSensor then asks for a type
			// while the row is visible.
			if (mAppSensorInfo.type == ESensorType.E_INFRARED_REPEATER || mAppSensorInfo.type == ESensorType.E_AC_CONTROL || mAppSensorInfo.type == ESensorType.E_AC_FAN || mAppSensorInfo.type == ESensorType.E_TV_IR_REPEATER || mAppSensorInfo.type == ESensorType.E_DVD_IR_REPEATER) {
				mRelativeLayoutType.setVisibility(View.VISIBLE);
				switch (mAppSensorInfo.type) {
				case E_AC_CONTROL:
					mTxtDeviceType.setText(strTypes[0]);
					break;
				case E_AC_FAN:
					mTxtDeviceType.setText(strTypes[1]);

					break;
				case E_TV_IR_REPEATER:
					mTxtDeviceType.setText(strTypes[2]);

					break;
				case E_DVD_IR_REPEATER:
					mTxtDeviceType.setText(strTypes[3]);
					break;
				default:
					break;
				}
			} else {
				mRelativeLayoutType.setVisibility(View.GONE);
			}

			mEdDeviceName.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					// A name of only whitespace falls back to the previous name
					String text = mEdDeviceName.getText().toString();
					// The length check lets a fully cleared field stay empty, so the user can
					// retype it. Only text made up solely of whitespace, such as "  ", is
					// replaced.
					if (text.trim().isEmpty() && text.length() >= 1) {
						mEdDeviceName.setText(mDeviceName);
					}
				}
			});

		} else {
			Serializable serializable = getIntent().getSerializableExtra("QRCodeInfo");
			if (serializable != null) {
				mQRCodeInfo = (QRCodeInfo) serializable;
				mRelativeLayout.setVisibility(View.VISIBLE);
			}
			mTxtSensorMac.setText(mQRCodeInfo.deviceId);
			// Only the source type code "14" shows the type row.
			if (mQRCodeInfo.deviceTypeSourceInt.equals("14")) {
				mRelativeLayoutType.setVisibility(View.VISIBLE);
			} else {
				mRelativeLayoutType.setVisibility(View.GONE);
			}
			// Default name is the type label, "_" and the device id; for id "A1B2" it becomes
			// "<label>_A1B2". homeBindSensors uses it when the name field is empty.
			mDeviceName = MatchUtil.getDeviceType(mQRCodeInfo.deviceTypeSourceInt, this) + "_" + mQRCodeInfo.deviceId;
		}

	}

	public void leftClick(View v) {
		closeActivity();
	}

	/**
	 * The room names are listed in getRoomList order, so a chosen position maps straight back to
	 * that list in onEventMainThread.
	 */
	public void toChooseRoom(View v) {
		if (getAppInfo().getRoomList() == null || getAppInfo().getRoomList().size() == 0) {
			ToastUtil.showCenterToast(this, getString(R.string.no_room));
			return;
		}
		List<String> lstRoom = new ArrayList<String>();
		for (RoomEntity entity : getAppInfo().getRoomList()) {
			lstRoom.add(entity.roomname);
		}

		ChooseOpDialog chooseOpDialog = new ChooseOpDialog(this, lstRoom, 19);
		chooseOpDialog.show();
	}

	public void toChooseIpc(View v) {
		try {
			if (getAppInfo().getAddressInfos() == null || getAppInfo().getAddressInfos().size() == 0) {
				return;
			}
			// mIpcInfomations is rebuilt on each open; onEventMainThread indexes it with the
			// chosen position, so gateway choices rely on this list being filled here first.
			mIpcInfomations.clear();
			List<String> lstIpcs = new ArrayList<String>();

			List<IpcInfomation> newInfomations = new ArrayList<IpcInfomation>();
			newInfomations = getAppInfo().getIpcMap().get(getAppInfo().getCurrentHomeInfo().Address_id);
			if (newInfomations.size() > 0) {
				for (IpcInfomation infomation : newInfomations) {
					// Gateways of type E_NO_CONTROLLER_IPC are left out of both the list and the
					// dialog, which keeps the dialog positions equal to the indexes in
					// mIpcInfomations.
					if (infomation.sensor_type != ESensorType.E_NO_CONTROLLER_IPC) {
						mIpcInfomations.add(infomation);
					}
				}
			}
			if (mIpcInfomations == null || mIpcInfomations.size() == 0) {
				ToastUtil.showCenterToast(this, getString(R.string.no_ipc));
				return;
			}
			for (IpcInfomation info : mIpcInfomations) {
				lstIpcs.add(info.name);
			}

			ChooseOpDialog chooseOpDialog = new ChooseOpDialog(this, lstIpcs, 18);
			chooseOpDialog.show();
			chooseOpDialog.setTitle(getString(R.string.please_choose_ipc_gateway));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void toChooseType(View v) {
		List<String> lstTypes = new ArrayList<String>();
		for (String str : strTypes) {
			lstTypes.add(str);
		}
		ChooseOpDialog chooseOpDialog = new ChooseOpDialog(this, lstTypes, 33);
		chooseOpDialog.show();
		chooseOpDialog.setTitle(getString(R.string.please_choose_device_type));
	}

	public void toBindSensor(View v) {
		if (mIpcInfomation == null) {
			ToastUtil.showCenterToast(this, getString(R.string.please_choose_ipc_gateway));
			return;
		}
		if (mRoomEntity == null) {
			ToastUtil.showCenterToast(this, getString(R.string.choose_room_name));
			return;
		}
		// A missing type blocks binding only while the type row is on screen.
		if (TextUtils.isEmpty(mTxtDeviceType.getText().toString().trim()) && mTxtDeviceType.isShown()) {
			ToastUtil.showCenterToast(this, getString(R.string.please_choose_device_type));
			return;
		}

		homeBindSensors();
	}

	private void homeBindSensors() {
		try {
			// The request record always carries E_BACKGROUND_MUSIC. The picked infrared type
			// reaches it only through mDeviceName in add mode.
			mSensorType = ESensorType.E_BACKGROUND_MUSIC;
			// In edit mode an empty name is rejected; in add mode it falls back to the generated
			// mDeviceName on the next line.
			if (mAppSensorInfo != null) {
				if (TextUtils.isEmpty(mEdDeviceName.getText().toString())) {
					ToastUtil.showCenterToast(getActivityContext(), getString(R.string.input_device_name));
					return;
				}
			}
			mDeviceName = TextUtils.isEmpty(mEdDeviceName.getText().toString()) ? mDeviceName : mEdDeviceName.getText().toString();
			// The serial comes from the existing sensor when editing and from the QR device id
			// when adding.
			AppSensorInfo appSensorInfo = new AppSensorInfo.Builder().room_name(mTxtRoomName.getText().toString()).
					serial_number(mQRCodeInfo == null ? mAppSensorInfo.serial_number : mQRCodeInfo.deviceId).
					type(mSensorType).sensor_name(ByteString.encodeUtf8(mDeviceName)).build();
			if (mQRCodeInfo == null) {
				// When editing, the existing child entries are copied onto the new record so the
				// reset request carries them.
				if (mAppSensorInfo.sensor_child.size() != 0) {
					appSensorInfo = appSensorInfo.newBuilder().sensor_child(mAppSensorInfo.sensor_child).build();
				}
			}
			// Editing an existing sensor resets it, otherwise a new sensor is bound
			if (mAppSensorInfo != null) {
				final sdk_wrapper.HomeReSetSensorsTask homeReSetSensorsTask = sdk_wrapper.getInstance().new HomeReSetSensorsTask(mRoomEntity.roomid,
						mIpcInfomation.ipc_id,
						appSensorInfo,
						new IDataAction() {
							@Override
							public Object actionExecute(Object obj) {
								try {
									// The dialog is hidden before the finishing check, so it is
									// dismissed even when the result arrives while the activity is
									// closing.
									hideLoadingDialog();
									if (isFinishing()) {
										return null;
									}
									// A null result means the task returned no response and is
									// reported as a failure. A non-OK res code is turned into its
									// message by MatchUtil.getErrorCode.
									if (obj != null) {
										HomeReSetSensors homeReSetSensors = (HomeReSetSensors) obj;
										if (homeReSetSensors.res == ErrorCode.ERR_OK) {
											ToastUtil.showCenterToast(AddBgMusicSensorActivity.this, getString(R.string.move_success));
											CommonAction.getRoom(getActivityContext(), null);
											closeActivity();
											EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance, null));
										} else {
											ToastUtil.showCenterToast(AddBgMusicSensorActivity.this, MatchUtil.getErrorCode(homeReSetSensors.res, AddBgMusicSensorActivity.this));
										}

									} else {
										ToastUtil.showCenterToast(AddBgMusicSensorActivity.this, getString(R.string.move_fail));
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
								return null;
							}
						});
				// Cancelling the loading dialog interrupts this task, so its callback may not run.
				showLoadingDialog(getString(R.string.commit_data), false, new LoadingProgressDialog.ILoadingDialogListener() {
					@Override
					public void onCancelEvent() {
						homeReSetSensorsTask.interrupt();
					}
				});
			} else {
				final sdk_wrapper.HomeBindSensorsTask homeBindSensorsTask = sdk_wrapper.getInstance().new HomeBindSensorsTask(mRoomEntity.roomid,
						mIpcInfomation.ipc_id,
						appSensorInfo,
						new IDataAction() {
							@Override
							public Object actionExecute(Object obj) {
								try {
									hideLoadingDialog();
									if (isFinishing()) {
										return null;
									}
									if (obj != null) {
										HomeBindSensors homeBindSensors = (HomeBindSensors) obj;
										if (homeBindSensors.res == ErrorCode.ERR_OK) {
											ToastUtil.showCenterToast(AddBgMusicSensorActivity.this, getString(R.string.add_sucess));
											CommonAction.getRoom(getActivityContext(), null);
											closeActivity();
											EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance, null));
											// Unlike the reset path, a successful bind also posts
											// CloseAddDeviceActivity.
											EventBus.getDefault().post(new AnyEventType(Constants.EventBus_CloseAddDeviceActivity, null));
										} else {
											ToastUtil.showCenterToast(AddBgMusicSensorActivity.this, MatchUtil.getErrorCode(homeBindSensors.res, AddBgMusicSensorActivity.this));
										}

									} else {
										ToastUtil.showCenterToast(AddBgMusicSensorActivity.this, getString(R.string.add_fail));
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
								return null;
							}
						});
				showLoadingDialog(getString(R.string.commit_data), false, new LoadingProgressDialog.ILoadingDialogListener() {
					@Override
					public void onCancelEvent() {
						homeBindSensorsTask.interrupt();
					}
				});
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Subscribe
	public void onEventMainThread(AnyEventType event) {
		if (event.getEventType() == Constants.EventBus_ChooseIpc) {
			int postion = (Integer) event.getObject();
			// The position indexes mIpcInfomations as filtered by toChooseIpc.
			mIpcInfomation = mIpcInfomations.get(postion);
			mTxtScenceName.setText(mIpcInfomation.name);
		} else if (event.getEventType() == Constants.EventBus_ChooseRoom) {
			int postion = (Integer) event.getObject();
			mRoomEntity = getAppInfo().getRoomList().get(postion);
			mTxtRoomName.setText(mRoomEntity.roomname);
		} else if (event.getEventType() == Constants.EventBus_ChooseInfraredTransponderType) {
			int type = (Integer) event.getObject();
			// In add mode the pick rewrites the QR source type code and regenerates the default
			// name. In edit mode it rebuilds mAppSensorInfo with the matching enum, so index 0
			// gives "21" and E_AC_CONTROL.
			if (mQRCodeInfo != null) {
				mQRCodeInfo.deviceTypeSourceInt = types[type];
				mDeviceName = MatchUtil.getDeviceType(mQRCodeInfo.deviceTypeSourceInt, this) + "_" + mQRCodeInfo.deviceId;
				mTxtDeviceType.setText(strTypes[type]);
			} else {
				if (types[type].equals("21")) {
					mAppSensorInfo = mAppSensorInfo.newBuilder().type(ESensorType.E_AC_CONTROL).build();
				} else if (types[type].equals("22")) {
					mAppSensorInfo = mAppSensorInfo.newBuilder().type(ESensorType.E_AC_FAN).build();
				} else if (types[type].equals("24")) {
					mAppSensorInfo = mAppSensorInfo.newBuilder().type(ESensorType.E_TV_IR_REPEATER).build();
				} else if (types[type].equals("25")) {
					mAppSensorInfo = mAppSensorInfo.newBuilder().type(ESensorType.E_DVD_IR_REPEATER).build();
				}
				mTxtDeviceType.setText(strTypes[type]);
			}
		}
	}

	@Override
	public void okAction() {
	}

	@Override
	public int activityLayoutRes() {
		return R.layout.activity_add_bg_music_sensor;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Balances the register call in initAction so the bus no longer delivers events to a
		// destroyed activity.
		EventBus.getDefault().unregister(this);
	}
}
