/*
 * Runs a camera QR scanning screen whose "Grant" and "AddDevice" intent extras decide how scanned
 * text is read: as a grant code for an alarm point, or as a device code to add. Text reaches
 * analyseCode from two sources: the ZBar camera callback, or an image picked from the album and
 * decoded in the background. Each camera hit pauses recognition. Only dialog buttons, failed
 * requests or closing the screen end that pause. For device codes, ScanAction first checks whether
 * the device is already bound, and only an unbound device opens the add screen chosen by its type
 * code. EventBus registration lasts from initAction to onDestroy.
 */
package com.welbefen.sh;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zbar.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.bean.QRCodeInfo;
import com.welbefen.sh.utils.ImageUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.ScanAction;
import com.welbefen.sh.utils.thread.CustomRunnable;
import com.welbefen.sh.utils.thread.IThreadAction;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.TipDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

public class ScanByZBarActivity extends BaseActivity implements QRCodeView.Delegate,View.OnClickListener{

    private QRCodeView mQRCodeView;
    private View mVEditCode;
    /**
     * Read once from the "Grant" extra in initAction; when true, four-part codes are treated as
     * grant codes.
     */
    private boolean mIsGrant = false;
    /**
     * Read from the "AddDevice" extra; enables both device-code branches and shows the
     * manual-entry and album controls.
     */
    private boolean mIsAddDevice = false;
    /**
     * Tracks the torch so rightClick knows which way to toggle and onStop knows whether to switch
     * it off.
     */
    private boolean mIsFlashlightOn = false;
    private ImageView mImgFlashlight;
    private View mVChooseCode;

    /**
     * Request code shared by openAlbum and onActivityResult; it ties the picked image back to this
     * screen.
     */
    private final int REQUEST_IMAGE = 100;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_scan_by_zbar;
    }

    @Override
    public void initAction() {
        // Registered before anything else and unregistered in onDestroy, so the close event can
        // arrive for the whole life of the screen.
        EventBus.getDefault().register(this);


        TextView tvTitle = findViewById(R.id.id_title_tv);
        tvTitle.setText(getString(R.string.scan_code));

        mVEditCode = findViewById(R.id.id_edit_code);
        mVChooseCode = findViewById(R.id.id_album_code);

        View vRight = findViewById(R.id.id_title_right_bg);
        vRight.setVisibility(View.VISIBLE);


        mImgFlashlight = (ImageView)findViewById(R.id.id_title_img_right);
        mImgFlashlight.setImageResource(R.mipmap.ic_flashlight_off);

        mVEditCode.setOnClickListener(this);
        mVChooseCode.setOnClickListener(this);

        mIsGrant = getIntent().getBooleanExtra("Grant", false);
        mIsAddDevice = getIntent().getBooleanExtra("AddDevice", false);

        View vLayout = findViewById(R.id.id_bottom_layout);
        // INVISIBLE rather than GONE keeps the bottom bar's space in the layout while hiding
        // manual entry and album picking outside add-device mode.
        vLayout.setVisibility(mIsAddDevice?View.VISIBLE:View.INVISIBLE);

        mQRCodeView = (ZBarView)findViewById(R.id.id_zbar);


        // After this call, scan results and camera-open failures come back through
        // onScanQRCodeSuccess and onScanQRCodeOpenCameraError.
        mQRCodeView.setDelegate(this);


        checkWillReconnect();



    }

    @Override
    protected void onStart() {
        super.onStart();

        View vNoPermission = findViewById(R.id.id_no_permission_tv);
        // The no-permission label is hidden before the camera starts, so
        // onScanQRCodeOpenCameraError can show it again if opening fails.
        vNoPermission.setVisibility(View.GONE);

        // Camera start, scan frame and recognition are begun in this order on every onStart, so
        // returning from an add screen or the album restarts scanning.
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
        mQRCodeView.startSpot();
    }

    @Override
    protected void onStop() {
        // The torch is switched off before the camera stops, so the flag and icon are correct when
        // the screen comes back.
        if(mIsFlashlightOn)
            closeFlashLight();

        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();


        // Recognition stays paused while the code is handled; dialog buttons and failure callbacks
        // call startSpot to resume it.
        mQRCodeView.stopSpot();
        analyseCode(result);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
         ToastUtil.showCenterToast(getActivityContext(), getString(R.string.open_cam_fail_try_again));
        View vNoPermission = findViewById(R.id.id_no_permission_tv);
        vNoPermission.setVisibility(View.VISIBLE);
    }


    // 授权
    private void toGrant(String pointNum)
    {
        // The loading dialog covers the grant request; both callbacks hide it before doing
        // anything else.
        showLoadingDialog("",false,null);
        ScanAction.toGrant(getActivityContext(), pointNum, new ActionCallBack() {
            @Override
            public void ok(Object object) {
                hideLoadingDialog();

                // On success the server reply, as text, is broadcast as a grant-status event
                // before the screen closes.
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_SetGrantStatus,object.toString()));
                closeActivity();
            }

            @Override
            public void failed(Object object) {
                hideLoadingDialog();

                ToastUtil.showCenterToast(getActivityContext(),object.toString());
                // After a failed grant the toast explains why and scanning resumes, so the user
                // can try another code.
                mQRCodeView.startSpot();
            }
        });

    }

    /**
     * With no thread mode given, EventBus uses its default, so this handler runs on the posting
     * thread whatever its name says.
     */
    @Subscribe
    public  void  onEventMainThread(AnyEventType event){
        // Only the close-add-device event type is acted on; every other event posted on the bus is
        // ignored here.
        if(event.getEventType()==Constants.EventBus_CloseAddDeviceActivity){// 14-关闭本窗口
            closeActivity();
        }
    }

    @Override
    protected void onDestroy() {
        if(mQRCodeView!=null)
            mQRCodeView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onClick(View v) {
        if(mVEditCode==v){
            openActivity(InputQrcodeActivity.class);
        }else if(mVChooseCode==v){
            openAlbum();
        }
    }

    /**
     * 震动
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds to confirm a successful camera scan.
        vibrator.vibrate(200);
    }


    private void analyseCode(String  result){
        // The whole text is lower-cased, then split on "%" into at most six parts, with anything
        // after a fifth "%" kept in the sixth. For example, "A%B%C%D" gives four parts and
        // "AB%C%D%E%F%G%H" gives six, the last being "g%h".
        String[] listItems = result.toLowerCase().split("%",6);

        if(listItems!=null){

            // Branches are tried in order, so in grant mode a four-part code never reaches the
            // device branches. Any code that matches no branch falls through to the wrong-code tip
            // at the end.
            if(mIsGrant&&listItems.length==4){
                final LruCache<String,String> mapGrantCode = ScanAction.analyzeGrantCode(listItems);
                if(mapGrantCode!=null){
                    // The dialog names the point from the parsed "PointName" entry; confirming
                    // sends the parsed "PointNum" to toGrant.
                    final TipDialog dialog = new TipDialog(getActivityContext(), String.format(getString(R.string.is_authorized_to_the_alarm_point),mapGrantCode.get("PointName")) );
                    dialog.show();
                    dialog.setListener(new TipDialog.ITipDialogListener() {
                        @Override
                        public void clickLeft() {
                            // Declining leaves the dialog to close itself and just resumes
                            // scanning.
                            mQRCodeView.startSpot();
                        }

                        @Override
                        public void clickRight() {
                            dialog.dismiss();
                            toGrant(mapGrantCode.get("PointNum"));
                        }
                    });
                }else{
                    commShowTip();
                }
                return;
            }else if(mIsAddDevice&&listItems.length==6){
                QRCodeInfo qrCodeInfo = ScanAction.analyzeDeviceCode(listItems);
                String deviceNum =  qrCodeInfo.deviceNum;
                commTestCode(qrCodeInfo,qrCodeInfo.deviceTypeSourceInt,deviceNum);
                return;
            }else if(mIsAddDevice&&result.length()==18){
                // 扫描得到18位的数据
                QRCodeInfo qrCodeInfo = ScanAction.analyzeDeviceCode(result);

                if(qrCodeInfo!=null){
                    commTestCode(qrCodeInfo,qrCodeInfo.deviceTypeSourceInt,result);
                }else{
                    commShowTip();
                }
                return;
            }
            
        }

        commShowTip();
    }



    // 处理二维码
    private void commTestCode(final QRCodeInfo qrCodeInfo,final String type,final String  deviceNum){
        // Only 10- or 18-character device numbers go on; anything else shows the wrong-code tip.
        if(TextUtils.isEmpty(deviceNum)||(deviceNum.length()!=10&&deviceNum.length()!=18)){
            commShowTip();
            return;
        }

        // These five type codes are checked as IPC/gateway devices: the device id goes in the
        // second argument and the third is null. All other types pass the id as the third
        // argument.
        if(type.equals("01")||type.equals("35")||type.equals("36")||type.equals("50")||type.equals("62"))
        {
            ScanAction.getIpcAndSensorIsBind(getActivityContext(), qrCodeInfo.deviceId, null, new ActionCallBack() {
                @Override
                public void ok(Object object) {
                    // A true result means the device is already bound, so a one-button notice is
                    // shown instead of the add screen.
                    if((boolean)object){
                        final TipDialog dialog = new TipDialog(getActivityContext(), getString(R.string.already_add_this_device) );
                        dialog.show();

                        dialog.setRightButtonVisible(false);
                        dialog.setLeftText(getString(R.string.confirm));
                        dialog.setListener(new TipDialog.ITipDialogListener() {
                            @Override
                            public void clickLeft() {
                                mQRCodeView.startSpot();

                            }

                            @Override
                            public void clickRight() {}
                        });
                    }
                    else
                    {
                        addIpcAndDevice(qrCodeInfo,deviceNum,type);
                    }
                }

                @Override
                public void failed(Object object) {
                    ToastUtil.showCenterToast(getActivityContext(),object.toString());
                    mQRCodeView.startSpot();
                }
            });

        }else{
            ScanAction.getIpcAndSensorIsBind(getActivityContext(), null, qrCodeInfo.deviceId, new ActionCallBack() {
                @Override
                public void ok(Object object) {

                    // Same handling as the branch above: true shows the already-added notice,
                    // false goes on to addIpcAndDevice.
                    if((boolean)object){
                        final TipDialog dialog = new TipDialog(getActivityContext(), getString(R.string.already_add_this_device) );
                        dialog.show();

                        dialog.setRightButtonVisible(false);
                        dialog.setLeftText(getString(R.string.confirm));
                        dialog.setListener(new TipDialog.ITipDialogListener() {
                            @Override
                            public void clickLeft() {
                                mQRCodeView.startSpot();

                            }

                            @Override
                            public void clickRight() {}
                        });
                    }
                    else
                    {
                        addIpcAndDevice(qrCodeInfo,deviceNum,type);
                    }
                }

                @Override
                public void failed(Object object) {
                    ToastUtil.showCenterToast(getActivityContext(),object.toString());
                    mQRCodeView.startSpot();
                }
            });
        }


    }


    /**
     * 提示去输入
     */
    private void commShowTip() {
        // The shared wrong-code dialog is one-button: its right button is hidden and the left
        // button reads "confirm" and resumes scanning.
        final TipDialog dialog = new TipDialog(getActivityContext(), getString(R.string.qrcode_wrong) );
        dialog.show();

        dialog.setRightButtonVisible(false);
        dialog.setLeftText(getString(R.string.confirm));
        dialog.setListener(new TipDialog.ITipDialogListener() {
            @Override
            public void clickLeft() {
                mQRCodeView.startSpot();

            }

            @Override
            public void clickRight() {

            }
        });
    }



    // 增加摄像头和设备
    private void addIpcAndDevice(QRCodeInfo qrCodeInfo,String  deviceNum,String type){

        // The same 10-or-18-character length rule as commTestCode is applied again, so this method
        // never opens a screen for an unusable number.
        if(TextUtils.isEmpty(deviceNum)||(deviceNum.length()!=10&&deviceNum.length()!=18))
            return;

        // If no branch matches the type code, intent stays null and no screen is opened.
        Intent intent = null;
        // 智联设备(网关)
        if(type.equals("01")||type.equals("35")||type.equals("36")||type.equals("50")||type.equals("62"))
        {
            intent = new Intent(ScanByZBarActivity.this,AddIpcActivity.class);
        }// 一路灯
        else if(type.equals("07")){
            intent = new Intent(ScanByZBarActivity.this,AddModifyLedOneActivity.class);

        }// 两路灯
        else if(type.equals("11")){
            intent = new Intent(ScanByZBarActivity.this,AddModifyLedTwoActivity.class);

        }// 三路灯
        else if(type.equals("15")){
            intent = new Intent(ScanByZBarActivity.this,AddModifyLedThreeActivity.class);
        }// 四路灯
        else if(type.equals("48")){
            intent = new Intent(ScanByZBarActivity.this,AddModifyLedFourActivity.class);

        }// 调光灯
        else if(type.equals("34")){
            intent = new Intent(ScanByZBarActivity.this,AddModifyLedDimmingActivity.class);
        }// 真棒窗帘（帘机二代）
        else if(type.equals("31")||type.equals("13")){// 31/13-电机窗帘
            intent = new Intent(ScanByZBarActivity.this,AddModifyCurtainTwoActivity.class);
        }// 两路推窗器
        else if(type.equals("60")){
            intent = new Intent(ScanByZBarActivity.this,AddModifyWindowPushTwoActivity.class);
        }// 一路双联灯
        else if(type.equals("32")){
            intent = new Intent(ScanByZBarActivity.this,AddModifyLedOneDoubleUnionActivity.class);

        }// 无线中继器
        else if(type.equals("23")||type.equals("27")){
            intent = new Intent(ScanByZBarActivity.this,AddWirelessRepeaterActivity.class);

        }// 情景传感器
        else if(type.equals("28")||type.equals("49")){
            intent = new Intent(ScanByZBarActivity.this,AddScenceSensorActivity.class);

        }// 其他传感器
        else if(type.equals("02")||type.equals("03")||type.equals("04")||type.equals("05")||
                type.equals("06")||type.equals("08")||type.equals("09")||type.equals("10")||
                type.equals("12")||type.equals("14")||type.equals("16")||type.equals("17")||
                type.equals("18")||type.equals("19")||type.equals("20")||type.equals("21")||
                type.equals("22")||type.equals("24")||type.equals("25")||type.equals("26")||
                type.equals("29")||type.equals("30")||type.equals("33")||type.equals("34")||
                type.equals("37")||type.equals("38")||type.equals("39")||type.equals("40")||
                type.equals("41")||type.equals("42")||type.equals("44")||type.equals("46")||
                type.equals("55")||type.equals("51")||type.equals("52")||type.equals("53")||
                type.equals("54")||type.equals("57")||type.equals("58")||type.equals("59")||
                type.equals("61")||type.equals("63")||type.equals("64")||type.equals("65")||
                type.equals("70")||type.equals("72")){
            intent = new Intent(ScanByZBarActivity.this,AddSensorActivity.class);
        }// 背景音乐开关传感器
        else if(type.equals("47")){
            intent = new Intent(ScanByZBarActivity.this,AddBgMusicSensorActivity.class);
        }
        if(intent!=null) {
            // Every add screen gets the parsed QRCodeInfo and an IsAdd flag set to true.
            intent.putExtra("QRCodeInfo", qrCodeInfo);
            intent.putExtra("IsAdd", true);
            startActivity(intent);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the album request is handled; if the picker is cancelled,
        // no decoding happens.
        if(Activity.RESULT_OK == resultCode&&requestCode== REQUEST_IMAGE){
            if(data == null){
                return;
            }
            final Uri uri = data.getData();
            try {
                CustomRunnable customRunnable = new CustomRunnable(new IThreadAction() {
                    @Override
                    public Object doInBackground() {
                       // The content URI is turned into a file path and decoded with ZXing, off
                       // the main flow, because decoding an image can be slow.
                       String path = ImageUtil.getImageAbsolutePath(getActivityContext(), uri);
                        return  QRCodeDecoder.syncDecodeQRCode(path);
                    }

                    @Override
                    public void returnForeground(Object object) {

                        // A null or empty decode result means no QR code was found in the image,
                        // so a toast is shown and analyseCode is skipped.
                        if(object==null||TextUtils.isEmpty(object.toString())){
                            ToastUtil.showCenterToast(getActivityContext(),getString(R.string.scan_qrcode_failed));

                            return;
                        }

                        // A decoded image goes through the same analyseCode as a camera scan, but
                        // without the vibration or the stopSpot call.
                        analyseCode(object.toString());
                    }

                    @Override
                    public void cancel() {

                    }
                });
                customRunnable.startAction();
            }catch (Exception e){
                e.printStackTrace();
            }

        }

    }


    private void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_IMAGE); //打开相册
    }

    @Override
    public void okAction() {

    }

    // 返回
    public  void  leftClick(View view){
        closeActivity();
    }

    public  void  rightClick(View view){
        // The torch is switched on or off from the current flag, and the matching helper flips the
        // flag and the icon.
        if(mIsFlashlightOn){
            closeFlashLight();
        }else{
            openFlashLight();
        }
    }

    // 关闭闪关灯
    private void closeFlashLight() {
        mQRCodeView.closeFlashlight();
        mImgFlashlight.setImageResource(R.mipmap.ic_flashlight_off);
        // Negating the flag is the same as setting it to false here, because this method is only
        // called when the torch is on.
        mIsFlashlightOn = !mIsFlashlightOn;
    }

    // 打开闪关灯
    private void openFlashLight() {
        mQRCodeView.openFlashlight();
        mImgFlashlight.setImageResource(R.mipmap.ic_flashlight_on);
        // Negating the flag sets it to true here, because rightClick only calls this method when
        // the torch is off.
        mIsFlashlightOn = !mIsFlashlightOn;
    }

}
