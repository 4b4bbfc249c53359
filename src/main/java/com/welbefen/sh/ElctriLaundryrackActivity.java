/*
 * Shows and controls an electric drying rack chosen from a list of sensors passed in the intent.
 * initAction binds the views, takes the first sensor, enables a right-hand drawer for switching
 * sensors when there are several, and queries status. The status reply is stored in
 * mClotheslineStatusInfos and painted by showView. Taps reach onClick, which sets mActType and
 * mActValue, using getActValue to toggle from the last queried status and a SetTimeDialog for
 * timed modes. It then calls toControl, which sends a DeviceEntity and re-queries status on
 * success, so the two command fields must be set before toControl runs.
 */
package com.welbefen.sh;

import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.RadiantFloorHeatingAction;
import com.welbefen.sh.utils.action.SensorAction;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.SetTimeDialog;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ClotheslineStatusInfo;
import com.norvivik.msgsmart.DeviceEntity;

import java.util.List;

/**
 * @Description 智能电动晾衣架
 **/
public class ElctriLaundryrackActivity extends BaseActivity implements View.OnClickListener{
    private TextView mTvTitle;
    /**
     * Sensor whose status is queried and which every command targets; replaced when an entry is
     * picked in the drawer.
     */
    private AppSensorInfo mCurrentSensorInfo;
    private List<AppSensorInfo> mAppSensorInfoList;
    /**
     * Replaced by each successful status query and read by showView and getActValue; while null,
     * getActValue returns its default of 1.
     */
    private List<ClotheslineStatusInfo> mClotheslineStatusInfos;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**右侧菜单*/
    private ListView mRightMenuListView;
    private RelativeLayout mDrawerRightLayout;
    private DrawerLayout mDrawerLayout;
    private TextView  mTxtAirdry,mTxtDisinfection,mTxtDrying;
    private ImageView imgRise,imgPause,imgDecline,imgDrying,imgDisinfection,imgLighting,imgAirDry;
    private LinearLayout mReLayoutLighting,mReLayoutDrying,mReLayoutAirdry,mReLayoutDisinfection;
    /**
     * Command pair written by onClick (and by the dialog callbacks, which add minutes to
     * mActValue) and read by toControl when it builds the DeviceEntity.
     */
    private int  mActType,mActValue;//act_type(5:烘干，6：风干)

    @Override
    public void initAction() {
        mTvTitle=(TextView) findViewById(R.id.id_title_tv);
        mSwipeRefreshLayout=(SwipeRefreshLayout)findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        mDrawerRightLayout=(RelativeLayout) findViewById(R.id.id_right_drawer_layout);
        mRightMenuListView=(ListView) findViewById(R.id.id_right_menu_content);
        mDrawerLayout=(DrawerLayout) findViewById(R.id.id_drawer_layout);
        mTxtAirdry=(TextView) findViewById(R.id.activity_electri_laundryrack_air_dry_time);
        mTxtDisinfection=(TextView) findViewById(R.id.activity_electri_laundryrack_disinfection_time);
        mTxtDrying=(TextView) findViewById(R.id.activity_electri_laundryrack_drying_time);
        imgRise=(ImageView)findViewById(R.id.img_rise);imgPause=(ImageView)findViewById(R.id.img_pause);
        imgDecline=(ImageView)findViewById(R.id.img_decline);imgDrying=(ImageView)findViewById(R.id.img_electri_laundryrack_drying);
        imgDisinfection=(ImageView)findViewById(R.id.img_electri_laundryrack_disinfection);imgLighting=(ImageView)findViewById(R.id.img_electri_laundryrack_lighting);
        imgAirDry=(ImageView)findViewById(R.id.img_electri_laundryrack_air_dry);
        mReLayoutLighting=(LinearLayout)findViewById(R.id.ly_03);mReLayoutDrying=(LinearLayout)findViewById(R.id.ly_01);
        mReLayoutAirdry=(LinearLayout)findViewById(R.id.ly_04);mReLayoutDisinfection=(LinearLayout)findViewById(R.id.ly_02);
        // When the extra is absent the sensor setup and first query are skipped, but listeners are
        // still attached below.
        mAppSensorInfoList=(List<AppSensorInfo>) getIntent().getSerializableExtra("AppSensorInfo");

        if(mAppSensorInfoList!=null){
            // The list must hold at least one entry, since get(0) on an empty list throws.
            mCurrentSensorInfo=mAppSensorInfoList.get(0);
            mTvTitle.setText(mCurrentSensorInfo.sensor_name.utf8());
            // The drawer menu is only built for more than one sensor; with one, the drawer is
            // locked closed so it cannot be swiped open either.
            if(mAppSensorInfoList.size()>1){
                findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
                ((ImageView)findViewById(R.id.id_title_img_right)).setImageResource(R.mipmap.btn_menu);
                initRightDrawer();
            }else{
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
            // Initial load passes false so no success toast appears.
            getClotheslineStatus(false);
        }
        setLinstener();
    }

    /**查询状态*/
    private void getClotheslineStatus(final boolean isShow){
        // Both callbacks hide this dialog and stop the pull-to-refresh spinner, whichever way the
        // query ends.
        showLoadingDialog("",false,null);
        SensorAction.getClotheslineState(getActivityContext(), mCurrentSensorInfo.ipc_uuid, mCurrentSensorInfo.serial_number, new ActionCallBack() {
            @Override
            public void ok(Object result) {
                mSwipeRefreshLayout.setRefreshing(false);
                hideLoadingDialog();
                mClotheslineStatusInfos=(List<ClotheslineStatusInfo>) result;
                // Only toControl passes true, so the success toast follows a command but not a
                // load, drawer switch or pull-to-refresh.
                if(isShow){
                    ToastUtil.showCenterToast(ElctriLaundryrackActivity.this,getString(R.string.control_sucess));
                }
                showView();
            }

            @Override
            public void failed(Object error) {
                mSwipeRefreshLayout.setRefreshing(false);
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), error.toString());
            }
        });
    }

    /**显示状态*/
    private void showView(){
        // Each status entry drives one widget by act_type; act_value 0 means off (grey icon,
        // hidden label) and any other value shows the blue icon.
        if(mClotheslineStatusInfos!=null) {
            for (ClotheslineStatusInfo clotheslineStatusInfo : mClotheslineStatusInfos) {
                switch (clotheslineStatusInfo.act_type){
                    case 5://烘干
                        mTxtDrying.setVisibility(clotheslineStatusInfo.act_value==0?View.GONE:View.VISIBLE);
                        imgDrying.setImageResource(clotheslineStatusInfo.act_value==0?R.mipmap.airer_drying:R.mipmap.airer_drying_blue);
                        break;
                    case 6://风干
                    // Types 6 and 8 both drive air-dry; when the drying label is already showing
                    // (from an earlier entry in this pass or the previous paint), the air-dry
                    // label is hidden and its icon left as it was.
                    case 8:
                        if(mTxtDrying.isShown()){
                            mTxtAirdry.setVisibility(View.GONE);
                        }else{
                            imgAirDry.setImageResource(clotheslineStatusInfo.act_value==0?R.mipmap.airer_air_dry:R.mipmap.airer_air_dry_blue);
                            mTxtAirdry.setVisibility(clotheslineStatusInfo.act_value==0?View.GONE:View.VISIBLE);
                            // Minutes are shown only for type 8 with a positive value, e.g.
                            // act_type 8, act_value 45 gives 45分钟; type 6 always shows ∞分钟.
                            mTxtAirdry.setText(clotheslineStatusInfo.act_type==8&&clotheslineStatusInfo.act_value>0?clotheslineStatusInfo.act_value+"分钟":"∞分钟");
                        }
                        break;
                    case 3://消毒
                    case 10:
                        mTxtDisinfection.setVisibility(clotheslineStatusInfo.act_value==0?View.GONE:View.VISIBLE);
                        // Same rule as air-dry: type 10 with value 20 shows 20分钟, while type 3
                        // shows ∞分钟.
                        mTxtDisinfection.setText((clotheslineStatusInfo.act_type==10&&clotheslineStatusInfo.act_value>0)?clotheslineStatusInfo.act_value+"分钟":"∞分钟");
                        imgDisinfection.setImageResource(clotheslineStatusInfo.act_value==0?R.mipmap.airer_disinfection:R.mipmap.airer_disinfection_blue);
                        break;
                    case 7://照明
                        imgLighting.setImageResource(clotheslineStatusInfo.act_value==0?R.mipmap.airer_lighting:R.mipmap.airer_lighting_blue);
                        break;
                    case 9://烘干时间
                        // A positive value such as 120 shows 120分钟; 0 shows ∞分钟 and the grey
                        // drying icon.
                        mTxtDrying.setText((clotheslineStatusInfo.act_type==9&&clotheslineStatusInfo.act_value>0)?clotheslineStatusInfo.act_value+"分钟":"∞分钟");
                        imgDrying.setImageResource(clotheslineStatusInfo.act_value==0?R.mipmap.airer_drying:R.mipmap.airer_drying_blue);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void initRightDrawer() {
        // Names keep the list order, so a clicked position indexes straight back into
        // mAppSensorInfoList.
        final String[] sensorName=new String[mAppSensorInfoList.size()];
        for(int i=0;i<mAppSensorInfoList.size();i++){
            sensorName[i]=mAppSensorInfoList.get(i).sensor_name.utf8();
        }
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(this,R.layout.drawerlayout_menu_item,sensorName);
        mRightMenuListView.setAdapter(adapter);
        mRightMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The current sensor and the title change here, and the status of the newly
                // selected sensor is queried.
                mCurrentSensorInfo=mAppSensorInfoList.get(position);
                mTvTitle.setText(mCurrentSensorInfo.sensor_name.utf8());
                // The drawer is open when an item is clicked, so this toggle closes it.
                drawableAction();
                getClotheslineStatus(false);
            }
        });
    }

    /**
     * Title-bar right button: toggles the sensor drawer.
     */
    public void rightClick(View view) {
        drawableAction();
    }

    public void leftClick(View view) {
        closeActivity();
    }
    private void drawableAction(){
        if(mDrawerLayout.isDrawerOpen(mDrawerRightLayout)){
            mDrawerLayout.closeDrawer(mDrawerRightLayout);
        }else{
            mDrawerLayout.openDrawer(mDrawerRightLayout);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only leaves the screen when it is already closed.
        if(mDrawerLayout.isDrawerOpen(mDrawerRightLayout)){
            mDrawerLayout.closeDrawer(mDrawerRightLayout);
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void okAction() {

    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_electri_laundryrack;
    }

    private void setLinstener(){
        imgRise.setOnClickListener(this);mReLayoutLighting.setOnClickListener(this);mReLayoutDrying.setOnClickListener(this);imgPause.setOnClickListener(this);
        mReLayoutAirdry.setOnClickListener(this);mReLayoutDisinfection.setOnClickListener(this);imgDecline.setOnClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getClotheslineStatus(false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_rise://上升
                // Type 1 is movement, with value 1 rise, 0 pause and 2 decline; these go out
                // directly without consulting the stored status.
                mActValue=1;mActType=1;
                toControl();
                break;case R.id.img_pause://暂停
                mActValue=0;mActType=1;
                toControl();
                break;case R.id.img_decline://下降
                mActValue=2;mActType=1;
                toControl();
                break;case R.id.ly_01://烘干
                mActType=5;
                // For drying, getActValue gives 1<<8 = 256 when drying is currently off, 0 when it
                // is on, and 1 when the status has no drying entry.
                mActValue=getActValue(mActType);
                // 256 means the function is being switched on, so a duration is asked for first;
                // cancelling the dialog sends nothing.
                if(mActValue==256){
                    SetTimeDialog dialog=new SetTimeDialog(this,180);
                    dialog.show();dialog.setTipSecondAndMinTitle(getString(R.string.set_time_minute));
                    dialog.setListener(new SetTimeDialog.ISetTimeListener() {
                        @Override
                        public void clickConfirm(int time) {
                            // The chosen minutes are added below the on bit, e.g. 256 + 30 = 286.
                            mActValue=mActValue+time;
                            toControl();
                        }
                    });
                }else{
                    toControl();
                }
                break;case R.id.ly_02://消毒
                mActType=3;
                mActValue=getActValue(mActType);
                if(mActValue==256){
                    SetTimeDialog dialog=new SetTimeDialog(this,30);
                    dialog.show();dialog.setTipSecondAndMinTitle(getString(R.string.set_time_minute));
                    dialog.setListener(new SetTimeDialog.ISetTimeListener() {
                        @Override
                        public void clickConfirm(int time) {
                            mActValue=mActValue+time;
                            toControl();
                        }
                    });
                }else{
                    toControl();
                }
                break;case R.id.ly_03://照明
                mActType=7;
                // Lighting is not shifted, so this sends 1 to switch on and 0 to switch off, and 1
                // when there is no lighting entry.
                mActValue=getActValue(mActType);
                toControl();
                break;case R.id.ly_04://风干
                mActType=6;
                // Besides the shifted toggle, getActValue also returns 256 here whenever drying
                // (type 5) has value 1 or type 8 has value 0, which opens the time dialog
                // regardless of the air-dry state.
                mActValue=getActValue(mActType);
                if(mActValue==256){
                    SetTimeDialog dialog=new SetTimeDialog(this,180);
                    dialog.show();dialog.setTipSecondAndMinTitle(getString(R.string.set_time_minute));
                    dialog.setListener(new SetTimeDialog.ISetTimeListener() {
                        @Override
                        public void clickConfirm(int time) {
                            mActValue=mActValue+time;
                            toControl();
                        }
                    });
                }else{
                    toControl();
                }
                break;
        }
    }

    /**控制*/
    private void toControl(){
        showLoadingDialog("",false,null);
        // device_status carries mActValue and device_status_type carries mActType; the device type
        // is the fixed 30 and the command goes through the sensor's ipc_uuid with isipc false.
        DeviceEntity deviceEntity=new DeviceEntity.Builder().device_id(mCurrentSensorInfo.sensor_id).sensor_mac(mCurrentSensorInfo.serial_number)
                .device_status(mActValue).device_type(30).device_status_type(mActType).isipc(false).ipc_id(mCurrentSensorInfo.ipc_uuid).build();
        RadiantFloorHeatingAction.controlRadiantFloorHeating(getAppInfo(), getActivityContext(), deviceEntity, new ActionCallBack() {
            @Override
            public void ok(Object result) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), result.toString());
                // Re-querying refreshes the screen with the new state and passes true to add the
                // control-success toast after the result toast.
                getClotheslineStatus(true);
            }

            @Override
            public void failed(Object error) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), error.toString());
            }
        });
    }


    /**查询单个 num（3：消毒， 5:烘干，6:风干）的控制值
     * 如果num为6，且烘干(act_type==5)的value为1或act_type==8的value为0，返回256
     * 否则按当前状态取反，num为3、5、6时左移8位
     * **/
    private int  getActValue(int num){
        // Default when there is no status list or no entry of the requested type.
        int  mReturn=1;
        if(mClotheslineStatusInfos!=null){
            for (ClotheslineStatusInfo clotheslineStatusInfo : mClotheslineStatusInfos) {
                // This runs on each entry before the type match, so a matching drying or type-8
                // entry anywhere in the list returns 256 at once, even before the air-dry entry is
                // reached.
                if ( (clotheslineStatusInfo.act_type == 5 && num == 6 && clotheslineStatusInfo.act_value == 1)
                        ||(clotheslineStatusInfo.act_type == 8 && clotheslineStatusInfo.act_value == 0&&num == 6) ) {
                    return 256;
                }
                // If several entries share the type, the last one wins.
                if(clotheslineStatusInfo.act_type==num){
                    mReturn= clotheslineStatusInfo.act_value==0?1:0;
                    if(num==3||num==5||num==6){
                        // Shifts the toggled bit to bit 8: a current value of 0 gives 1<<8 = 256,
                        // any non-zero value gives 0.
                        mReturn=mReturn<<8;
                    }
                }
            }
        }
        return mReturn;
    }

}
