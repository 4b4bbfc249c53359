/*
 * Lists the fingerprints stored on a lock passed in the intent as "Lock" and opens
 * AddFingerprintActivity, with isAdd true from the title-bar add button or false with the tapped
 * entry. The list is loaded by getFingerprintList, which both okAction and an EventBus update
 * event call. The activity registers with EventBus in initAction and unregisters in onDestroy, and
 * the reply callback fills the adapter and the mFingerPrintScences list that item clicks read.
 */
package com.welbefen.sh;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.sh.adapter.FingerprintAdapter;
import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.FingerPrintScence;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.GetLockFingerPrint;
import com.norvivik.sdk_wrapper;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.welbefen.sh.config.Constants;

/**
 * @Description 指纹列表
 **/
public class FingerprintListActivity extends BaseActivity {
    private DeviceEntity mDeviceEntity;
    private ListView mListView;
    /**
     * Set only on a successful reply; it is the same list handed to the adapter, so row positions
     * index it directly.
     */
    private List<FingerPrintScence>  mFingerPrintScences;

    @Override
    public void initAction() {
        // Paired with the unregister in onDestroy, so update events stop once the screen is
        // destroyed.
        EventBus.getDefault().register(this);
        ((TextView)findViewById(R.id.id_title_tv)).setText(getString(R.string.fingerprint_list));
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        ((ImageView)findViewById(R.id.id_title_img_right)).setImageResource(R.mipmap.ic_add);
        mDeviceEntity=(DeviceEntity) getIntent().getSerializableExtra("Lock");
        mListView=(ListView) findViewById(R.id.activity_fingerprint_list_view);
        setListener();
        checkWillReconnect();
    }

    @Override
    public void okAction() {
       getFingerprintList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_fingerprint_list;
    }

    public void leftClick(View view) {
        closeActivity();
    }
    public void rightClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("Lock", mDeviceEntity);
        bundle.putBoolean("isAdd", true);
        openActivity(AddFingerprintActivity.class, bundle);
    }

    private void setListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("Lock", mDeviceEntity);
                // Cast to Serializable so the entry can ride in the bundle; the edit screen gets
                // both the lock and this entry.
                bundle.putSerializable("Fpsensor", (Serializable) mFingerPrintScences.get(position));
                bundle.putBoolean("isAdd", false);
                openActivity(AddFingerprintActivity.class,bundle);
            }
        });
    }

    @Subscribe
    public void onEventMainThread(AnyEventType event) {
        // Only the list-update event type is acted on; any other event is ignored.
        switch (event.getEventType()){
            case Constants.EventBus_UpdateFingerprintList:
                getFingerprintList();
                break;
        }
    }

    private void getFingerprintList(){
        // Unlike the rack screen, this loading dialog is passed true.
        showLoadingDialog("",true,null);
        sdk_wrapper.getInstance().new GetLockFingerPrintTask(mDeviceEntity.sensor_mac, new IDataAction() {
            @Override
            public Object actionExecute(Object object) {
                // Hidden first, so the dialog is dismissed whatever the outcome, including when
                // the screen is finishing.
                hideLoadingDialog();
                try{
                    // A reply arriving while the activity is finishing is dropped without touching
                    // views.
                    if(isFinishing()){
                        return null;
                    }
                    GetLockFingerPrint fingerPrint=(GetLockFingerPrint) object;
                    // On any non-OK result code, MatchUtil turns the code into a message shown as
                    // a toast, and the previous list stays.
                    if(fingerPrint.res== ErrorCode.ERR_OK){
                        mFingerPrintScences =fingerPrint.FPScences;
                        mListView.setAdapter(new FingerprintAdapter(FingerprintListActivity.this,fingerPrint.FPScences));
                    }else{
                        ToastUtil.showCenterToast(FingerprintListActivity.this, MatchUtil.getErrorCode(fingerPrint.res, FingerprintListActivity.this));
                    }
                }catch(Exception e){
                    // Any exception from the cast or from building the adapter is printed and
                    // swallowed, leaving the screen as it was.
                    e.printStackTrace();
                }
                return null;
            }
        });
    }
}
