/*
 * Cancelable dialog that lists the given names and offers two buttons. The left button reports an
 * update request to the listener and then dismisses; the right button only dismisses. The adapter
 * is made in the constructor, and the buttons are bound in onCreate.
 */
package com.welbefen.sh.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.welbefen.sh.adapter.IpcUpdateAdapter;

import java.util.List;

public class IpcUpdateDialog extends Dialog implements View.OnClickListener {
    private ListView mListView = null;
    private TextView mTvLeft = null;
    private TextView mTvRight = null;
    private IpcUpdateAdapter mIpcUpdateAdapter = null;
    private IIpcUpdateDialogListener mListener = null;

    public interface IIpcUpdateDialogListener {
        void clickUpdate();
    }

    private List<String> mIpcName = null;
    public IpcUpdateDialog(Context context, List<String> ipcName) {
        super(context, R.style.CustomDialogStyle);
        mIpcName = ipcName;
        mIpcUpdateAdapter = new IpcUpdateAdapter(context, mIpcName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ipc_update_dialog);
        setCancelable(true);
        mTvLeft = findViewById(R.id.dialog_left);
        mTvRight = findViewById(R.id.dialog_right);
        mListView = findViewById(R.id.dialog_list);
        mTvLeft.setOnClickListener(this);
        mTvRight.setOnClickListener(this);
        mListView.setAdapter(mIpcUpdateAdapter);
    }

    public void setListener(IIpcUpdateDialogListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by view identity rather than by id. The listener is called before
        // dismiss, so it runs while the dialog is still showing.
        if (v == mTvLeft) {
            mListener.clickUpdate();
            dismiss();
        } else if (v == mTvRight) {
            dismiss();
        }
    }
}
