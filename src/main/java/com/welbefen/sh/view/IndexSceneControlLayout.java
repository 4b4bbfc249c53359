/*
 * Lists the user's scenes and switches to a scene when its item is tapped. It uses a local-network
 * request when every camera in the scene was discovered on the LAN, and the remote request
 * otherwise. showSceneView loads the scenes asynchronously and installs a new SceneControlAdapter
 * each time it succeeds. The click handler indexes mSceneList and marks the chosen scene through
 * mAdapter, so a successful showSceneView must come before taps. mIsCanControl works as a busy
 * flag: a request clears it, and each callback and the catch block set it back. The hosting
 * context is cast to Activity for both the Application lookup and UI-thread toasts.
 */
package com.welbefen.sh.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.welbefen.sh.R;
import com.welbefen.sh.adapter.SceneControlAdapter;
import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.interfaces.IRoomDeviceListLayoutListener;
import com.welbefen.sh.utils.ScreenUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.IndexFragmentAction;
import com.android.common.log.LogManager;
import com.norvivik.base.LANCommunication;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msgsmart.ScenceEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

public class IndexSceneControlLayout extends FrameLayout {

    //RecyclerView
    private FamiliarRecyclerView mRecyclerView;
    //context
    private Context mContext;
    //control layout listener
    private IRoomDeviceListLayoutListener mListener;
    //是否可以点击
    private boolean mIsCanControl = true;
    //scene adapter
    private SceneControlAdapter mAdapter;
    //scenelist
    private List<ScenceEntity> mSceneList = new ArrayList<ScenceEntity>();
    //no data view
    private View mLayoutNoData;
    //item with
    private int itemWidth;

    public IndexSceneControlLayout(Context context) {
        super(context);
        initView(context);
    }

    public IndexSceneControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(final Context context){

        this.mContext = context;
        View root = LayoutInflater.from(context).inflate(R.layout.layout_index_control_bar,null);
        this.addView(root);
        mLayoutNoData = root.findViewById(R.id.id_no_data_layout);
        mRecyclerView = (FamiliarRecyclerView)root.findViewById(R.id.id_index_control_rv);
        itemWidth = ScreenUtil.getScreenWidth(context);
        mRecyclerView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int i) {
                try {

                    mListener.showLoadingDialog();
                    // Returns while an earlier switch is still pending. The flag becomes true
                    // again only in a callback or in the catch block.
                    if(!mIsCanControl){
                        return;
                    }
                    mIsCanControl = false;
                    final ScenceEntity entity = mSceneList.get(i);
                    // The context must be an Activity whose Application is AppInfo. Otherwise the
                    // ClassCastException lands in the catch block, which reports the switch as
                    // failed.
                    AppInfo info = (AppInfo) ((Activity)context).getApplication();
                    // The LAN route is considered only when at least one camera was found on the
                    // local network.
                    if (info.getLanIpcList().size() > 0) {
                        List<String> serialIdList = new ArrayList<>();
                        for (IpcInfomation d : entity.ipc_infos) {
                            serialIdList.add(d.ipc_serial_number);
                        }
                        List<String> localDevList = new ArrayList<>();
                        for (LANCommunication.IPCInfo device : info.getLanIpcList()) {
                            // LAN device ids are longs, turned into lowercase hex without leading
                            // zeros so they can be compared with the scene's serial numbers. For
                            // example, id 255 becomes "ff".
                            localDevList.add(Long.toString(device.id, 16));
                        }
                        // The LAN route needs a non-empty serial list with every serial found
                        // locally. A scene with no cameras always takes the remote route.
                        if (localDevList.containsAll(serialIdList)&& serialIdList.size()>0) {
                            IndexFragmentAction.changeToSceneByLan(entity, serialIdList, new ActionCallBack() {
                                @Override
                                public void ok(Object message) {
                                    mListener.hideLoadingDialog();
                                    mIsCanControl = true;
                                    showChangeSceneResultTip(context,true);
                                    // Records the switched scene as the last one in the current
                                    // adapter.
                                    mAdapter.setLastSceneId(entity.scence_id);
                                }

                                @Override
                                public void failed(Object errMsg) {
                                    mListener.hideLoadingDialog();
                                    LogManager.writeDebugLog("局域网请求失败");
                                    mIsCanControl = true;
                                    showChangeSceneResultTip(context,false);
                                }

                            });
                            // Returning here keeps the remote request from also being sent.
                            return;
                        }
                    }
                    // Remote route. Unlike the LAN route, its success also posts an EventBus event
                    // asking for the home and camera views to update.
                    IndexFragmentAction.changeToScene(entity,new ActionCallBack() {
                        @Override
                        public void ok(Object message) {
                            mListener.hideLoadingDialog();
                            LogManager.writeDebugLog("外网请求失败");
                            mIsCanControl = true;
                            showChangeSceneResultTip(context,true);
                            mAdapter.setLastSceneId(entity.scence_id);
                            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexHomeAndIpc, null));
                        }

                        @Override
                        public void failed(Object errMsg) {
                            mListener.hideLoadingDialog();
                            mIsCanControl = true;
                            showChangeSceneResultTip(context,false);
                        }
                    });
                }catch (Exception e){
                    // Resets the busy flag and hides the dialog so the list stays usable after an
                    // unexpected error, such as a stale position or a failed cast.
                    e.printStackTrace();
                    mIsCanControl = true;
                    if (mListener != null) {
                        mListener.hideLoadingDialog();
                    }
                    ToastUtil.showCenterToast(context,context.getString(R.string.changed_fail));
                }
            }
        });

    }
    //显示切换场景结果提示
    private void showChangeSceneResultTip(final Context context,final boolean isSuccess){
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Toasts are posted through runOnUiThread, so the thread a callback arrives on
                // does not matter.
                ToastUtil.showCenterToast(context,context.getString(isSuccess?R.string.changed_sucess:R.string.changed_fail));
            }
        });
    }
        /**
         * 场景模块展示
         * @param context
         */
        public void showSceneView(final Activity context, String serviceToken){
            //获取场景列表
            IndexFragmentAction.getScene(context, serviceToken,new ActionCallBack() {
                @Override
                public void ok(Object data) {
                    // The list is cleared and refilled in place before a fresh adapter is built
                    // with the application's current address infos.
                    mSceneList.clear();
                    List<ScenceEntity> sceneList = (List<ScenceEntity>)data;
                    mSceneList.addAll(sceneList);
                    AppInfo info = (AppInfo) context.getApplication();
                    mAdapter = new SceneControlAdapter(mContext,itemWidth,mSceneList, info.getAddressInfos());
                    mRecyclerView.setAdapter(mAdapter);
                    mLayoutNoData.setVisibility(mSceneList.size() == 0?View.VISIBLE:View.GONE);
                    mRecyclerView.setVisibility(mSceneList.size() == 0?View.GONE:View.VISIBLE);
                }

                @Override
                public void failed(Object errMsg) {
                    // On failure, previously loaded scenes stay. The empty state shows only if
                    // nothing was loaded before.
                    mLayoutNoData.setVisibility(mSceneList.size() == 0?View.VISIBLE:View.GONE);
                    mRecyclerView.setVisibility(mSceneList.size() == 0?View.GONE:View.VISIBLE);
                }
            });
    }


    /**
     * set listener
     * @param listener
     */
    public void setListener(IRoomDeviceListLayoutListener listener) {
        this.mListener = listener;
    }

}
