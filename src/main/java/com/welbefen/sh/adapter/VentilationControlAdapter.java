/*
 * Binds ventilation devices to rows with three speed buttons (low, middle, high) and sends a speed
 * command when one is pressed. Each click passes the row's views, its DeviceEntity and a target
 * status to sendMsgToIpc. That method disables the row's buttons and tries multicastContrl on the
 * local network first, otherwise it sends through DeviceActionTask. Both reply callbacks re-enable
 * the buttons and stop the spinner. On success they replace the list entry, call setSelect to
 * redraw and call CommonAction.getRoom; on any failure they show a toast.
 */
package com.welbefen.sh.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class VentilationControlAdapter extends BaseAdapter {

    /**
     * Must be an Activity, since multicastContrl casts it to reach the application's AppInfo.
     */
    private Context mContext;

    /**
     * Replaced in place at the clicked position after a successful command; a null list shows no
     * rows.
     */
    private List<DeviceEntity> mDeviceEntities;

    /**
     * 0：关闭；1：低；2：中，3：高
     */
    private int mIndex = -1;

    /**
     * Row whose speed getView draws a second time from mIndex; -1 matches no row, because
     * positions start at 0.
     */
    private int mPosition = -1;

    public VentilationControlAdapter(Context context, List<DeviceEntity> deviceEntities) {

        this.mContext = context;

        this.mDeviceEntities = deviceEntities;

    }

    @Override
    public int getCount() {
        return mDeviceEntities == null ? 0 : mDeviceEntities.size();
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
     * Records the speed and row of the last successful command and asks the list to redraw; both
     * reply callbacks call it after replacing the entry.
     */
    public void setSelect(int index, int position) {
        this.mIndex = index;
        this.mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {

            viewHolder = new ViewHolder();

            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_ventilation_control,
                    null);

            viewHolder.mTxtName = (TextView) convertView.findViewById(R.id.item_id_list_name);


            viewHolder.mImgLow = (ImageView) convertView.findViewById(R.id.id_low);

            viewHolder.mImgMiddle = (ImageView) convertView.findViewById(R.id.id_middle);

            viewHolder.mImgHigh = (ImageView) convertView.findViewById(R.id.id_high);


            viewHolder.mImageLowAnimation = (ImageView) convertView.findViewById(R.id.id_low_animation);

            viewHolder.mImageHighAnimation = (ImageView) convertView.findViewById(R.id.id_high_animation);

            viewHolder.mImageMiddleAnimation = (ImageView) convertView.findViewById(R.id.id_middle_animation);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final DeviceEntity deviceEntity = mDeviceEntities.get(position);
        viewHolder.mTxtName.setText(deviceEntity.device_name);
        // Overwrites any speed stored by setSelect with this row's status, so the selected-row
        // check further down reads this row's own value.
        mIndex =  deviceEntity.device_status;

        // Sets the open image only for the current speed, and 0 shows all three closed. A status
        // outside 0–3 matches no case and leaves the images as they were, which on a recycled row
        // are the previous row's.
        switch (deviceEntity.device_status) {
            case 0:// 关闭
                viewHolder.mImgHigh.setImageResource(R.mipmap.ventilation_high_close);
                viewHolder.mImgLow.setImageResource(R.mipmap.ventilation_low_close);
                viewHolder.mImgMiddle.setImageResource(R.mipmap.ventilation_middle_close);
                break;
            case 1:// 低
                viewHolder.mImgHigh.setImageResource(R.mipmap.ventilation_high_close);
                viewHolder.mImgLow.setImageResource(R.mipmap.ventilation_low_open);
                viewHolder.mImgMiddle.setImageResource(R.mipmap.ventilation_middle_close);
                break;
            case 2:// 中
                viewHolder.mImgHigh.setImageResource(R.mipmap.ventilation_high_close);
                viewHolder.mImgLow.setImageResource(R.mipmap.ventilation_low_close);
                viewHolder.mImgMiddle.setImageResource(R.mipmap.ventilation_middle_open);
                break;
            case 3:// 高
                viewHolder.mImgHigh.setImageResource(R.mipmap.ventilation_high_open);
                viewHolder.mImgLow.setImageResource(R.mipmap.ventilation_low_close);
                viewHolder.mImgMiddle.setImageResource(R.mipmap.ventilation_middle_close);
                break;
        }

        // Each button carries its row's views in tags so the listener can pass them on: first the
        // spinner image to animate, then the other two buttons, and fourth the button itself. This
        // is why sendMsgToIpc disables all three buttons.
        viewHolder.mImgLow.setTag(R.id.tag_first, viewHolder.mImageLowAnimation);

        viewHolder.mImgLow.setTag(R.id.tag_second, viewHolder.mImgMiddle);

        viewHolder.mImgLow.setTag(R.id.tag_thrid, viewHolder.mImgHigh);

        viewHolder.mImgLow.setTag(R.id.tag_fouth, viewHolder.mImgLow);

        // Sends 1 (low), or 0 (off) when this row's device status already equals 1. The status is
        // the one this row was bound with.
        viewHolder.mImgLow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0：关闭；1：低；2：中，3：高
                sendMsgToIpc((ImageView) v.getTag(R.id.tag_first),
                        (ImageView) v.getTag(R.id.tag_second),
                        (ImageView) v.getTag(R.id.tag_thrid),
                        (ImageView) v.getTag(R.id.tag_fouth), deviceEntity, deviceEntity.device_status==1?0:1,position);
            }
        });


        viewHolder.mImgMiddle.setTag(R.id.tag_first, viewHolder.mImageMiddleAnimation);

        viewHolder.mImgMiddle.setTag(R.id.tag_second, viewHolder.mImgLow);

        viewHolder.mImgMiddle.setTag(R.id.tag_thrid, viewHolder.mImgHigh);

        viewHolder.mImgMiddle.setTag(R.id.tag_fouth, viewHolder.mImgMiddle);

        // Example: status 2 sends 0 (off), and any other status sends 2 (middle).
        viewHolder.mImgMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sendMsgToIpc((ImageView) v.getTag(R.id.tag_first),
                        (ImageView) v.getTag(R.id.tag_second),
                        (ImageView) v.getTag(R.id.tag_thrid),
                        (ImageView) v.getTag(R.id.tag_fouth), deviceEntity, deviceEntity.device_status==2?0:2,position);
            }
        });


        viewHolder.mImgHigh.setTag(R.id.tag_first, viewHolder.mImageHighAnimation);

        viewHolder.mImgHigh.setTag(R.id.tag_second, viewHolder.mImgLow);

        viewHolder.mImgHigh.setTag(R.id.tag_thrid, viewHolder.mImgMiddle);

        viewHolder.mImgHigh.setTag(R.id.tag_fouth, viewHolder.mImgHigh);

        // Same toggle for high: status 3 sends 0, otherwise 3, with the high spinner as the
        // animated image.
        viewHolder.mImgHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sendMsgToIpc((ImageView) v.getTag(R.id.tag_first),
                        (ImageView) v.getTag(R.id.tag_second),
                        (ImageView) v.getTag(R.id.tag_thrid),
                        (ImageView) v.getTag(R.id.tag_fouth), deviceEntity, deviceEntity.device_status==3?0:3,position);
            }
        });

        // Only the row recorded by setSelect takes this branch; it applies the same four-way image
        // mapping, using mIndex.
        if (mPosition == position) {
            switch (mIndex) {
                case 0:// 关闭
                    viewHolder.mImgHigh.setImageResource(R.mipmap.ventilation_high_close);
                    viewHolder.mImgLow.setImageResource(R.mipmap.ventilation_low_close);
                    viewHolder.mImgMiddle.setImageResource(R.mipmap.ventilation_middle_close);
                    break;
                case 1:// 低
                    viewHolder.mImgHigh.setImageResource(R.mipmap.ventilation_high_close);
                    viewHolder.mImgLow.setImageResource(R.mipmap.ventilation_low_open);
                    viewHolder.mImgMiddle.setImageResource(R.mipmap.ventilation_middle_close);
                    break;
                case 2:// 中
                    viewHolder.mImgHigh.setImageResource(R.mipmap.ventilation_high_close);
                    viewHolder.mImgLow.setImageResource(R.mipmap.ventilation_low_close);
                    viewHolder.mImgMiddle.setImageResource(R.mipmap.ventilation_middle_open);
                    break;
                case 3:// 高
                    viewHolder.mImgHigh.setImageResource(R.mipmap.ventilation_high_open);
                    viewHolder.mImgLow.setImageResource(R.mipmap.ventilation_low_close);
                    viewHolder.mImgMiddle.setImageResource(R.mipmap.ventilation_middle_close);
                    break;
            }
        }


        return convertView;
    }


    /**
     * Sends one speed command for a row. imageView is the spinner, the three buttons stay disabled
     * until a reply arrives, and position is the list index updated on success. The multicast path
     * is tried first, and the SDK path below runs only when it returns false.
     */
    private void sendMsgToIpc(final ImageView imageView, final ImageView imagebtn, final ImageView imagebtn2, final ImageView imagebtn3,
                              final DeviceEntity deviceEntity, final int action_value, final int position) {

        // The request entity copies the device with the new status and a status type of 2; on
        // success this copy, not the original, goes into the list.
        final DeviceEntity tempDeviceEntity = deviceEntity.
                newBuilder().device_status(action_value).device_status_type(2).build();

        // Disabling before either path starts stops further clicks on this row's buttons from
        // sending a second command while one is pending.
        imagebtn.setEnabled(false);
        imagebtn2.setEnabled(false);
        imagebtn3.setEnabled(false);

        // A true result means the multicast path has taken over the command, including re-enabling
        // the buttons.
        if (multicastContrl(imageView, imagebtn, imagebtn2, imagebtn3,
                tempDeviceEntity, action_value, position)) {
            return;
        }

        List<DeviceEntity> list = new ArrayList<DeviceEntity>();
        list.add(tempDeviceEntity);


        // The spinner is shown only once the request is about to go out, and the callback hides it
        // again whatever the outcome.
        imageView.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.rotate));
        imageView.setVisibility(View.VISIBLE);

        // The callback gets a DeviceAction or null. Success needs res equal to ERR_OK and no
        // failed devices; otherwise a failure toast is shown.
        sdk_wrapper.getInstance().new DeviceActionTask(list,
                new IDataAction() {
                    @Override
                    public Object actionExecute(Object o) {

                        // Every path through the try that does not return, including a caught
                        // exception or a null result, falls through to the failure toast.
                        try {
                            imagebtn.setEnabled(true);
                            imagebtn2.setEnabled(true);
                            imagebtn3.setEnabled(true);
                            imageView.clearAnimation();
                            imageView.setVisibility(View.GONE);
                            if (o != null) {
                                DeviceAction state = (DeviceAction) o;
                                if (state.res == ErrorCode.ERR_OK &&
                                        (state.failed_device == null || state.failed_device.size() == 0)) {


                                    // The entry is replaced before setSelect so that the redraw it
                                    // triggers binds the new status.
                                    mDeviceEntities.set(position, tempDeviceEntity.
                                            newBuilder().device_status(action_value).build());

                                    // 0：关闭；1：低；2：中，3：高
                                    setSelect(action_value, position);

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

    /**
     * 通过组播控制设备
     */
    private boolean multicastContrl(final ImageView imageView, final ImageView imagebtn, final ImageView imagebtn2, final ImageView imagebtn3,
                                    final DeviceEntity deviceEntity, final int action_value, final int position) {

        // Casting mContext to Activity requires the adapter to be built with an Activity. If there
        // is no LAN entry for the device's ipc_id, the method returns false and the caller falls
        // back to the SDK path with the buttons still disabled.
        LANCommunication.IPCInfo ipcInfo = ((AppInfo) ((Activity) mContext).getApplication()).
                getLanIpcInfo(deviceEntity.ipc_id);

        if (ipcInfo == null) {
            return false;
        }

        // Uses act_type 2 with act_value as the target status, and takes the sensor id from the
        // device's sensor_mac.
        DeviceControl deviceControl = new DeviceControl.Builder().
                device_type(deviceEntity.device_type).is_ipc(deviceEntity.isipc).
                sensor_id(deviceEntity.sensor_mac).act_type(2).act_value(action_value).build();

        imageView.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.rotate));
        imageView.setVisibility(View.VISIBLE);

        // The reply arrives as raw bytes, which ProtoConvertor decodes into a DeviceControl;
        // success means err_resp equals ERR_OK.
        MulticastControl.getMulticastControl().new MulticastSendMsgToIPC
                (ipcInfo.id, deviceControl, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {

                try {
                    imagebtn.setEnabled(true);
                    imagebtn2.setEnabled(true);
                    imagebtn3.setEnabled(true);

                    imageView.clearAnimation();
                    imageView.setVisibility(View.GONE);
                    byte[] bytes = (byte[]) o;
                    if (bytes != null) {

                        DeviceControl state = (DeviceControl) ProtoConvertor.decode(bytes);

                        if (state.err_resp == ErrorCode.ERR_OK) {

                            // Stores the request entity with the target status, then redraws
                            // through setSelect, as the SDK path does.
                            mDeviceEntities.set(position, deviceEntity.
                                    newBuilder().device_status(action_value).build());
                            // 0：关闭；1：低；2：中，3：高
                            setSelect(action_value, position);

                            CommonAction.getRoom(mContext, null);
                            return null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastUtil.showCenterToast(mContext, mContext.getString(R.string.control_fail));
                return null;
            }
        });

        // Returns true once the multicast send is set up, before any reply, so the caller skips
        // the SDK path.
        return true;
    }

    /**
     * Caches the row's name, its three speed buttons and one spinner image per speed, stored in
     * the row view's tag.
     */
    class ViewHolder {

        public TextView mTxtName;

        public ImageView mImgLow;

        public ImageView mImgMiddle;

        public ImageView mImgHigh;


        public ImageView mImageLowAnimation;

        public ImageView mImageHighAnimation;

        public ImageView mImageMiddleAnimation;
    }
}
