/*
 * Adds a room to the current home. It takes a typed name and a room type chosen from a drop-down
 * popup. The popup stores a numeric type code in position and shows the matching label. doSure
 * checks the network and the inputs, then sends name, code and home address id through
 * AddRoomActivityAction. On success it reloads rooms, posts EventBus_AddRoomComplete once the
 * reload finishes, and closes. okAction presets the bedroom label so the default code 1 and the
 * visible text agree.
 */
package com.welbefen.sh;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.KeyboardUtil;
import com.welbefen.sh.utils.NetUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.AddRoomActivityAction;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

/**
 * 房间管理处的房间添加
 */
public class AddRoomActivity extends BaseActivity {

    private TextView txtRoomType;
    private EditText edRoomName;
    private PopupWindow mAvatarPopupWindow;
    private RelativeLayout reRoomShow;
    private RelativeLayout reRightShow;
    /**
     * Room type code sent to addRoom_01. The popup buttons set it from 1 (bedroom) to 9 (balcony).
     * The default 1 must match the bedroom label set in okAction.
     */
    private int position = 1;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_add_room;
    }

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.room_manager));
        reRightShow = (RelativeLayout) findViewById(R.id.id_title_right_bg);
        ((TextView) findViewById(R.id.id_title_tv_right)).setText(getString(R.string.confirm));
        reRoomShow = (RelativeLayout) findViewById(R.id.add_room_re_show);
        edRoomName = (EditText) findViewById(R.id.activity_add_room_name);
        txtRoomType = (TextView) findViewById(R.id.add_room_txt_room_type);
        reRightShow.setVisibility(View.VISIBLE);
        checkWillReconnect();
    }


    private void doSure() {
        // Checks run in order and stop at the first failure with a toast: network, empty name,
        // spaces in the name, then empty type label.
        if (!NetUtil.checkNet(this)) {
            ToastUtil.showCenterToast(this, getString(R.string.please_check_your_net));
            return;
        }
        String roomName = edRoomName.getText().toString().trim();

        if (TextUtils.isEmpty(roomName)) {
            ToastUtil.showCenterToast(this, getString(R.string.input_room_name));
            return;
        }
        // The name is already trimmed, so this rejects only inner spaces, e.g. " Study " passes as
        // "Study" but "Living Room" is refused.
        if(roomName.contains(" ")){
            ToastUtil.showCenterToast(this,getString(R.string.temp_cannot_input_space));
            return;
        }
        if (TextUtils.isEmpty(txtRoomType.getText().toString().trim())) {
            ToastUtil.showCenterToast(this, getString(R.string.please_input_room_type));
            return;
        }
        // The keyboard is hidden before the home check, so it also closes when the method returns
        // without a message below.
        KeyboardUtil.hideInputMethodWindow(AddRoomActivity.this, txtRoomType);

        // With no current home there is no Address_id to send, so the method returns without a
        // toast or a loading dialog.
        if (null == getAppInfo().getCurrentHomeInfo()) {
            return;
        }
        showLoadingDialog("", false, null);

        AddRoomActivityAction.addRoom_01(AddRoomActivity.this, roomName, position, getAppInfo().getCurrentHomeInfo().Address_id, new ActionCallBack() {
            @Override
            public void ok(Object data) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), data.toString());
                // The room list is reloaded before EventBus_AddRoomComplete is posted, so
                // listeners see the new room. A failed reload posts nothing.
                CommonAction.getRoom(AddRoomActivity.this, new ActionCallBack() {
                    @Override
                    public void ok(Object data) {
                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_AddRoomComplete, null));
                    }

                    @Override
                    public void failed(Object data) {
                    }
                });
                // The activity closes without waiting for the reload, and the completion event is
                // posted after it has gone.
                closeActivity();
            }

            @Override
            public void failed(Object data) {
                ToastUtil.showCenterToast(getActivityContext(), data.toString());
                hideLoadingDialog();
            }
        });
    }

    public void rightClick(View v) {
        doSure();
    }

    @Override
    public void okAction() {
        txtRoomType.setText(getString(R.string.bedroom));
    }

    public void leftClick(View v) {
        closeActivity();
    }

    /**
     * Builds a new popup on every call, with each button dismissing it and setting both the code
     * and the label. If it is closed without a choice, the previous code and label stay.
     */
    public void toShowSelectRoomType(View v) {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.layout_popup_window_choose_room, null, false)
                ;
        contentView.findViewById(R.id.id_bedroom_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAvatarPopupWindow.dismiss();
                position = 1;
                txtRoomType.setText(getString(R.string.bedroom));
            }
        });
        contentView.findViewById(R.id.id_drawing_room_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAvatarPopupWindow.dismiss();
                position = 2;
                txtRoomType.setText(getString(R.string.drawing_room));
            }
        });
        contentView.findViewById(R.id.id_shower_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAvatarPopupWindow.dismiss();
                position = 3;
                txtRoomType.setText(getString(R.string.shower_room));
            }
        });
        contentView.findViewById(R.id.id_study_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAvatarPopupWindow.dismiss();
                position = 4;
                txtRoomType.setText(getString(R.string.study_room));
            }
        });
        contentView.findViewById(R.id.id_restaurant_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAvatarPopupWindow.dismiss();
                position = 5;
                txtRoomType.setText(getString(R.string.restaurant));
            }
        });
        contentView.findViewById(R.id.id_kitchen_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAvatarPopupWindow.dismiss();
                position = 6;
                txtRoomType.setText(getString(R.string.kitchen));
            }
        });
        contentView.findViewById(R.id.id_warehouse_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAvatarPopupWindow.dismiss();
                position = 7;
                txtRoomType.setText(getString(R.string.warehouse));
            }
        });
        contentView.findViewById(R.id.id_garage_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAvatarPopupWindow.dismiss();
                position = 8;
                txtRoomType.setText(getString(R.string.garage));
            }
        });
        contentView.findViewById(R.id.id_balcony_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAvatarPopupWindow.dismiss();
                position = 9;
                txtRoomType.setText(getString(R.string.balcony));
            }
        });

        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mAvatarPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        int[] location = new int[2];
        // A background drawable is set so that outside touches can dismiss the popup together with
        // setOutsideTouchable.
        mAvatarPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mAvatarPopupWindow.setOutsideTouchable(true);
        mAvatarPopupWindow.setFocusable(true);
        reRoomShow.getLocationOnScreen(location);
        // Anchors the popup just below the room type row.
        mAvatarPopupWindow.showAsDropDown(reRoomShow);
    }

}
