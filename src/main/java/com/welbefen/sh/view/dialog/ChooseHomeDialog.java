/*
 * Non-cancelable list dialog for picking one address entry from a caller-supplied list, with an
 * optional settings button. The adapter is built in the constructor with the initially selected
 * position, while the views are found and wired in onCreate. A tap on a row or on settings first
 * dismisses the dialog and then forwards the choice to the listener given through setListener.
 */
package com.welbefen.sh.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welbefen.sh.R;
import com.welbefen.sh.adapter.ChooseHomeDialogAdapter;
import com.norvivik.msg.AddressInfo;

import java.util.List;

public class ChooseHomeDialog extends Dialog {
    private ListView mListView = null;
    private ChooseHomeDialogAdapter mAdapter = null;
    private IChooseHomeDialogListener mListener = null;
    private List<AddressInfo> mAddressInfoList = null;
    private View mVSetting = null;

    public interface IChooseHomeDialogListener {
        void chooseHome(AddressInfo info);

        void clickSetting();
    }

    public ChooseHomeDialog(Context context, List<AddressInfo> list, int selectedPos) {
        super(context, R.style.CustomDialogStyle);
        mAddressInfoList = list;
        mAdapter = new ChooseHomeDialogAdapter(context, mAddressInfoList, selectedPos);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_choose_home_dialog);
        setCancelable(false);
        mListView = findViewById(R.id.dialog_list);
        mVSetting = findViewById(R.id.id_setting_img);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChooseHomeDialog.this.dismiss();
                // The tapped row is marked selected in the adapter, and then the AddressInfo at
                // the same position in the list passed to the constructor is reported.
                mAdapter.changeSelected(position);
                mListener.chooseHome(mAddressInfoList.get(position));
            }
        });
        mVSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseHomeDialog.this.dismiss();
                mListener.clickSetting();
            }
        });
    }

    /**
     * Works only after onCreate, since mVSetting is looked up there; GONE removes the button from
     * the layout instead of just hiding it.
     */
    public void showSetting(boolean setting) {
        mVSetting.setVisibility(setting ? View.VISIBLE : View.GONE);
    }

    public void setListener(IChooseHomeDialogListener listener) {
        mListener = listener;
    }
}
