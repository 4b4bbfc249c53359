/*
 * Lets the user type a device code instead of scanning it, parses it with
 * ScanAction.analyzeDeviceCode, and asks the server whether that device is already bound. If not,
 * it opens the add page that matches the code's two-digit type. Empty input, a code that fails to
 * parse and an already-bound device each end in a one-button TipDialog. The bind check passes the
 * device id in the first id slot for the five AddIpcActivity types and in the second slot for all
 * others. On a successful hand-off this page finishes, posts EventBus_CloseAddDeviceActivity, then
 * starts the chosen page.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.bean.QRCodeInfo;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.ScanAction;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.TipDialog;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

/**
 * 手动输入设备编码的页面
 */

public class InputQrcodeActivity extends BaseActivity {

    private EditText mEtCode;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_input_qrcode;
    }

    @Override
    public void initAction() {
        //设置标题
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.device_code));
        ((TextView) findViewById(R.id.id_title_tv_right)).setText(getString(R.string.confirm));
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);

        mEtCode = (EditText) findViewById(R.id.id_qrcode_et);
    }

    public void leftClick(View view) {
        closeActivity();
    }

    public void rightClick(View view) {
        // Surrounding spaces are trimmed, so input made only of spaces counts as empty.
        String code = mEtCode.getText().toString().trim();
        analyseCode(code);
    }

    @Override
    public void okAction() {

    }

    private void analyseCode(String code) {
        if (TextUtils.isEmpty(code)) {
            TipDialog tipDialog = new TipDialog(getActivityContext(), getString(R.string.input_device_code));
            tipDialog.show();
            tipDialog.setRightButtonVisible(false);
            tipDialog.setLeftText(getString(R.string.confirm));
        } else {
            // A null result means the text could not be parsed as a device code.
            final QRCodeInfo qrCodeInfo = ScanAction.analyzeDeviceCode(code);
            if (qrCodeInfo != null) {
                // A String switch compares the text exactly, so a type such as "1" would not match
                // "01" and would fall to the default branch.
                final String deviceType = qrCodeInfo.deviceTypeSourceInt;

                // The five codes here are the same five that addSensor routes to AddIpcActivity;
                // only they are looked up through the first id argument.
                switch (deviceType) {
                    case "01":
                    case "35":
                    case "36":
                    case "50":
                    case "62":

                        showLoadingDialog("", false, null);
                        // A loading dialog covers the network check and is hidden in both
                        // callbacks.
                        ScanAction.getIpcAndSensorIsBind(getActivityContext(), qrCodeInfo.deviceId, null, new ActionCallBack() {
                            @Override
                            public void ok(Object result) {
                                hideLoadingDialog();

                                // The result is cast to Boolean and unboxed, so the check must
                                // report a Boolean.
                                if ((Boolean) result) { // 已绑定
                                    TipDialog tipDialog = new TipDialog(getActivityContext(), getString(R.string.already_add_this_device));
                                    tipDialog.show();
                                    tipDialog.setRightButtonVisible(false);
                                    tipDialog.setLeftText(getString(R.string.confirm));
                                } else { // 未绑定
                                    addSensor(qrCodeInfo, deviceType);
                                }
                            }

                            @Override
                            public void failed(Object result) {
                                hideLoadingDialog();

                                ToastUtil.showCenterToast(getActivityContext(), result.toString());
                            }
                        });

                        break;

                    default:
                        showLoadingDialog("", false, null);
                        // The same check as above, with the device id passed as the second
                        // argument.
                        ScanAction.getIpcAndSensorIsBind(getActivityContext(), null, qrCodeInfo.deviceId, new ActionCallBack() {
                            @Override
                            public void ok(Object result) {
                                hideLoadingDialog();

                                if ((Boolean) result) { // 已绑定
                                    TipDialog tipDialog = new TipDialog(getActivityContext(), getString(R.string.already_add_this_device));
                                    tipDialog.show();
                                    tipDialog.setRightButtonVisible(false);
                                    tipDialog.setLeftText(getString(R.string.confirm));
                                } else { // 未绑定
                                    addSensor(qrCodeInfo, deviceType);
                                }
                            }

                            @Override
                            public void failed(Object result) {
                                hideLoadingDialog();

                                ToastUtil.showCenterToast(getActivityContext(), result.toString());
                            }
                        });

                        break;
                }
            } else {
                TipDialog tipDialog = new TipDialog(getActivityContext(), getString(R.string.qrcode_wrong_input));
                tipDialog.show();
                tipDialog.setRightButtonVisible(false);
                tipDialog.setLeftText(getString(R.string.confirm));
            }
        }
    }

    /**
     * Chooses the add page from the type code. A code matched by no case leaves intent null, so
     * nothing happens and the user stays here with no message. Several codes share a page, e.g.
     * "31" and "13" both open AddModifyCurtainTwoActivity.
     */
    private void addSensor(final QRCodeInfo qrCodeInfo, String deviceType) {
        Intent intent = null;

        switch (deviceType) {
            case "01":
            case "35":
            case "36":
            case "50":
            case "62":
                intent = new Intent(this, AddIpcActivity.class);

                break;

            case "07":
                intent = new Intent(this, AddModifyLedOneActivity.class);
                break;
            case "11":
                intent = new Intent(this, AddModifyLedTwoActivity.class);
                break;
            case "15":
                intent = new Intent(this, AddModifyLedThreeActivity.class);
                break;
            case "48":
                intent = new Intent(this, AddModifyLedFourActivity.class);
                break;
            case "34":
                intent = new Intent(this, AddModifyLedDimmingActivity.class);
                break;
            case "31":
            case "13":
                intent = new Intent(this, AddModifyCurtainTwoActivity.class);
                break;
            case "60":
                intent = new Intent(this, AddModifyWindowPushTwoActivity.class);
                break;
            case "32":
                intent = new Intent(this, AddModifyLedOneDoubleUnionActivity.class);
                break;

            case "02":
            case "03":
            case "04":
            case "05":
            case "06":
            case "08":
            case "09":
            case "10":
            case "12":
            case "14":
            case "16":
            case "17":
            case "18":
            case "19":
            case "20":
            case "21":
            case "22":
            case "24":
            case "25":
            case "26":
            case "29":
            case "30":
            case "33":
            case "37":
            case "38":
            case "39":
            case "40":
            case "41":
            case "42":
            case "44":
            case "46":
            case "55":
            case "51":
            case "52":
            case "53":
            case "54":
            case "57":
            case "58":
            case "59":
            case "61":
            case "63":
            case "64":
            case "65":
            case "70":
            case "72":
                //常规处理
                intent = new Intent(this, AddSensorActivity.class);
                break;

            case "47": //背景音乐
                intent = new Intent(this, AddBgMusicSensorActivity.class);
                break;

            case "23":
            case "27":
                intent = new Intent(this, AddWirelessRepeaterActivity.class);
                break;

            case "28":
            case "49":
                intent = new Intent(this, AddScenceSensorActivity.class);
                break;
        }

        if (intent != null) {
            // finish() only marks this activity to close, so the lines below still run and the new
            // page is started from this context.
            finish();

            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_CloseAddDeviceActivity, null));

            // The target page receives the parsed code and IsAdd true, the same extras on every
            // branch.
            intent.putExtra("QRCodeInfo", qrCodeInfo);
            intent.putExtra("IsAdd", true);
            startActivity(intent);
        }
    }
}
