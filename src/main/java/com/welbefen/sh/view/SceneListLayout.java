/*
 * Shows the scenes of the current home as a tappable list with one scene highlighted, and reports
 * the chosen scene to an ISceneListListener. Nothing loads until initData is called, and it does
 * nothing while AppInfo has no current home. initData uses the cached scene list when there is one
 * and otherwise calls loadServiceSceneList, which fetches from the server, picks a scene and posts
 * an update event. The adapter's rows, mSelectMap and mCurrentScene/mCurrentSceneId are kept
 * together by initSelectMap and setSelectItem, and updateSelectedSceneEntity writes an edited
 * scene back into the shared list.
 */
package com.welbefen.sh.view;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.R;
import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.CommonAction;
import com.norvivik.msgsmart.ScenceEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

/**
 * 场景列表
 */

public class SceneListLayout extends FrameLayout {
    private Context mContext;
    /**
     * Called without a null check in initData and loadServiceSceneList, so setListener must be
     * called before either.
     */
    private ISceneListListener mListener;

    private FamiliarRecyclerView mRecyclerView;

    private FamiliarEasyAdapter mAdapter;

    /**
     * Scene id to highlighted flag, read in onBindViewHolder; as in the room list, a missing id
     * makes the unboxing throw and the row keeps its old colors.
     */
    private HashMap<String, Boolean> mSelectMap = new HashMap<>();

    private ScenceEntity mCurrentScene;
    private String mCurrentSceneId = "";

    public SceneListLayout(Context context ,AttributeSet attr) {
        super(context ,attr);
        init(context);
    }


    private void init(Context context) {
        mContext = context;

        View root = LayoutInflater.from(context).inflate(R.layout.layout_scene_list, null);
        this.addView(root);

        mRecyclerView = root.findViewById(R.id.id_scene_lv);
        mAdapter = new FamiliarEasyAdapter<ScenceEntity>(context, R.layout.scene_list_item, new ArrayList<ScenceEntity>()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int i) {
                try {
                    final ScenceEntity item = (ScenceEntity)mAdapter.getData(i);
                    // The scene row layout reuses the id_room_tv view id for its label.
                    TextView tv = (TextView)holder.findView(R.id.id_room_tv);
                    tv.setText(item.scence_name + "");
                    boolean selected = mSelectMap.get(item.scence_id);
                    tv.setTextColor(ContextCompat.getColor(mContext,selected ? R.color.colorPrimary : R.color.white));
                    tv.setBackgroundResource(selected ? R.drawable.btn_round_white_shape : R.drawable.btn_round_blue_shape);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int i) {
                try {
                    ScenceEntity item = (ScenceEntity)mAdapter.getData(i);
                    setSelectItem(item);
                    if (mListener != null){
                        mListener.clickItem(item);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Requires an Activity context whose Application is AppInfo; exceptions here are caught and
     * printed.
     */
    public void initData() {
        try {
            AppInfo appInfo = (AppInfo) (((Activity) mContext).getApplication());
            if (appInfo.getCurrentHomeInfo() != null) {
                if (appInfo.getSceneList() != null) {
                    mAdapter.replaceAll(appInfo.getSceneList());
                    if (appInfo.getSceneList().size() > 0) {
                        // If the previously selected id is still present, that scene stays
                        // selected and the method returns without rebuilding mSelectMap.
                        for (ScenceEntity t : appInfo.getSceneList()) {
                            if (mCurrentSceneId.equals(t.scence_id)) {
                                //获取之前保留的对象
                                setSelectItem(t);
                                mListener.loadDataOk(t);
                                return;
                            }
                        }

                        //没有对象,选择第一个
                        initSelectMap(appInfo.getSceneList());
                        mListener.loadDataOk(appInfo.getSceneList().get(0));
                    } else {
                        mCurrentSceneId = "";
                        // An empty cached list reports null to the listener, unlike the failure
                        // path, which passes an empty built entity.
                        mListener.loadDataOk(null);
                        mCurrentScene = null;
                    }
                } else {
                    loadServiceSceneList(false);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Needs a current home, since its Address_id is read before the request; this is not inside a
     * try block.
     */
    public void loadServiceSceneList(final boolean ifGotolastPosition) {
        final AppInfo appInfo = (AppInfo)(((Activity) mContext).getApplication());
        CommonAction.getScene(mContext, appInfo.getCurrentHomeInfo().Address_id, new ActionCallBack() {
            @Override
            public void ok(Object data) {
                // initSelectMap resets the selection to the first scene and overwrites
                // mCurrentSceneId before the choice below is made.
                if (appInfo.getSceneList().size() != 0)
                    initSelectMap(appInfo.getSceneList());
                else {
                    mCurrentSceneId = "";
                    mCurrentScene = null;
                }
                mAdapter.replaceAll(appInfo.getSceneList());

                if(appInfo.getSceneList() == null || appInfo.getSceneList().size() ==0){
                    mListener.loadDataOk(null);
                }
                else {
                    ScenceEntity sceneEntity = null;
                    // With true, the last scene is chosen and scrolled into view, for example
                    // index 2 of three scenes.
                    if (ifGotolastPosition) {
                        sceneEntity = appInfo.getSceneList().get(appInfo.getSceneList().size() - 1);
                        mRecyclerView.scrollToPosition(appInfo.getSceneList().size() - 1);

                    } else {
                        sceneEntity = appInfo.getSceneList().get(0);
                        if (!TextUtils.isEmpty(mCurrentSceneId)) {
                            for (ScenceEntity t : appInfo.getSceneList()) {
                                if (TextUtils.equals(t.scence_id, mCurrentSceneId)) {
                                    //获取之前保留的对象
                                    sceneEntity = t;
                                    break;
                                }
                            }
                        }
                    }
                    // The listener runs before setSelectItem, so getCurrentScene() inside
                    // loadDataOk still returns the scene set by initSelectMap.
                    mListener.loadDataOk(sceneEntity);
                    setSelectItem(sceneEntity);
                }

                // Posted after every successful fetch, whether or not any scenes came back.
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateScene, null));
            }

            @Override
            public void failed(Object data) {
                mCurrentSceneId = "";
                mAdapter.replaceAll(new ArrayList<ScenceEntity>());
                // On failure the list is emptied and the listener gets an empty scene built with
                // no fields set.
                mListener.loadDataOk(new ScenceEntity.Builder().build());
            }
        });
    }

    //修改完场景后,更新此场景
    public void updateSelectedSceneEntity(ScenceEntity updatedScene){
        mCurrentScene = updatedScene;

        AppInfo appInfo = (AppInfo) (((Activity) mContext).getApplication());

        int index = -1;
        for(int i=0;i<appInfo.getSceneList().size();i++){
            if(appInfo.getSceneList().get(i).scence_id.equals(mCurrentSceneId)) {
                index = i;
                break;
            }
        }

        if(index!=-1){
            appInfo.getSceneList().set(index,mCurrentScene) ;
        }

        mAdapter.replaceAll(appInfo.getSceneList());
    }

    //原始化选择MAP(SelectMap)
    private void initSelectMap(List<ScenceEntity> list) {
        mSelectMap.clear();
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                mCurrentSceneId = list.get(i).scence_id;
                mCurrentScene = list.get(i);
            }
            mSelectMap.put(list.get(i).scence_id, i == 0);
        }
    }


    //设置选择item
    private void setSelectItem(ScenceEntity scenceEntity){
        mCurrentSceneId = scenceEntity.scence_id;
        mCurrentScene = scenceEntity;
        for (Map.Entry entry : mSelectMap.entrySet()) {
            mSelectMap.put((String) entry.getKey(), scenceEntity.scence_id.equals(entry.getKey()));
        }
        mAdapter.notifyDataSetChanged();
    }


    public void setListener(ISceneListListener listener) {
        mListener = listener;
    }

    public ScenceEntity getCurrentScene(){
        return mCurrentScene;
    }

    /**
     * 一组监听
     */

    public interface ISceneListListener {
        public void loadDataOk(ScenceEntity room);
        public void clickItem(ScenceEntity room);
    }
}
