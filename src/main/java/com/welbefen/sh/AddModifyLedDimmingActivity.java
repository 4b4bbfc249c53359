/*
 * Screen for adding or editing a dimmer LED built from two child channels (device_num 2 and 3)
 * that are tied to a chosen IPC gateway and room. okAction fills the views from intent extras, and
 * it relies on the views that initAction looks up. clickIpc and clickRoom open a ChooseOpDialog,
 * and the picked position comes back as an EventBus event that onEventMainThread resolves into
 * mIpcInfo or mRoomEntity. rightClick checks those choices, builds an AppSensorInfo and sends it
 * through AddModifyLedAction. The EventBus registration made in initAction is released in
 * onDestroy.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.bean.QRCodeInfo;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.AddModifyLedAction;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.ChooseOpDialog;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.RoomEntity;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

public class AddModifyLedDimmingActivity  extends BaseActivity{
	private TextView mTvTitle,mTvMac,mTvIpc,mTvRoomName;
	private boolean mIsAdd;
	private QRCodeInfo mQRCodeInfo;
	private AppSensorInfo mAppSensorInfo;
	private IpcInfomation mIpcInfo;
	private RoomEntity mRoomEntity;
	private ImageView mImgDisPlayLed1;
	private EditText mEtLedName;
	/**
	 * Filtered IPC list for the current home; the index in an EventBus_ChooseIpc event points into
	 * this list, so it must stay unchanged between opening the dialog and handling the event.
	 */
	private List<IpcInfomation> mCurrentHomeIpcInfoList=new ArrayList<>();
	
	/**
	 * Bare device id, without the type prefix shown in mTvMac; it becomes serial_number and, when
	 * adding, sensor_mac.
	 */
	private String temMac;
	@Override
	public int activityLayoutRes() {
		return R.layout.activity_add_led_dimming;
	}
	
	@Override
	public void initAction() {
		EventBus.getDefault().register(this);
		findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
		((TextView)findViewById(R.id.id_title_tv_right)).setText(getString(R.string.confirm));
		mTvTitle=findViewById(R.id.id_title_tv);
		mTvMac=findViewById(R.id.id_mac_tv);
		mTvIpc=findViewById(R.id.id_ipc_name_tv);
		mEtLedName=findViewById(R.id.id_led_name_et);
		mTvRoomName=findViewById(R.id.id_room_name_tv);
		mImgDisPlayLed1=findViewById(R.id.id_display_img);
		// The tag holds the display state: 1 pairs with the off image and 2 with the on image; a
		// new device starts at 1.
		mImgDisPlayLed1.setTag(1);
		checkWillReconnect();
	}
	
	@Override
	public void okAction() {
		// Any exception, such as a missing extra, is only printed, so the screen may stay partly
		// filled.
		try{
		Intent intent=getIntent();
		mIsAdd=intent.getBooleanExtra("IsAdd",false);
		if(mIsAdd){
			mTvTitle.setText(getString(R.string.network_connect));
			mQRCodeInfo=(QRCodeInfo) intent.getSerializableExtra("QRCodeInfo");
			// The shown MAC is the type value followed by the device id as text.
			mTvMac.setText(mQRCodeInfo.deviceTypeSourceInt+mQRCodeInfo.deviceId);
			temMac=mQRCodeInfo.deviceId;
		}else{
			mTvTitle.setText(getString(R.string.edit_device));
			mAppSensorInfo=(AppSensorInfo) intent.getSerializableExtra("AppSensorInfo");
			mIpcInfo=CommonAction.getIpcInfoByIpcId(getActivityContext(), intent.getStringExtra("IpcId"));
			// Only the child with device_num 2 sets the room; if several match, the last one wins;
			// if none matches, mRoomEntity stays null and rightClick asks for a room.
			if(mAppSensorInfo.sensor_child!=null){
				for(SensorChildEntity item:mAppSensorInfo.sensor_child){
					if(item.device_num!=2){
						continue;
					}
					mRoomEntity=CommonAction.getRoomEntityByRoomId(getActivityContext(),item.roomid);
					if(mRoomEntity!=null){
						mTvRoomName.setText(mRoomEntity.roomname);
					}
				}
			}
			mTvIpc.setText(mIpcInfo!=null?mIpcInfo.name:"");
			mTvMac.setText(mAppSensorInfo.type.getValue()+mAppSensorInfo.serial_number);
			temMac=mAppSensorInfo.serial_number;
			mEtLedName.setText(mAppSensorInfo.sensor_name.utf8());
			// Reads the first child, so a null or empty child list throws here and lands in the
			// catch.
			SensorChildEntity sc1=mAppSensorInfo.sensor_child.get(0);
			// The on image appears only for value 2. The tag becomes 1 for null or 0 and otherwise
			// keeps the raw value; e.g. 3 shows off and stays 3, and clickDisPlay1 then leaves it
			// unchanged.
			mImgDisPlayLed1.setImageResource(sc1.is_equipment_display!=null&&sc1.is_equipment_display==2?R.mipmap.ic_slide_on:R.mipmap.ic_slide_off);
			mImgDisPlayLed1.setTag(sc1.is_equipment_display==null||sc1.is_equipment_display==0?1:sc1.is_equipment_display);
		}
		
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	public void leftClick(View view){
		closeActivity();
	}
	
	//单击图片切换开状态
	public void clickDisPlay1(View view){
		// Flips the tag between 1 and 2 and swaps the image to match.
		if(Integer.parseInt(mImgDisPlayLed1.getTag().toString())==1){
			mImgDisPlayLed1.setImageResource(R.mipmap.ic_slide_on);
			mImgDisPlayLed1.setTag(2);
		}else if(Integer.parseInt(mImgDisPlayLed1.getTag().toString())==2){
			mImgDisPlayLed1.setImageResource(R.mipmap.ic_slide_off);
			mImgDisPlayLed1.setTag(1);
		}
	}
	public void rightClick(View v){
		// Checks run in order (gateway, name, room), and the first one that fails shows a toast
		// and stops the save.
		if(mIpcInfo==null){
			ToastUtil.showCenterToast(getActivityContext(), getString(R.string.choose_ipc_gateway));
			return;
		}
		String ledName=mEtLedName.getText().toString().trim();
		if(TextUtils.isEmpty(ledName)){
			ToastUtil.showCenterToast(getActivityContext(), getString(R.string.please_input_led_name));
			return;
		}
		if(mRoomEntity==null){
			ToastUtil.showCenterToast(getActivityContext(), getString(R.string.choose_room_name));
			return;
		}
		List<SensorChildEntity> listChildEntity=new ArrayList<>();
		AppSensorInfo info;
		if(mIsAdd){//Add
			// The two new children share the MAC, the name and the room, and both start at
			// device_value 0; only channel 2 carries the display flag.
			SensorChildEntity sc1=new SensorChildEntity.Builder()
					.sensor_mac(temMac)
					.device_name(ledName)
					.device_num(2)
					.device_value(0)
					.is_equipment_display(Integer.parseInt(mImgDisPlayLed1.getTag().toString()))
					.roomid(mRoomEntity.roomid)
					.build();
			SensorChildEntity sc2=new SensorChildEntity.Builder()
					.sensor_mac(temMac)
					.device_name(ledName)
					.device_num(3)
					.device_value(0)
					.roomid(mRoomEntity.roomid)
					.build();
			
			listChildEntity.add(sc1);
			listChildEntity.add(sc2);
			info=new AppSensorInfo.Builder()
					.serial_number(temMac)
					.type(ESensorType.E_LIGHT_DIMMER_CONTROL)
					.sensor_name(ByteString.encodeUtf8(ledName))
					.roomid(mRoomEntity.roomid)
					.room_name(mRoomEntity.roomname)
					.ipc_uuid(mIpcInfo.ipc_id)
					.sensor_child(listChildEntity)
					.build();
		}else{//Modify
			// Children are reused by position, so index 0 must be channel 2 and index 1 channel 3.
			// Their sensor_mac, device_value and device_id carry over, and there is no try block
			// around these get calls.
			SensorChildEntity sc1=mAppSensorInfo.sensor_child.get(0);
			listChildEntity.add(new SensorChildEntity.Builder()
					.sensor_mac(sc1.sensor_mac)
					.device_name(ledName)
					.device_num(2)
					.device_value(sc1.device_value)
					.device_id(sc1.device_id)
					.roomid(mRoomEntity.roomid)
					.is_equipment_display(Integer.parseInt(mImgDisPlayLed1.getTag().toString()))
					.sensor_type(ESensorType.E_LIGHT_DIMMER_CONTROL)
					.device_type(34)
					.build());
			SensorChildEntity sc2=mAppSensorInfo.sensor_child.get(1);
			listChildEntity.add(new SensorChildEntity.Builder()
					.sensor_mac(sc2.sensor_mac)
					.device_name(ledName)
					.device_num(3)
					.device_value(sc2.device_value)
					.device_id(sc2.device_id)
					.roomid(mRoomEntity.roomid)
					.sensor_type(ESensorType.E_LIGHT_DIMMER_CONTROL)
					.device_type(34)
					.build());

			// Unlike the add path, this carries over sensor_id, status and module from the loaded
			// record.
			info=new AppSensorInfo.Builder()
					.serial_number(temMac)
					.type(ESensorType.E_LIGHT_DIMMER_CONTROL)
					.sensor_name(ByteString.encodeUtf8(ledName))
					.roomid(mRoomEntity.roomid)
					.room_name(mRoomEntity.roomname)
					.sensor_id(mAppSensorInfo.sensor_id)
					.ipc_uuid(mIpcInfo.ipc_id)
					.status(mAppSensorInfo.status)
					.module(mAppSensorInfo.module)
					.sensor_child(listChildEntity)
					.build();
		}
		// Both the ok and failed callbacks below hide this dialog.
		showLoadingDialog("", false, null);
		
		if(mIsAdd){//Add
			AddModifyLedAction.addLed(getActivityContext(), mIpcInfo.ipc_id, info, new ActionCallBack() {
				@Override
				public void ok(Object o) {
					hideLoadingDialog();
					ToastUtil.showCenterToast(getActivityContext(), o.toString());
					// On success the room data is reloaded, the screen closes and listeners are
					// told to update appliances; only the add path also posts
					// EventBus_CloseAddDeviceActivity.
					CommonAction.getRoom(getActivityContext(),null);//刷新
					closeActivity();
					EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance, null));
					EventBus.getDefault().post(new AnyEventType(Constants.EventBus_CloseAddDeviceActivity, null));
				}
				@Override
				public void failed(Object o) {
					hideLoadingDialog();
					ToastUtil.showCenterToast(getActivityContext(), o.toString());
				}
			});
		}else{
			AddModifyLedAction.modifyLed(getActivityContext(), mIpcInfo.ipc_id, info, new ActionCallBack() {
				@Override
				public void ok(Object o) {
					hideLoadingDialog();
					ToastUtil.showCenterToast(getActivityContext(), o.toString());
					CommonAction.getRoom(getActivityContext(),null);//刷新
					closeActivity();
					EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance, null));
				}
				@Override
				public void failed(Object o) {
					hideLoadingDialog();
					ToastUtil.showCenterToast(getActivityContext(), o.toString());
				}
			});
		}
	}
	public void clickIpc(View view){
		// With no address info the tap does nothing and shows no message.
		if(getAppInfo().getAddressInfos()==null||getAppInfo().getAddressInfos().size()==0){
			return ;
		}
		
		//当前地址的ipc列表
		mCurrentHomeIpcInfoList.clear();
		List<IpcInfomation> listIpcInfo=new ArrayList<>();
		listIpcInfo=getAppInfo().getIpcMap().get(getAppInfo().getCurrentHomeInfo().Address_id);
		if(listIpcInfo.size()>0){
			for (IpcInfomation item:listIpcInfo){
				// Controller-less IPCs are left out, so the dialog rows line up with
				// mCurrentHomeIpcInfoList positions.
				if(item.sensor_type!= ESensorType.E_NO_CONTROLLER_IPC){
					mCurrentHomeIpcInfoList.add(item);
				}
			}
		}
		
		//不存在IPC设备
		if(mCurrentHomeIpcInfoList==null||mCurrentHomeIpcInfoList.size()==0){
			ToastUtil.showCenterToast(this, this.getString(R.string.no_ipc));
			return ;
		}
		
		List<String> list=new ArrayList<>();
		for (IpcInfomation item:mCurrentHomeIpcInfoList){
			list.add(item.name);
		}
		// The selection returns asynchronously as an EventBus_ChooseIpc event rather than through
		// a return value.
		ChooseOpDialog chooseOpDialog=new ChooseOpDialog(this,list,18);
		chooseOpDialog.show();
		chooseOpDialog.setTitle(this.getString(R.string.please_choose_ipc_gateway));
	}
	public void clickRoom(View view){
		// The dialog rows follow getRoomList order, and the chosen index is resolved back into the
		// same list in onEventMainThread.
		if(getAppInfo().getRoomList()==null||getAppInfo().getRoomList().size()==0){
			ToastUtil.showCenterToast(getActivityContext(), getString(R.string.no_room));
			return ;
		}
		List<String> list=new ArrayList<>();
		for (RoomEntity item:getAppInfo().getRoomList()){
			list.add(item.roomname);
		}
		ChooseOpDialog chooseOpDialog=new ChooseOpDialog(this,list,19);
		chooseOpDialog.show();
	}
	@Subscribe
	public void onEventMainThread(AnyEventType event) {
		if (event.getEventType() == Constants.EventBus_ChooseIpc) {
			// The event object is cast to an int index, so the poster must send an Integer.
			int temIndex = (int) event.getObject();
			mIpcInfo=mCurrentHomeIpcInfoList.get(temIndex);
			mTvIpc.setText(mIpcInfo.name);
		}else if(event.getEventType() == Constants.EventBus_ChooseRoom) {
			int temIndex = (int) event.getObject();
			mRoomEntity=getAppInfo().getRoomList().get(temIndex);
			mTvRoomName.setText(mRoomEntity.roomname);
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering here matches the register call in initAction, so the subscriber is not
		// left registered after the activity is destroyed.
		EventBus.getDefault().unregister(this);
	}
}
