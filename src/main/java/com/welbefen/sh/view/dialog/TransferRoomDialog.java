/*
 * Shows a list of rooms in a dialog, lets the user mark one room at a time, and hands the marked
 * room to a listener when confirm is pressed. The constructor seeds a selection map with every
 * room id set to false. onCreate binds the list through an adapter that reads that map to choose
 * the checked or unchecked icon. Tapping a row records the room and calls setChooseMap, which
 * clears every flag, sets the tapped one and refreshes the list. Confirm with no choice only shows
 * a toast; with a choice the listener receives the dialog and the room.
 */
package com.welbefen.sh.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.listview.CommonAdapter;
import com.welbefen.sh.view.listview.CommonViewHolder;
import com.norvivik.msgsmart.RoomEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransferRoomDialog extends Dialog {

    private List<RoomEntity> mRoomEntityList;
    /**
     * Maps room id to its checked state; keys come from the room list, so rooms sharing an id
     * share one flag.
     */
    private HashMap<String,Boolean> mChooseMap = new HashMap<>();

    public interface ITransferRoomDialogListener {
        void clickOk(Dialog dialog, RoomEntity roomEntity);
    }

    private Context mContext;
    private ITransferRoomDialogListener mListener;
    private ListView mListView;
    private CommonAdapter mAdapter;
    private RoomEntity mCurrentRoomEntity;

    public TransferRoomDialog(Context context, List<RoomEntity> roomEntityList, ITransferRoomDialogListener listener) {
        super(context, R.style.CustomDialogStyle);
        this.mContext = context;
        this.mRoomEntityList = roomEntityList;
        this.mListener = listener;
        // Every id has to be in the map before the adapter binds, because convert unboxes the
        // stored value into a primitive boolean.
        for (RoomEntity roomEntity : mRoomEntityList) {
            mChooseMap.put(roomEntity.roomid,false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MatchUtil.languageSet(mContext);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_transfer_room);
        mListView = (ListView) findViewById(R.id.id_lv);

        findViewById(R.id.image_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.edittext_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No row has been tapped yet, so the dialog stays open and only the hint is shown.
                if (mCurrentRoomEntity == null) {
                    ToastUtil.showCenterToast(mContext, mContext.getString(R.string.choose_room_name));
                    return;
                }
                // The dialog is passed on without being dismissed here, so closing it is left to
                // the listener.
                mListener.clickOk(TransferRoomDialog.this,mCurrentRoomEntity);
            }
        });

        mAdapter = new CommonAdapter<RoomEntity>(mContext, R.layout.transfer_room_dialog_item, mRoomEntityList) {
            @Override
            public void convert(CommonViewHolder holder, RoomEntity roomEntity, int pos) {
                TextView tvName =(TextView)holder.getView(R.id.id_room_name_tv);
                tvName.setText(roomEntity.roomname);
                ImageView imgSelect = (ImageView)holder.getView(R.id.id_radio_img);
                // Relies on the constructor having put this room's id in the map, since the null
                // returned for a missing key cannot unbox to boolean.
                boolean isChoose = mChooseMap.get(roomEntity.roomid);
                imgSelect.setImageResource(isChoose ? R.mipmap.btn_select_sel : R.mipmap.btn_select_nor);
            }
        };
        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the same list the adapter shows, so it maps straight to the
                // tapped room.
                mCurrentRoomEntity = mRoomEntityList.get(i);
                setChooseMap(mCurrentRoomEntity.roomid);
            }
        });

    }

    /**
     * Clears all flags and then sets one, so at most one row shows as chosen; e.g. rooms A, B, C
     * with B chosen, tapping C leaves only C true. The loop only replaces values of keys already
     * present, which does not change the map's structure during iteration.
     */
    private void setChooseMap(String roomId) {
        for (Map.Entry<String,Boolean> entry: mChooseMap.entrySet()) {
            mChooseMap.put(entry.getKey(),false);
        }

        mChooseMap.put(roomId,true);
        // Rebinds the visible rows so their icons pick up the new flags.
        mAdapter.notifyDataSetChanged();
    }
}
