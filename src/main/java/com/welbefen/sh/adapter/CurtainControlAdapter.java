/*
 * Drives a list of curtain-style devices, each row offering open, stop and close buttons that send
 * a control command and then mark the chosen row and action. getView binds each DeviceEntity to a
 * recycled row and tags every button with its spinner and the three buttons to disable. A click
 * goes to sendMsgToIpc, which first tries multicastContrl over the local network and uses
 * sdk_wrapper's DeviceActionTask only when no LAN info exists for the entity's ipc_id. Either
 * success callback calls setSelect, which stores the single highlighted row and action and redraws
 * the list, then calls CommonAction.getRoom.
 */
package com.welbefen.sh.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.network.MulticastControl;
import com.welbefen.sh.R;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.utils.ProtoConvertor;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.base.LANCommunication;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.DeviceControl;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msgsmart.DeviceAction;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.List;

public class CurtainControlAdapter extends BaseAdapter {
  private Context mContext;
   private List<DeviceEntity> mDeviceEntities;
  /**
   * Action code of the highlighted row: 0 close, 1 open, 2 stop, matching the click handlers and
   * the switch in getView; -1 until the first successful command.
   */
  private int mIndex = -1;
  /**
   * Position of the one row drawn with a highlighted button and visible status text; -1 matches no
   * row, so every row shows the neutral icons.
   */
  private int mPosition = -1;
  public CurtainControlAdapter(Context context, List<DeviceEntity> lists){
    this.mContext = context;
    this.mDeviceEntities=lists;
  }

  @Override
  public int getCount() {
    // A null list yields zero rows instead of throwing.
    return mDeviceEntities==null?0:mDeviceEntities.size();
  }

  @Override
  public Object getItem(int position) {
    return null;
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }
  /**
   * Only one row can be highlighted at a time; each call overwrites the previous selection, and
   * notifyDataSetChanged makes getView repaint the visible rows so the old one falls back to
   * neutral icons.
   */
  public void setSelect(int index,int position) {
    mIndex = index;
    mPosition = position;
    notifyDataSetChanged();
  }
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder viewHolder;
    if(convertView==null){
      viewHolder = new ViewHolder();
      convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_curtain_control,null);
      viewHolder.mTxtName= (TextView) convertView.findViewById(R.id.item_curtain_list_name);
      viewHolder.mTxtStatus=(TextView)convertView.findViewById(R.id.item_curtain_list_status);
      viewHolder.mImageTypeIcon =(ImageView)convertView.findViewById(R.id.icon_curtain_hover);
      // The inflated icon is kept so recycled rows that showed the push-window icon can be
      // restored for other device types.
      viewHolder.mDefaultTypeIcon = viewHolder.mImageTypeIcon.getDrawable();
      viewHolder. mImgOpen =(ImageView)convertView.findViewById(R.id.curtain_open);
      viewHolder.mImgStop =(ImageView)convertView.findViewById(R.id.curtain_stop);
        viewHolder.mImgClose=(ImageView)convertView.findViewById(R.id.curtain_close);
      viewHolder.mImageOpenAnimation=(ImageView)convertView.findViewById(R.id.curtain_open_animation);
      viewHolder.mImageCloseAnimation=(ImageView)convertView.findViewById(R.id.curtain_close_animation);
      viewHolder.mImageStopAnimation=(ImageView)convertView.findViewById(R.id.curtain_stop_animation);
      convertView.setTag(viewHolder);
    }else{
        viewHolder= (ViewHolder) convertView.getTag();
    }
    // Final because the click listeners created below capture it along with position.
    final  DeviceEntity deviceEntity=mDeviceEntities.get(position);
    // Device types 59 and 60 get the push-window icon; all others reset to the saved default,
    // since convertView may still carry the previous row's icon.
    if(deviceEntity.device_type==59||deviceEntity.device_type==60){
        viewHolder.mImageTypeIcon.setImageResource(R.mipmap.icon_push_window);
    }else{
        viewHolder.mImageTypeIcon.setImageDrawable(viewHolder.mDefaultTypeIcon);
    }
    // When the entity has children, the first child's name is shown instead of the parent's.
    if(deviceEntity.Device_child!=null&&deviceEntity.Device_child.size()>0){
        viewHolder.mTxtName.setText(deviceEntity.Device_child.get(0).device_name);
    }else{
        viewHolder.mTxtName.setText(deviceEntity.device_name);
    }
    viewHolder.mTxtName.setTextColor(mContext.getResources().getColor(R.color.text_color_66));
    // Each button carries four tags: its spinner view, the other two buttons, and itself; the
    // listener reads them back from the clicked view and passes them to sendMsgToIpc as the
    // spinner plus the three buttons to disable.
    viewHolder.mImgOpen.setTag(R.id.tag_first,viewHolder.mImageOpenAnimation);
    viewHolder.mImgOpen.setTag(R.id.tag_second,viewHolder.mImgStop);
    viewHolder.mImgOpen.setTag(R.id.tag_thrid,viewHolder.mImgClose);
    viewHolder.mImgOpen.setTag(R.id.tag_fouth,viewHolder.mImgOpen);
    viewHolder.mImgOpen.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          // Open sends action code 1.
          sendMsgToIpc((ImageView)v.getTag(R.id.tag_first),(ImageView) v.getTag(R.id.tag_second),
                  (ImageView)v.getTag(R.id.tag_thrid),(ImageView) v.getTag(R.id.tag_fouth),deviceEntity, 1,position);
      }
    });
    viewHolder.mImgStop.setTag(R.id.tag_first,viewHolder.mImageStopAnimation);
    viewHolder.mImgStop.setTag(R.id.tag_second,viewHolder.mImgOpen);
    viewHolder.mImgStop.setTag(R.id.tag_thrid,viewHolder.mImgClose);
    viewHolder.mImgStop.setTag(R.id.tag_fouth,viewHolder.mImgStop);
    viewHolder.mImgStop.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          // Stop sends action code 2.
          sendMsgToIpc((ImageView) v.getTag(R.id.tag_first),(ImageView) v.getTag(R.id.tag_second),
                  (ImageView)v.getTag(R.id.tag_thrid),(ImageView) v.getTag(R.id.tag_fouth),deviceEntity, 2,position);
      }
    });
      viewHolder.mImgClose.setTag(R.id.tag_first,viewHolder.mImageCloseAnimation);
      viewHolder.mImgClose.setTag(R.id.tag_second,viewHolder.mImgOpen);
      viewHolder.mImgClose.setTag(R.id.tag_thrid,viewHolder.mImgStop);
      viewHolder.mImgClose.setTag(R.id.tag_fouth,viewHolder.mImgClose);
    viewHolder.mImgClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          // Close sends action code 0.
          sendMsgToIpc((ImageView) v.getTag(R.id.tag_first),(ImageView) v.getTag(R.id.tag_second),
                  (ImageView)v.getTag(R.id.tag_thrid),(ImageView) v.getTag(R.id.tag_fouth),deviceEntity, 0,position);
      }
    });
    // Only the selected row shows a hover icon and status text; after setSelect(1, 3), row 3 shows
    // the open hover icon and the open string. A stored index other than 0, 1 or 2 leaves this
    // row's images as they were.
    if(mPosition==position){
      switch (mIndex){
        case 0:
          viewHolder.mImgClose.setImageResource(R.mipmap.icon_curtain_control_close_hover);
          viewHolder.mImgOpen.setImageResource(R.mipmap.icon_curtain_control_open);
          viewHolder.mImgStop.setImageResource(R.mipmap.icon_curtain_control_stop);
          viewHolder.mTxtStatus.setText(mContext.getString(R.string.close));
          viewHolder.mTxtStatus.setVisibility(View.VISIBLE);
          break;
        case 1:
          viewHolder.mImgClose.setImageResource(R.mipmap.icon_curtain_control_close);
          viewHolder.mImgOpen.setImageResource(R.mipmap.icon_curtain_control_open_hover);
          viewHolder.mImgStop.setImageResource(R.mipmap.icon_curtain_control_stop);
          viewHolder.mTxtStatus.setText(mContext.getString(R.string.open));
          viewHolder.mTxtStatus.setVisibility(View.VISIBLE);
          break;
        case 2:
          viewHolder.mImgClose.setImageResource(R.mipmap.icon_curtain_control_close);
          viewHolder.mImgOpen.setImageResource(R.mipmap.icon_curtain_control_open);
          viewHolder.mImgStop.setImageResource(R.mipmap.icon_curtain_control_stop_hover);
          viewHolder.mTxtStatus.setText(mContext.getString(R.string.stop));
          viewHolder.mTxtStatus.setVisibility(View.VISIBLE);
          break;
      }
    }else{
      // Non-selected rows are reset explicitly because a recycled view may still show another
      // row's hover state.
      viewHolder.mImgClose.setImageResource(R.mipmap.icon_curtain_control_close);
      viewHolder.mImgOpen.setImageResource(R.mipmap.icon_curtain_control_open);
      viewHolder.mImgStop.setImageResource(R.mipmap.icon_curtain_control_stop);
      viewHolder.mTxtStatus.setVisibility(View.GONE);
    }
    return convertView;
  }

  /**
   * Caches a row's child views, plus the layout's original type icon, so findViewById runs only
   * when a row is first inflated.
   */
  class ViewHolder{
    public TextView mTxtName;
    public TextView mTxtStatus;
    public ImageView mImgClose;
    public ImageView mImgOpen;
    public ImageView mImgStop;
    public ImageView mImageTypeIcon;
    public Drawable mDefaultTypeIcon;
    public ImageView mImageOpenAnimation;
    public ImageView mImageCloseAnimation;
    public ImageView mImageStopAnimation;
  }


    /**
     * Sends one action for a row: rebuilds the entity with device_status set to the action code
     * and device_status_type 2, disables all three buttons until a reply, and tries the LAN path
     * first. The parameter mIndex shadows the field and holds the action code, not the selection.
     */
    private void sendMsgToIpc(final ImageView imageView, final ImageView imagebtn, final ImageView imagebtn2, final ImageView imagebtn3,
                              DeviceEntity deviceEntity, int mIndex,final int position) {
        final  int status=mIndex;
        deviceEntity=deviceEntity.newBuilder().device_status(mIndex).device_status_type(2).build();
        imagebtn.setEnabled(false);
        imagebtn2.setEnabled(false);
        imagebtn3.setEnabled(false);
        final DeviceEntity finalDeviceEntity1 = deviceEntity;
        // multicastContrl returns true whenever LAN info exists for the IPC, even if that send
        // later fails, so the remote path runs only when the IPC has no local entry.
        if(!multicastContrl(imageView,imagebtn,imagebtn2,imagebtn3, finalDeviceEntity1,status,position)) {

            // 链接远程IPC
            final DeviceEntity deviceEntity1;
            List<DeviceEntity> deviceList = new ArrayList<>();
            // For entities with children the remote request addresses the first child: its
            // sensor_mac replaces the parent's and its device_num replaces the device_status_type
            // of 2 set above.
            if (deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0) {
                deviceEntity1 = deviceEntity.newBuilder()
                        .sensor_mac(deviceEntity.Device_child.get(0).sensor_mac)
                        .device_status_type(deviceEntity.Device_child.get(0).device_num)
                        .build();
                deviceList.add(deviceEntity1);
            } else {
                deviceList.add(deviceEntity);
            }
            final long all_start = System.currentTimeMillis();
            System.out.println("intent send to ipc");
            // The clicked button's spinner rotates until the callback hides it.
            Animation rotate = AnimationUtils.loadAnimation(mContext, R.anim.rotate);
            imageView.startAnimation(rotate);
            imageView.setVisibility(View.VISIBLE);
            sdk_wrapper.getInstance().new DeviceActionTask(deviceList, new IDataAction() {
                public Object actionExecute(Object obj) {
                    try {
                        // Buttons are re-enabled and the spinner stopped before the result is
                        // checked, so the row becomes usable again on success and failure alike.
                        imagebtn.setEnabled(true);
                        imagebtn2.setEnabled(true);
                        imagebtn3.setEnabled(true);
                        imageView.clearAnimation();
                        imageView.setVisibility(View.GONE);
                        System.out.println("执行完成:" + (System.currentTimeMillis() - all_start));
                        if (obj != null) {
                            DeviceAction appMutiDeviceControl = (DeviceAction) obj;
                            // Success needs ERR_OK and no failed devices; any other result, a null
                            // result, or an exception from the cast falls through to the failure
                            // toast.
                            if (appMutiDeviceControl.res == ErrorCode.ERR_OK && (appMutiDeviceControl.failed_device == null || appMutiDeviceControl.failed_device.size() == 0)) {
                                // status is the final copy of the action code that the callback
                                // can capture; a successful open on row 3 calls setSelect(1, 3).
                                setSelect(status,position);
                                CommonAction.getRoom(mContext, null);
                                return null;
                            }
                        }
                    } catch (Exception e) {
                    }
                    ToastUtil.showCenterToast(mContext, mContext.getString(R.string.control_fail));
                    return null;
                }
            });
        }
    }

    /**
     * Finds LAN info for the entity's ipc_id through the application object, which requires
     * mContext to be an Activity whose Application is AppInfo; returns false without sending when
     * none is found.
     */
    private boolean multicastContrl(final ImageView imageView, final ImageView imagebtn, final ImageView imagebtn2, final ImageView imagebtn3,
                                    DeviceEntity deviceEntity, final int status, final int position) {
        boolean isLocalContrl=false;
        // 通过广播控制
        final AppInfo appInfo= (AppInfo) ((Activity) mContext).getApplication();
        LANCommunication.IPCInfo ipcInfo = appInfo.getLanIpcInfo(deviceEntity.ipc_id);
        if (ipcInfo != null) {
                isLocalContrl = true;
                // Maps entity fields onto the local message: device_status becomes act_value,
                // device_status_type act_type, sensor_mac sensor_id.
                DeviceControl ipcControlData = new DeviceControl.Builder()
                        .device_type(deviceEntity.device_type)
                        .act_value(deviceEntity.device_status)
                        .is_ipc(deviceEntity.isipc)
                        .act_type(deviceEntity.device_status_type)
                        .sensor_id(deviceEntity.sensor_mac)
                        .build();
                // As on the remote path, the first child's device_num and sensor_mac override
                // act_type and sensor_id.
                if(deviceEntity.Device_child!=null&&deviceEntity.Device_child.size()>0){
                    ipcControlData = ipcControlData.newBuilder()
                            .act_type(deviceEntity.Device_child.get(0).device_num)
                            .sensor_id(deviceEntity.Device_child.get(0).sensor_mac)
                            .build();
                }
                final long all_start = System.currentTimeMillis();
                System.out.println("local send to ipc");
                Animation rotate = AnimationUtils.loadAnimation(mContext, R.anim.rotate);
                imageView.startAnimation(rotate);
                imageView.setVisibility(View.VISIBLE);
                MulticastControl.getMulticastControl().new MulticastSendMsgToIPC(ipcInfo.id, ipcControlData, new IDataAction() {
                    public Object actionExecute(Object obj) {
                        try {
                            imagebtn.setEnabled(true);
                            imagebtn2.setEnabled(true);
                            imagebtn3.setEnabled(true);
                            imageView.clearAnimation();
                            imageView.setVisibility(View.GONE);
                            System.out.println("执行完成:" + (System.currentTimeMillis() - all_start));
                            // The reply arrives as raw bytes decoded by ProtoConvertor; success is
                            // judged only by err_resp being ERR_OK.
                            byte[] resData = (byte[]) obj;
                            if (resData != null) {
                                DeviceControl req = (DeviceControl) ProtoConvertor.decode(resData);
                                System.out.println("recv data is \n" + req.toString());
                                if (req.err_resp == ErrorCode.ERR_OK) {
                                    setSelect(status,position);
                                    CommonAction.getRoom(mContext, null);
                                    return null;
                                }
                            } else {
                                System.out.println("recv data is null");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ToastUtil.showCenterToast(mContext, mContext.getString(R.string.control_fail));
                        return null;
                    }
                });
                // Returns true here although the reply arrives later through the callback.
                return isLocalContrl;
            }
            return isLocalContrl;
        }

}
