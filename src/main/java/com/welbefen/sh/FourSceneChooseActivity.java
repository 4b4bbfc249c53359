/*
 * Scene picker: shows the names from the app info's scene list, and tapping a row closes the
 * screen and returns that scene as a Serializable extra under "SceneEntity".
 */
package com.welbefen.sh;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.norvivik.msgsmart.ScenceEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 情景选择页面
 */
public class FourSceneChooseActivity extends BaseActivity {

    /**
     * Starts as an empty list, so the adapter and click handler have a list even when the app info
     * has none.
     */
    private List<ScenceEntity> mSceneList = new ArrayList<>();
    private FamiliarRecyclerView mRecyclerView;
    private FamiliarEasyAdapter mAdapter;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_four_scene_choose;
    }

    @Override
    public void okAction() {

    }

    public void leftClick(View v) {
        this.closeActivity();
    }

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.choice_scene));
        // When the app info list is non-null, that same list replaces the empty one before the
        // adapter is built. Binding and clicks both index into it, so positions line up.
        if (this.getAppInfo().getSceneList() != null) {
            mSceneList = this.getAppInfo().getSceneList();
        }
        mRecyclerView = (FamiliarRecyclerView) findViewById(R.id.id_recycler_view);
        mAdapter = new FamiliarEasyAdapter<ScenceEntity>(this, R.layout.item_choose_scene, mSceneList) {

            @Override
            public void onBindViewHolder(FamiliarEasyAdapter.ViewHolder viewHolder, int i) {
                ScenceEntity deviceEntity = mSceneList.get(i);
                ((TextView) viewHolder.findView(R.id.id_scene_name)).setText(deviceEntity.scence_name);
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView parent, View view, int position) {
                ScenceEntity scenceEntity = mSceneList.get(position);
                Intent intent = new Intent();
                // The cast to Serializable lets putExtra pick its Serializable overload for the
                // entity.
                intent.putExtra("SceneEntity", (Serializable) scenceEntity);
                closeActivity(intent);
            }
        });
        checkWillReconnect();
    }
}
