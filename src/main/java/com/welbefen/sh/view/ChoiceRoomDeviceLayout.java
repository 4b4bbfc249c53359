/*
 * Shows the rooms that contain devices of one requested kind, headed by a synthetic all room that
 * gathers every matching device, and keeps one room highlighted. initData filters the
 * application's room list, rebuilds the selection map, picks the room to highlight and reports it
 * through IRoomListListener before handing the list to the adapter. Taps go through setSelectItem
 * and then clickItem. The selected room id survives reloads, so a later initData keeps the same
 * room highlighted when it still qualifies. mSelectMap, keyed by room id, is the only selection
 * state the row binder reads.
 */
package com.welbefen.sh.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.R;
import com.welbefen.sh.config.AppInfo;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.RoomEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoiceRoomDeviceLayout extends FrameLayout {
    private FamiliarRecyclerView mRecyclerView;
    private FamiliarEasyAdapter mAdapter;
    private Context mContext;
    /**
     * Maps room id to a highlighted flag; every room shown must have an entry, because the binder
     * unboxes the lookup.
     */
    private HashMap<String, Boolean> mSelectMap = new HashMap<>();
    /**
     * Starts empty so the first load falls back to the all room; it is kept across initData calls
     * to restore the selection.
     */
    private String mCurrentRoomId = "";
    private List<RoomEntity> mRoomEntities = new ArrayList<>();
    private IRoomListListener mListener;
    private RoomEntity mCurrentRoom;

    public ChoiceRoomDeviceLayout(Context context) {
        super(context);
        init(context);
    }

    public ChoiceRoomDeviceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Inflated with a null parent and then added, so the XML root's layout params are not
        // applied by inflation.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_choice_room_device, null);
        addView(view);
        mRecyclerView = (FamiliarRecyclerView) view.findViewById(R.id.id_room_lv);
        mAdapter = new FamiliarEasyAdapter<RoomEntity>(context, R.layout.item_choice_room_device, new ArrayList()) {
            @Override
            public void onBindViewHolder(FamiliarEasyAdapter.ViewHolder holder, int i) {
                TextView textView = (TextView) holder.findView(R.id.id_room_tv);
                RoomEntity room = (RoomEntity) mAdapter.getData().get(i);
                textView.setText(room.roomname);
                // A room with no map entry returns null here and unboxing throws, so initData
                // fills the map before the adapter gets the list.
                boolean isSelect = mSelectMap.get(room.roomid);
                // Selected rows render at 18sp bold in text_color_33; others at 16sp normal in
                // text_color_99.
                textView.setTextColor(ContextCompat.getColor(mContext, isSelect ? R.color.text_color_33 : R.color.text_color_99));
                if (isSelect) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        };

        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int i) {
                try {
                    // Highlights before notifying the listener, so clickItem can call
                    // getCurrentRoom and get the tapped room.
                    RoomEntity bean = (RoomEntity) mAdapter.getData(i);
                    setSelectItem(bean);
                    if (mListener != null) {
                        mListener.clickItem(bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * device_type selects which device types count as a match; a value outside the handled set
     * leaves the list empty and takes the empty branch. mContext must be an Activity whose
     * application is AppInfo, or the cast throws and is only printed.
     */
    public void initData(int device_type, IRoomListListener listListener) {
        try {
            mRoomEntities.clear();
            mListener = listListener;
            AppInfo context = (AppInfo) ((Activity) mContext).getApplication();
            // Returns before the adapter is updated, so the previous load's rows stay on screen
            // while mRoomEntities is already cleared.
            if (context.getRoomList() == null || mListener == null) {
                return;
            }

            List<RoomEntity> list = context.getRoomList();
            List<DeviceEntity> lightList = new ArrayList<>();

            if (list.size() > 0) {
                // Each branch makes two passes per room: the first adds the room once on its first
                // match and breaks, and the second collects every matching device of that room
                // into lightList for the all room.
                if (device_type == 57) {
                    for (RoomEntity room : list) {
                        for (DeviceEntity device : room.alldevice) {
                            if (device.device_type == 57) {
                                mRoomEntities.add(room);
                                break;
                            }
                        }
                        for (DeviceEntity device : room.alldevice) {
                            if (device.device_type == 57) {
                                lightList.add(device);
                            }
                        }
                    }
                } else if (device_type == 39) {
                    for (RoomEntity room : list) {
                        for (DeviceEntity device : room.alldevice) {
                            if (device.device_type == 16 || device.device_type == 20 || device.device_type == 39) {
                                mRoomEntities.add(room);
                                break;
                            }
                        }
                        for (DeviceEntity device : room.alldevice) {
                            if (device.device_type == 16 || device.device_type == 20 || device.device_type == 39) {
                                lightList.add(device);
                            }
                        }
                    }
                } else if (device_type == 11) {
                    for (RoomEntity room : list) {
                        for (DeviceEntity device : room.alldevice) {
                            if (device.device_type == 7 || device.device_type == 11 || device.device_type == 15 || device.device_type == 34 || device.device_type == 48) {
                                // types 7, 11 and 15 are skipped when their first child is hidden (display flag 2)
                                if (device.device_type == 7 || device.device_type == 11 || device.device_type == 15) {
                                    if (device.Device_child != null && device.Device_child.size() > 0) {
                                        if (device.Device_child.get(0).is_equipment_display != null && device.Device_child.get(0).is_equipment_display == 2) {
                                            // continue moves on to the next device, so a room
                                            // whose only matches are hidden is not added, while a
                                            // room with one hidden and one visible match is still
                                            // added.
                                            continue;
                                        }
                                    }
                                }
                                mRoomEntities.add(room);
                                break;
                            }
                        }
                        for (DeviceEntity device : room.alldevice) {
                            if (device.device_type == 7 || device.device_type == 11 || device.device_type == 15 || device.device_type == 34 || device.device_type == 48) {
                                if (device.device_type == 7 || device.device_type == 11 || device.device_type == 15) {
                                    if (device.Device_child != null && device.Device_child.size() > 0) {
                                        if (device.Device_child.get(0).is_equipment_display != null && device.Device_child.get(0).is_equipment_display == 2) {
                                            // Uses the same skip rule as the first pass, so hidden
                                            // devices stay out of the all room as well.
                                            continue;
                                        }
                                    }
                                }
                                lightList.add(device);
                            }
                        }
                    }
                } else if (device_type == 37) {
                    for (RoomEntity room : list) {
                        for (DeviceEntity device : room.alldevice) {
                            if (device.device_type == 37) {
                                mRoomEntities.add(room);
                                break;
                            }
                        }
                        for (DeviceEntity device : room.alldevice) {
                            if (device.device_type == 37) {
                                lightList.add(device);
                            }
                        }
                    }
                } else if (device_type == 10) {
                    for (RoomEntity room : list) {
                        for (DeviceEntity device : room.alldevice) {
                            if (device.device_type == 10 || device.device_type == 31) {
                                mRoomEntities.add(room);
                                break;
                            }
                        }
                        for (DeviceEntity device : room.alldevice) {
                            if (device.device_type == 10 || device.device_type == 31) {
                                lightList.add(device);
                            }
                        }
                    }
                } else if (device_type == 59) {
                    for (RoomEntity room : list) {
                        for (DeviceEntity device : room.alldevice) {
                            if (device.device_type == 59 || device.device_type == 60) {
                                mRoomEntities.add(room);
                                break;
                            }
                        }
                        for (DeviceEntity device : room.alldevice) {
                            if (device.device_type == 59 || device.device_type == 60) {
                                lightList.add(device);
                            }
                        }
                    }
                }
                if (mRoomEntities.size() > 0) {
                    // The all room gets id 1001 and every device collected across rooms, and goes
                    // first in the list.
                    RoomEntity allRoom = new RoomEntity.Builder().roomid("1001").roomname(mContext.getString(R.string.all)).alldevice(lightList).build();
                    mRoomEntities.add(0, allRoom);

                    RoomEntity firstRoom = mRoomEntities.get(0);
                    // Restores the previous selection when its id is still in the new list: with a
                    // saved id of 5 and rooms all, 3, 5, room 5 is picked, while a saved id of 7
                    // falls back to the all room.
                    for (RoomEntity bean : mRoomEntities) {
                        if (mCurrentRoomId.equals(bean.roomid)) {
                            firstRoom = bean;
                            break;
                        }
                    }
                    // The map must hold every new room id before setSelectItem, which only updates
                    // existing keys, and before replaceAll lets rows bind.
                    clearSelectMap(mRoomEntities);
                    setSelectItem(firstRoom);
                    // The listener hears the chosen room before the adapter is refreshed.
                    mListener.loadDataOk(firstRoom);
                    mAdapter.replaceAll(mRoomEntities);
                } else {
                    mAdapter.replaceAll(mRoomEntities);
                    // Clears the saved selection and reports a room with no id and an empty device
                    // list; the map keeps the previous load's keys.
                    mCurrentRoomId = "";
                    mListener.loadDataOk(new RoomEntity.Builder().alldevice(new ArrayList<>()).build());
                    mCurrentRoom = null;
                }
            } else {
                mAdapter.replaceAll(mRoomEntities);
                // Same reset as above, for an application room list that is empty.
                mCurrentRoomId = "";
                mListener.loadDataOk(new RoomEntity.Builder().alldevice(new ArrayList<>()).build());
                mCurrentRoom = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the map to one false entry per room id; rooms sharing an id collapse into one entry.
     */
    private void clearSelectMap(List<RoomEntity> list) {
        try {
            mSelectMap.clear();
            for (int i = 0; i < list.size(); i++) {
                mSelectMap.put(list.get(i).roomid, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks only the first room as selected and records it as current, unlike clearSelectMap,
     * which leaves every entry false.
     */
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets each existing entry to true only for this room's id, then redraws every row; an id not
     * already in the map gets no entry, and a null bean throws inside the try, leaving
     * mCurrentRoom null.
     */
    private void setSelectItem(RoomEntity bean) {
        try {
            mCurrentRoom = bean;
            mCurrentRoomId = bean.roomid;
            for (Map.Entry<String, Boolean> item : mSelectMap.entrySet()) {
                boolean value = mCurrentRoom.roomid.equals(item.getKey()) ? true : false;
                mSelectMap.put(item.getKey(), value);
            }
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null until a load finds a room, and reset to null when a load finds none.
     */
    public RoomEntity getCurrentRoom() {
        return mCurrentRoom;
    }

    /**
     * clickItem fires on a tap after the highlight moves; loadDataOk fires once for each initData
     * call that gets past the early return.
     */
    public interface IRoomListListener {
        void clickItem(RoomEntity bean);

        void loadDataOk(RoomEntity roomEntity);
    }
}
