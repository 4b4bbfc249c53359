/*
 * Collects a Wi-Fi SSID and password for a camera and passes them on. The extras decide the mode.
 * With an "Online" extra, it scans networks through sdk_wrapper for that device id and lets the
 * user pick one from a dialog. It then sends the new password directly and saves it to the local
 * database on success. Without that extra, the phone's current SSID is prefilled, and the
 * credentials, QR code info, time zone and chosen configuration type go to the QR code or tip
 * screens. Dialog choices come back as EventBus events, so registration in initAction and
 * unregistration in onDestroy bracket the screen's life.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.bean.QRCodeInfo;
import com.welbefen.sh.bean.WifiSSidBean;
import com.welbefen.sh.dao.DBManager;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.action.WifiConfigLoadActivityAction;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.ChooseOpDialog;
import com.norvivik.base.WiFiOneKeyConfig;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AppWiFiAPScannig;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.UpdateIpcWifipwd;
import com.norvivik.msg.WiFiAPInfo;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

/**
 * @类描述：无线配置页面
 *
 */
public class WIFIConfigActivity extends BaseActivity {

    /**
     * Row for picking the configuration type; it is shown only when not online.
     */
    private RelativeLayout mReDms;
    private TextView mTvDms;
    private TextView mTvThreeInOn;
    private TextView mTvConnect;
    private EditText mEtWifiSSID;
    private EditText mEdWifiPwd;
    private ImageView mImageView;//密码开关
    private ImageView mImageSSID;//wifi选择图标
    private boolean mIsPwdVisible;//标记密码是否可见
    /**
     * True only when the extras carry an "Online" key; it switches the whole screen between
     * changing a live device's Wi-Fi and first-time setup.
     */
    private boolean mIsOnline;
    private boolean mIsFromIpcControl;
    /**
     * Device id taken from the "Online" extra, used for both the network scan and the password
     * update.
     */
    private String mIpcId;
    private QRCodeInfo mQRCodeInfo;
    private String mWifiSSID;//添加配置的wifi名称
    private String mWifiPWD;//添加配置wifi密码

    /**
     * Created only in offline mode, where it supplies the phone's current SSID.
     */
    private WiFiOneKeyConfig mWifiOneKeyConfig;
    private String mTimeZone;

    /**
     * Stored as id, device id and sensor number of the database record written after a successful
     * online change.
     */
    private String ipcSensorNum;

    //Wifi配网类型
    private int mType = 0;

    //WIFI列表信息
    private List<WiFiAPInfo> mWiFiAPInfos;
    //WIFI信息
    private WiFiAPInfo mWiFiAPInfo;

    /**
     * Filled by the scan in the same order as mWiFiAPInfos, so a position chosen in the dialog
     * indexes both lists.
     */
    private List<String> mWifiSSIDList; //ipc上的wifi列表
    /**
     * Reloaded each time the type dialog opens; the index that dialog returns is looked up here.
     */
    private List<String> mDmsList = new ArrayList<>();//dms配置列表

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_wifi_config;
    }

    @Override
    public void initAction() {
        // Registration comes first so that events from dialogs opened by this screen reach
        // onEventMainThread.
        EventBus.getDefault().register(this);
        ((TextView)findViewById(R.id.id_title_tv)).setText(getString(R.string.network_connect));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            if (bundle.containsKey("IsFromIpcControl")){
                mIsFromIpcControl = bundle.getBoolean("IsFromIpcControl");
            }


            if (bundle.containsKey("QRCodeInfo")){
                mQRCodeInfo = (QRCodeInfo)bundle.getSerializable("QRCodeInfo");
            }

            //在线修改wifi
            if (bundle.containsKey("Online")){
                mIsOnline = true;
                mIpcId = bundle.getString("Online");
            }

            if (bundle.containsKey("ipcSensorNum")){
                ipcSensorNum = bundle.getString("ipcSensorNum");
            }

            if (bundle.containsKey("TimeZone")){
                mTimeZone = bundle.getString("TimeZone");
            }
        }
        mReDms = (RelativeLayout)findViewById(R.id.id_re_dms);//配置类型
        mTvThreeInOn = (TextView)findViewById(R.id.id_three_in_one_tv);
        mTvConnect = (TextView)findViewById(R.id.id_connect_tv);
        mEtWifiSSID =(EditText)findViewById(R.id.activity_add_ipc_wifi_ssid);
        mEdWifiPwd=(EditText)findViewById(R.id.activity_add_ipc_wifi_pwd);
        mImageView = (ImageView)findViewById(R.id.activity_add_ipc_wifi_pwd_img);
        mImageSSID = (ImageView)findViewById(R.id.activity_add_ipc_wifi_ssid_choose_img);
        mTvDms = (TextView)findViewById(R.id.id_choose_dms);

        // Online mode shows the SSID picker and the Connect button and hides the type row and the
        // all-in-one button; offline mode does the reverse.
        mImageSSID.setVisibility(mIsOnline?View.VISIBLE:View.GONE);
        mReDms.setVisibility(mIsOnline?View.GONE:View.VISIBLE);
        mWifiSSIDList = new ArrayList<>();

        mTvThreeInOn.setVisibility(mIsOnline?View.GONE:View.VISIBLE);
        mTvConnect.setVisibility(mIsOnline?View.VISIBLE:View.GONE);
        if (!mIsOnline){
            mWifiOneKeyConfig = WiFiOneKeyConfig.getInstance(WIFIConfigActivity.this, WiFiOneKeyConfig.IPCWiFiType.MTK,WiFiOneKeyConfig.IPCWiFiType.Sound);
            // Prefills the SSID with the network from getCurrentSSID; the field stays editable in
            // this mode.
            mEtWifiSSID.setText(mWifiOneKeyConfig.getCurrentSSID());
        }else{
            mEtWifiSSID.setHint(getString(R.string.please_input_wifi_name));
            findViewById(R.id.id_create_qr_code).setVisibility(View.GONE);
            // The SSID can only come from the scanned list, and that selection also sets
            // mWiFiAPInfo, which toNextStep uses.
            mEtWifiSSID.setEnabled(false);//锁定编辑框
            getAppWiFiAPScannig();
        }
    }

    @Override
    public void okAction() {

    }

    public void leftClick(View view){
        closeActivity();
    }

    /**
     * 选择配置类型
     * @param view
     */
    public void toChooseDms(View view){
        // The choice arrives later as an EventBus_ChooseWifiDms event carrying the index into this
        // list.
        mDmsList = WifiConfigLoadActivityAction.addWifiDms(this);
        ChooseOpDialog dialog = new ChooseOpDialog(this, mDmsList, 76);
        dialog.show();
        dialog.setTitle(getString(R.string.dms_way_tip));
    }


    /**
     * 生成二维码
     * @param view
     */
    public void toCreateQrCode(View view){
        mWifiSSID = mEtWifiSSID.getText().toString().trim();
        // The password is not trimmed here, unlike in toNextStep, so leading and trailing spaces
        // are passed on.
        mWifiPWD = mEdWifiPwd.getText().toString();
        if (TextUtils.isEmpty(mWifiSSID)){
            ToastUtil.showCenterToast(WIFIConfigActivity.this, getString(R.string.please_input_wifi_name));
            return;
        }
        Bundle bundle = new Bundle();
        if (mIsFromIpcControl){
            bundle.putBoolean("IsFromIpcControl", mIsFromIpcControl);
        }
        bundle.putSerializable("QRCodeInfo", mQRCodeInfo);
        bundle.putString("SSID", mWifiSSID);
        bundle.putString("PWD", mWifiPWD);
        // Falls back to GMT+08:00 when no time zone came with the extras or it was empty; the
        // default is also kept in the field for later calls.
        if (TextUtils.isEmpty(mTimeZone)){
            mTimeZone = "GMT+08:00";
        }
        bundle.putString("TimeZone", mTimeZone);
        openActivity(QrCodeWifiConfigActivity.class, bundle);
    }

    //获取Wifi列表
    private void getAppWiFiAPScannig(){
        // The callback hides this dialog as its first step, before the result is checked, so it
        // closes on failure too.
        showLoadingDialog("",false,null);
        sdk_wrapper.getInstance().new AppWiFiAPScannigTask(mIpcId, new IDataAction() {
            @Override
            public Object actionExecute(Object obj) {
                try{
                    hideLoadingDialog();
                    AppWiFiAPScannig appWiFiAPScannigMsg = (AppWiFiAPScannig)obj;
                    // On any result other than ERR_OK, both lists keep their previous contents,
                    // which start empty.
                    if (appWiFiAPScannigMsg.res== ErrorCode.ERR_OK){
                        mWiFiAPInfos = appWiFiAPScannigMsg.APInfo;
                        mWifiSSIDList.clear();
                       for (WiFiAPInfo info: mWiFiAPInfos){
                           // Each SSID arrives as bytes and is decoded through MatchUtil before
                           // display.
                           mWifiSSIDList.add(MatchUtil.convertToUtf8SSID(info.ssid.toByteArray()));
                       }
                    }
                }
                catch (Exception e){
                    // Errors such as a failed cast are only logged; the picker then shows whatever
                    // the lists already held.
                    e.printStackTrace();
                }
                return null;
            }
        });
    }

    /***
     * 密码是否可见
     */
    public void toVisible(View view){
        if (mIsPwdVisible){
            mIsPwdVisible = false;
            mImageView.setImageResource(R.mipmap.eye_gray);
            mEdWifiPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }else{
            mIsPwdVisible = true;
            mImageView.setImageResource(R.mipmap.eye_org);
            mEdWifiPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        //设置焦点
        mEdWifiPwd.setSelection(mEdWifiPwd.getText().toString().length());
    }

    /**
     * 选择在线添加输入
     * @param view
     */
    public void  toChooseSSID(View view){
        // The chosen position comes back as an EventBus_ChooseWifi event, handled in
        // onEventMainThread.
        ChooseOpDialog dialog = new ChooseOpDialog(this, mWifiSSIDList, 17);
        dialog.show();
        dialog.setTitle(getString(R.string.choose_wifi));
    }

    public void toNextStep(View view){
        mWifiSSID = mEtWifiSSID.getText().toString().trim();
        // The password is trimmed on this path, so a password ending in spaces is sent without
        // them.
        mWifiPWD = mEdWifiPwd.getText().toString().trim();
        if (TextUtils.isEmpty(mWifiSSID)){
            // The prompt differs by mode because, online, the SSID field is locked and can only be
            // filled by choosing from the list.
            ToastUtil.showCenterToast(WIFIConfigActivity.this, getString(mIsOnline?R.string.choose_wifi:R.string.please_input_wifi_name));
            return;
        }
        if (mIsOnline){//在线配置
            showLoadingDialog("",false,null);
            // Encryption type, BSSID and raw SSID come from the access point last picked in the
            // dialog, not from the text field.
            sdk_wrapper.getInstance().new UpdateIpcWifipwdTask(mIpcId,
                    mWiFiAPInfo.encryptType,
                    mWiFiAPInfo.bssid,
                    mWiFiAPInfo.ssid,
                    mWifiPWD, new IDataAction() {
                @Override
                public Object actionExecute(Object obj) {
                    try{
                        hideLoadingDialog();
                        UpdateIpcWifipwd wifipwdResponseMsg = (UpdateIpcWifipwd)obj;
                        if (wifipwdResponseMsg.res== ErrorCode.ERR_OK){
                            // finish is called before the toast and the database write; the rest
                            // of this callback still runs afterwards.
                            finish();
                            ToastUtil.showCenterToast(WIFIConfigActivity.this, getString(R.string.modify_wifi_msg_success));

                            //wifi修改成功后入库
                            WifiSSidBean bean = new WifiSSidBean();
                            // The record pairs the device's sensor number with the new SSID and
                            // password.
                            bean.set_id(ipcSensorNum);
                            bean.setIpcId(ipcSensorNum);
                            bean.setIpcSensorNum(ipcSensorNum);
                            bean.setIpcPaw(mWifiPWD);
                            bean.setIpcSSid(mWifiSSID);
                            DBManager.getInstance(getActivityContext()).insertWifiSSidBean(bean);
                        }
                        else if (wifipwdResponseMsg.res == ErrorCode.ERR_PERMISSION_DENIED){
                            ToastUtil.showCenterToast(getActivityContext(), MatchUtil.getErrorCode(wifipwdResponseMsg.res,getActivityContext()));
                        }
                        else{
                            ToastUtil.showCenterToast(WIFIConfigActivity.this, getString(R.string.check_your_wifi_psw));
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                        ToastUtil.showCenterToast(WIFIConfigActivity.this, getString(R.string.modify_wifi_msg_failed));
                    }
                    return null;
                }
            });
        }else{
            // The offline path forwards the same data as clickThreeInOne, including the chosen
            // type, but builds a plain Intent.
            Intent intent = new Intent(this,WIFIConfigTipActivity.class);
            if (mIsFromIpcControl){
                intent.putExtra("IsFromIpcControl", mIsFromIpcControl);
            }
            intent.putExtra("QRCodeInfo", mQRCodeInfo);
            intent.putExtra("SSID", mWifiSSID);
            intent.putExtra("PWD", mWifiPWD);
            intent.putExtra("dmsType", mType);
            if (TextUtils.isEmpty(mTimeZone)){
                mTimeZone = "GMT+08:00";
            }
            intent.putExtra("TimeZone", mTimeZone);
            startActivity(intent);
        }
    }


    /**
     * 一体机添加
     * @param view
     */
    public void clickThreeInOne(View view){
        // Same checks and extras as toCreateQrCode, but it also adds the chosen configuration type
        // and opens the tip screen.
        mWifiSSID = mEtWifiSSID.getText().toString().trim();
        mWifiPWD = mEdWifiPwd.getText().toString();
        if (TextUtils.isEmpty(mWifiSSID)){
            ToastUtil.showCenterToast(WIFIConfigActivity.this, getString(R.string.please_input_wifi_name));
            return;
        }
        Bundle bundle = new Bundle();
        if (mIsFromIpcControl){
            bundle.putBoolean("IsFromIpcControl", mIsFromIpcControl);
        }
        bundle.putSerializable("QRCodeInfo", mQRCodeInfo);
        bundle.putString("SSID", mWifiSSID);
        bundle.putString("PWD", mWifiPWD);
        bundle.putInt("dmsType", mType);
        if (TextUtils.isEmpty(mTimeZone)){
            mTimeZone = "GMT+08:00";
        }
        bundle.putString("TimeZone", mTimeZone);
        openActivity(WIFIConfigTipActivity.class, bundle);
    }

    @Subscribe
    public void onEventMainThread(AnyEventType eventType) {
        switch (eventType.getEventType()){
            case Constants.EventBus_ChooseWifiDms://选择了配置类型
                // The event object is the index chosen in the type dialog; it is kept as mType and
                // later forwarded as dmsType.
                mType = (int)eventType.getObject();
                mTvDms.setText(mDmsList.get(mType));
                break;

            case Constants.EventBus_ChooseWifi://选择了wifi
                int position = (int)eventType.getObject();
                // One position selects both the access point used for the update and its decoded
                // name shown in the field.
                mWiFiAPInfo = mWiFiAPInfos.get(position);
                mEtWifiSSID.setText(mWifiSSIDList.get(position));
                // The password field is cleared because any earlier entry belonged to another
                // network.
                mEdWifiPwd.setText("");
                break;

            // Closes this screen when the add-device flow signals it.
            case Constants.EventBus_CloseAddDeviceActivity:
                closeActivity();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initAction.
        EventBus.getDefault().unregister(this);
    }
}
