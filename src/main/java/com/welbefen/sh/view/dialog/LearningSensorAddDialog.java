/*
 * Bottom-anchored dialog with one text field and seven add buttons. Each button passes a fixed
 * device type number from 0 to 6, together with the trimmed field text, to a listener and then
 * clears the field. The content view is inflated in the constructor but only attached in onCreate.
 * showDialog is the entry point: it calls show first, which triggers onCreate, before any view
 * lookup or binding.
 */
package com.welbefen.sh.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.welbefen.sh.R;

public class LearningSensorAddDialog extends Dialog {
    private View mDialogView = null;
    private EditText mEt = null;

    public interface ILearningSensorAddDialogListener {
        /**
         * @param deviceNameParam 所点按钮对应的设备类型序号
         * @param deviceIdParam   输入框中的值
         */
        void clickToAddDevice(int deviceNameParam, String deviceIdParam);
    }

    public LearningSensorAddDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        // Inflating early keeps a handle on the root view so that showDialog can set its minimum
        // width; with a null parent, the XML root's layout params are not applied.
        mDialogView = LayoutInflater.from(context).inflate(R.layout.layout_popup_window_learning_sensor_list_add, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mDialogView);
        mEt = findViewById(R.id.id_device_name_et);
    }

    public void showDialog(int paramsWidth, final ILearningSensorAddDialogListener listener) {
        // show must come first, because on the first call it runs onCreate, which sets the content
        // view and mEt that the lookups below depend on.
        show();
        Window win = this.getWindow();//获取window
        win.setGravity(Gravity.BOTTOM);//放在下面

        mDialogView.setMinimumWidth(paramsWidth);

        // Handlers are rebound on every showDialog call, so the latest listener receives the
        // clicks. The number sent is the button's order here; for example, id_add_ac_btn is fourth
        // and sends 3.
        findViewById(R.id.id_add_tv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input made only of spaces arrives as an empty string.
                // The dialog stays open after the callback.
                listener.clickToAddDevice(0, mEt.getText().toString().trim());
                mEt.setText("");
            }
        });
        findViewById(R.id.id_add_tv_box_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickToAddDevice(1, mEt.getText().toString().trim());
                mEt.setText("");
            }
        });
        findViewById(R.id.id_add_network_box_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickToAddDevice(2, mEt.getText().toString().trim());
                mEt.setText("");
            }
        });
        findViewById(R.id.id_add_ac_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickToAddDevice(3, mEt.getText().toString().trim());
                mEt.setText("");
            }
        });
        findViewById(R.id.id_add_projector_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickToAddDevice(4, mEt.getText().toString().trim());
                mEt.setText("");
            }
        });
        findViewById(R.id.id_add_amplifier_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickToAddDevice(5, mEt.getText().toString().trim());
                mEt.setText("");
            }
        });
        findViewById(R.id.id_add_dvd_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickToAddDevice(6, mEt.getText().toString().trim());
                mEt.setText("");
            }
        });
        // Clearing on dismiss means a reopened dialog starts with an empty field even if nothing
        // was added.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mEt.setText("");
            }
        });
    }
}
