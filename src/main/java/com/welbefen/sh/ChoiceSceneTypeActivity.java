/*
 * Offers the app's scenes plus a trailing "none" entry as a single-choice list and returns the
 * chosen scene to the caller. The incoming entity, if any, sets sceneID, and each row shows its
 * check mark when its scence_id equals sceneID. okAction and pull-to-refresh both call getScene,
 * which rebuilds the list from getAppInfo. A tap updates sceneID and redraws all rows, and
 * rightClick hands the stored scene back under "SceneType".
 */
package com.welbefen.sh;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;
import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.norvivik.msgsmart.ScenceEntity;

import java.util.ArrayList;
import java.util.List;

public class ChoiceSceneTypeActivity extends BaseActivity {

    private View mLayoutTitleRight;
    private TextView mTvTitleRight;
    private FamiliarRefreshRecyclerView mRecyclerView;
    private List<ScenceEntity> mSceneList = new ArrayList<>();
    private FamiliarEasyAdapter mAdapter;
    private ScenceEntity mCurrentScenceEntity;
    /**
     * Empty by default, so no row is checked until a scene arrives by intent or a row is tapped.
     */
    private String sceneID = "";

    @Override
    public void initAction() {
        ((TextView)findViewById(R.id.id_title_tv)).setText(getString(R.string.choice_scene));
        mLayoutTitleRight = findViewById(R.id.id_title_right_bg);
        mTvTitleRight = findViewById(R.id.id_title_tv_right);
        mLayoutTitleRight.setVisibility(View.VISIBLE);
        mTvTitleRight.setText(getString(R.string.confirm));
        // The scene is read under the "SensorChildEntity" key and cast to ScenceEntity, so the
        // caller must put a ScenceEntity under that key.
        if(getIntent().getSerializableExtra("SensorChildEntity") != null) {
            mCurrentScenceEntity = (ScenceEntity)getIntent().getSerializableExtra("SensorChildEntity");
            sceneID = mCurrentScenceEntity.scence_id;
        }
        mRecyclerView = findViewById(R.id.id_rv0);
        mRecyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(),R.color.colorPrimary),ContextCompat.getColor(getActivityContext(),R.color.colorAccent));
        mRecyclerView.setLoadMoreEnabled(false);
        mAdapter = new FamiliarEasyAdapter<ScenceEntity>(getActivityContext(), R.layout.item_scene_and_alrm_bind, mSceneList) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int i) {
                TextView mName = (TextView)holder.findView(R.id.id_scene_name);
                ImageView mIvSelect = (ImageView)holder.findView(R.id.id_select_img);
                ScenceEntity mScenceEntity = mSceneList.get(i);
                mName.setText(mScenceEntity.scence_name);
                // Rows with a null scence_id skip the visibility call entirely.
                if(mScenceEntity.scence_id != null) {
                    mIvSelect.setVisibility(mScenceEntity.scence_id.equals(sceneID) ? View.VISIBLE : View.GONE);
                }
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {

            @Override
            public void onPullRefresh() {
                getScene();
            }
        });
        mRecyclerView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView parent, View view, int position) {
             // A position outside the current list is logged and ignored, leaving the previous
             // choice in place.
             try {
                 mCurrentScenceEntity = mSceneList.get(position);
                 setChooseScene(mCurrentScenceEntity.scence_id);
             }catch (IndexOutOfBoundsException e){
                 e.printStackTrace();
             }
            }
        });
        checkWillReconnect();
    }

    public void leftClick(View view){
        closeActivity();
    }

    public void rightClick(View view){
        Intent mIntent = new Intent();
        mIntent.putExtra("SceneType", mCurrentScenceEntity);
        closeActivity(mIntent);
    }

    private void setChooseScene(String scenceID) {
        this.sceneID = scenceID;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void okAction(){
        getScene();
    }

    private void getScene() {
        if (getAppInfo().getSceneList() != null && getAppInfo().getSceneList().size() > 0) {
          List<ScenceEntity> mItems =   getAppInfo().getSceneList();
            // Copying keeps the appended entry out of the app-wide scene list. Because the list is
            // rebuilt on each call, a refresh never adds a second "none" entry; for example, three
            // app scenes always give four rows, the last with id "1001".
            mSceneList = new ArrayList<>(mItems);
            // "none" entry appended at the end of the scene list
            ScenceEntity mScenceEntity = new ScenceEntity.Builder().scence_id("1001").scence_name(getResources().getString(R.string.no)).build();
            mSceneList.add(mSceneList.size(),mScenceEntity);
            mRecyclerView.pullRefreshComplete();
            mAdapter.replaceAll(mSceneList);
        }else{
            // With no scenes the old rows stay and no "none" entry is offered; only the spinner is
            // dismissed.
            mRecyclerView.pullRefreshComplete();
        }
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_choice_scene_type;
    }
}
