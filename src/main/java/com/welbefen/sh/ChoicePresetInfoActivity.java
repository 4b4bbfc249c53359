/*
 * Lists the preset positions of one camera, marks the preset already bound to that device, and
 * reports a tapped preset through the event bus. initAction only prepares the list view. okAction
 * reads the device and the device-to-preset map from the intent, builds the adapter, wires the
 * refresh and click handlers, and starts the first load. loadPresetPoint fetches presets by the
 * device's ipc_id and swaps them into both mPresetInfos and the adapter.
 */
package com.welbefen.sh;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;
import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.bean.ChoosePresetInfoEvent;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.IpcSettingAction;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msg.AppGetPresetInfo;
import com.norvivik.msg.PresetInfo;
import com.norvivik.msgsmart.DeviceEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChoicePresetInfoActivity extends BaseActivity {

    private List<PresetInfo> mPresetInfos = new ArrayList<>();
    private FamiliarRefreshRecyclerView mRecyclerView;
    private FamiliarEasyAdapter mAdapter;
    /**
     * Maps a device_id to the preset number bound to it; a null value for the current device hides
     * every check mark.
     */
    private HashMap<String, Integer> map;
    private DeviceEntity mCurrentIpcInfo;

    public void leftClick(View view){
        closeActivity();
    }

    @Override
    public void initAction(){
        ((TextView)findViewById(R.id.id_title_tv)).setText(getString(R.string.choose_preset));
        mRecyclerView = findViewById(R.id.id_rv0);
        mRecyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(),R.color.colorPrimary),ContextCompat.getColor(getActivityContext(),R.color.colorAccent));
        mRecyclerView.setLoadMoreEnabled(false);
        checkWillReconnect();
    }

    @Override
    public void okAction(){
        // The adapter, the listeners and these fields are all created here rather than in
        // initAction, so loadPresetPoint must not run before okAction.
        mCurrentIpcInfo = (DeviceEntity)getIntent().getSerializableExtra("DeviceEntity");
        map = (HashMap<String, Integer>)getIntent().getSerializableExtra("Map");
        mAdapter = new FamiliarEasyAdapter<PresetInfo>(getActivityContext(),R.layout.layout_preset_list_item, mPresetInfos) {
            @Override
            public void onBindViewHolder(ViewHolder viewHolder, int i) {
                PresetInfo mPreset = mPresetInfos.get(i);
                ImageView imgSelect = (ImageView) viewHolder.findView(R.id.id_select_img);
                TextView tvPresentName = (TextView)viewHolder.findView(R.id.id_preset_name_tv);
                tvPresentName.setText(mPreset.preset_name);
                // Scans the whole map for the entry keyed by this device's device_id. For example,
                // with {"cam1"=3} and device_id "cam1", only the row whose preset_number is 3 is
                // checked.
                for (Map.Entry<String, Integer> entry : map.entrySet()) {
                    if(entry.getKey().equals(mCurrentIpcInfo.device_id)) {
                        if(entry.getValue() != null){
                            imgSelect.setVisibility(entry.getValue().equals(mPreset.preset_number)?View.VISIBLE:View.GONE);
                        }else{
                          imgSelect.setVisibility(View.GONE);
                        }
                    }
                }
                // Hides the divider under the last row only.
                viewHolder.findView(R.id.id_line).setVisibility(i == mPresetInfos.size()-1?View.GONE:View.VISIBLE);
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {

            @Override
            public void onPullRefresh() {
                loadPresetPoint();
            }
        });
        mRecyclerView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView parent, View view, int position) {
                // The choice is sent as a ChoosePresetInfoEvent carrying 70, the preset and the
                // device, not as an activity result. A listener must therefore be registered on
                // the default bus to receive it.
                EventBus.getDefault().post(new ChoosePresetInfoEvent(70,mPresetInfos.get(position),mCurrentIpcInfo));
                closeActivity();
            }
        });
        // The spinner is shown by hand because this first load is not started by a pull; both
        // callbacks clear it.
        mRecyclerView.setRefreshing(true);
        loadPresetPoint();
    }

    private void loadPresetPoint(){
        IpcSettingAction.getPresetInfo(getActivityContext(), mCurrentIpcInfo.ipc_id, new ActionCallBack() {
            @Override
            public void ok(Object o) {
                mRecyclerView.setRefreshing(false);
                AppGetPresetInfo info = (AppGetPresetInfo) o;
                // The field is reassigned as well as the adapter data because onBindViewHolder and
                // the click handler read mPresetInfos directly.
                mPresetInfos = info.preset_info;
                mAdapter.replaceAll(mPresetInfos);
            }

            @Override
            public void failed(Object o) {
                mRecyclerView.setRefreshing(false);
                ToastUtil.showCenterToast(getActivityContext(),o.toString());
            }
        });
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_choice_preset_info;
    }
}
