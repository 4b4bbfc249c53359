/*
 * List dialog that shows caller-supplied strings. On a tap it posts the tapped position on the
 * default EventBus, tagged with the type code given at construction, and then dismisses. Results
 * go to EventBus subscribers rather than to a listener, so one dialog class can serve several
 * choices told apart by mPostType.
 */
package com.welbefen.sh.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.welbefen.sh.adapter.ChooseRoomAdapter;
import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.MatchUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseOpDialog extends Dialog {
    private Context mContext = null;
    private List<String> mStrList = null;
    private ListView mListView = null;
    private ChooseRoomAdapter mChooseRoomAdapter = null;
    private TextView mTxtTitle = null;
    /**
     * Type code copied into each AnyEventType this dialog posts, letting subscribers tell which
     * choice a position belongs to.
     */
    private int mPostType = 0;

    public ChooseOpDialog(Context context, List<String> list, int postType) {
        super(context, R.style.CustomDialogStyle);
        mContext = context;
        mStrList = list;
        mPostType = postType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before the layout is inflated, so any locale change it
        // makes is already in place when the views are built.
        MatchUtil.languageSet(mContext);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_room);
        mTxtTitle = findViewById(R.id.dialog_title);
        mListView = findViewById(R.id.dialog_group_list);
        mChooseRoomAdapter = new ChooseRoomAdapter(mContext, mStrList);
        mListView.setAdapter(mChooseRoomAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EventBus.getDefault().post(new AnyEventType(mPostType, Integer.valueOf(position)));
                dismiss();
            }
        });
    }

    /**
     * Both title methods need onCreate to have run first, because mTxtTitle is only found there.
     */
    public void setTitle(String title) {
        mTxtTitle.setText(title);
    }

    public void setTitleGone() {
        mTxtTitle.setVisibility(View.GONE);
    }
}
