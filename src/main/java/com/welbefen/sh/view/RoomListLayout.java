/*
 * Shows the rooms kept on the application object as a tappable list in which one room is
 * highlighted, and reports the current room to an IRoomListListener. The constructor calls
 * initData(false) before any listener can be set, so the first load always takes the server
 * branch, which fills the list and marks the first room. Later initData calls with a listener set
 * reuse the cached list, pick a room and pass it to loadDataOk. mSelectMap (room id to highlighted
 * flag) is read on every bind, and setSelectItem keeps it, mCurrentRoom and mCurrentRoomId in
 * step.
 */
package com.welbefen.sh.view;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.R;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.CommonAction;
import com.norvivik.msgsmart.RoomEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房间列表
 */

public class RoomListLayout extends FrameLayout {
    private Context mContext;
    private IRoomListListener mListener;

    private FamiliarRecyclerView mRecyclerView;

    private FamiliarEasyAdapter mAdapter;

    /**
     * Keyed by roomid; exactly one value is true after initSelectMap or setSelectItem, and
     * onBindViewHolder reads it to choose colors.
     */
    private HashMap<String, Boolean> mSelectMap = new HashMap<>();

    private RoomEntity mCurrentRoom;
    /**
     * Starts empty so that no room id matches it on the first cached load, which then falls back
     * to the first room.
     */
    private String mCurrentRoomId = "";

    public RoomListLayout(Context context ,AttributeSet attr) {
        super(context ,attr);

        init(context);
    }


    private void init(Context context) {
        mContext = context;

        View root = LayoutInflater.from(context).inflate(R.layout.layout_room_list, null);
        this.addView(root);

        mRecyclerView = root.findViewById(R.id.id_room_lv);
        mAdapter = new FamiliarEasyAdapter<RoomEntity>(context, R.layout.room_list_item, new ArrayList<RoomEntity>()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int i) {
                try {
                    final RoomEntity item = (RoomEntity)mAdapter.getData(i);
                    TextView tv = (TextView)holder.findView(R.id.id_room_tv);
                    tv.setText(item.roomname + "");
                    // Unboxing the Boolean throws if this room's id has no key in mSelectMap; the
                    // catch then leaves the row's text set but its colors unchanged.
                    boolean selected = mSelectMap.get(item.roomid);
                    tv.setTextColor(ContextCompat.getColor(mContext,selected ? R.color.colorPrimary : R.color.white));
                    tv.setBackgroundResource(selected ? R.drawable.btn_round_white_shape : R.drawable.btn_round_blue_shape);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int i) {
                try {
                    RoomEntity item = (RoomEntity)mAdapter.getData(i);
                    // The highlight is updated before the listener runs, so getCurrentRoom()
                    // already returns the tapped room inside clickItem.
                    setSelectItem(item);
                    if (mListener != null){
                        mListener.clickItem(item);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        initData(false);
    }



    public void initData(final boolean ifGotoEndPosition) {
        try {
            // The view must be created with an Activity context whose Application is AppInfo;
            // otherwise the cast throws and the catch below only prints it.
            final AppInfo appInfo = (AppInfo)(((Activity) mContext).getApplication());
            // Both conditions are needed: without a listener this falls through to a server reload
            // even when rooms are already cached.
            if (appInfo.getRoomList() != null && mListener != null) {
                mAdapter.replaceAll(appInfo.getRoomList());
                if (appInfo.getRoomList().size() > 0) {
                    RoomEntity roomEntity = null;
                    // With true, the last room is chosen and scrolled into view, for example
                    // position 4 in a list of five.
                    if (ifGotoEndPosition) {
                        roomEntity = appInfo.getRoomList().get(appInfo.getRoomList().size() - 1);
                        mRecyclerView.scrollToPosition(appInfo.getRoomList().size() - 1);
                    } else {
                        roomEntity = appInfo.getRoomList().get(0);
                        for (RoomEntity t : appInfo.getRoomList()) {
                            if (mCurrentRoomId.equals(t.roomid)) {
                                //获取之前保留的对象
                                roomEntity = t;
                                break;
                            }
                        }
                    }
                    //判断是否有和原先相同的数据,如果有,那么还选中此对象,否则取第一个
                    clearSelectMap(appInfo.getRoomList());
                    setSelectItem(roomEntity);
                    mListener.loadDataOk(roomEntity);
                } else {
                    mCurrentRoomId = "";
                    // An empty list reports a placeholder room with an empty device list rather
                    // than null.
                    mListener.loadDataOk(new RoomEntity.Builder().alldevice(new ArrayList<>()).build());
                    mCurrentRoom = null;
                }
            } else {
                CommonAction.getRoom(mContext, new ActionCallBack() {
                    @Override
                    public void ok(Object data) {
                        // The fetch is expected to have stored the list on AppInfo before ok runs;
                        // this branch never calls loadDataOk, it only selects the first room and
                        // refreshes the rows.
                        if (appInfo.getRoomList().size() != 0)
                            initSelectMap(appInfo.getRoomList());
                        else {
                            mCurrentRoomId = "";
                            mCurrentRoom = null;
                        }
                        mAdapter.replaceAll(appInfo.getRoomList());
                    }

                    @Override
                    public void failed(Object data) {
                        mCurrentRoomId = "";
                        mAdapter.replaceAll(new ArrayList<RoomEntity>());
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    //原始化选择MAP(SelectMap)
    private void initSelectMap(List<RoomEntity> list) {
        try {
            mSelectMap.clear();
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    mCurrentRoomId = list.get(i).roomid;
                    mCurrentRoom = list.get(i);
                }

                mSelectMap.put(list.get(i).roomid, i == 0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //清除选择MAP(SelectMap)
    private void clearSelectMap(List<RoomEntity> list) {
        try {
            mSelectMap.clear();
            for (int i = 0; i < list.size(); i++) {
                mSelectMap.put(list.get(i).roomid, false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    //设置选择item
    private void setSelectItem(RoomEntity room) {
        try {
            mCurrentRoom = room;
            mCurrentRoomId = mCurrentRoom.roomid;
            for (Map.Entry entry : mSelectMap.entrySet()) {
                mSelectMap.put((String) entry.getKey(), mCurrentRoom.roomid.equals(entry.getKey()));
            }
            mAdapter.notifyDataSetChanged();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setListener(IRoomListListener listener) {
        this.mListener = listener;
    }

    public RoomEntity getCurrentRoom(){
        return  mCurrentRoom;
    }

    /**
     * Only mCurrentRoom is rebuilt with the new name; the adapter's list and AppInfo's list are
     * not changed here.
     */
    public void updateRoomName(String newName) {
        if (mCurrentRoom != null) {
            mCurrentRoom = mCurrentRoom.newBuilder().roomname(newName).build();
        }
    }

    /**
     * 一组监听
     */

    public interface IRoomListListener {
        public void loadDataOk(RoomEntity room);
        public void clickItem(RoomEntity room);
    }
}
