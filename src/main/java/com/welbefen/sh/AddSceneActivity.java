/*
 * Creates a new scene. The user picks one of the preset scene types in a grid and confirms a name,
 * then addScence sends a ScenceEntity for the current home through the SDK. mPosition holds the
 * grid selection and stays -1 until a tile is tapped, which rightClick checks before sending.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.welbefen.sh.adapter.AddContexturalAdapter;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msgsmart.AddScence_01;
import com.norvivik.msgsmart.ScenceEntity;
import com.norvivik.sdk_wrapper;

public class AddSceneActivity extends BaseActivity {

    private GridView mGridView;
    private EditText mEditContexturalName;
    private String mStrContexturalName;
    private AddContexturalAdapter mAddContexturalAdapter;

    /**
     * -1 means no tile has been chosen yet. Otherwise it holds a grid position, which is sent as
     * scence_type plus one.
     */
    private int mPosition = -1;
    @Override
    public int activityLayoutRes() {
        return R.layout.activity_add_scene;
    }

    @Override
    public void okAction() {

    }

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.add_contextural));
        ((TextView) findViewById(R.id.id_title_tv_right)).setText(getString(R.string.confirm));
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        mGridView = (GridView)findViewById(R.id.activity_add_contextural_grid_view);
        mEditContexturalName = (EditText)findViewById(R.id.activity_add_contextural_name);

        mAddContexturalAdapter = new AddContexturalAdapter(this);
        mGridView.setAdapter(mAddContexturalAdapter);

        mEditContexturalName.requestFocus();
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies the tile's preset name into the field when the field is empty or still
                // holds one of the preset names; a name the user typed is kept. For example, after
                // tapping one preset tile, tapping another swaps the name to the second preset.
                mPosition = position;
                if (TextUtils.isEmpty(mEditContexturalName.getText().toString().trim())){
                    setSameCode(position);
                }else if (!checkSceneName()){
                    setSameCode(position);
                }

                mAddContexturalAdapter.setSelect(position);
            }
        });
        checkWillReconnect();
    }
    /**
     * Puts the preset at that position into both mStrContexturalName and the field, and moves the
     * cursor to the end of the text.
     */
    private void setSameCode(int position){
        mStrContexturalName = mAddContexturalAdapter.getContexturalStrArr()[position];
        mEditContexturalName.setText(mStrContexturalName);
        mEditContexturalName.setSelection(mStrContexturalName.length());
    }

    /**
     * Returns false when the trimmed text equals any preset name and true otherwise, so true means
     * the user typed a custom name.
     */
    private boolean checkSceneName(){
        String mStrName = mEditContexturalName.getText().toString().trim();
        boolean isSame = true;
        for (int i = 0; i < mAddContexturalAdapter.getContexturalStrArr().length ;i++){
            if (mStrName.equals(mAddContexturalAdapter.getContexturalStrArr()[i])){
                isSame = false;
                return isSame;
            }
        }
        return isSame;
    }
    public void leftClick(View view){
        closeActivity();
    }

    public void rightClick(View view){

        // Trims before checking, so a name of only spaces is rejected.
        mStrContexturalName = mEditContexturalName.getText().toString().trim();
        if (TextUtils.isEmpty(mStrContexturalName)){
            ToastUtil.showCenterToast(this, getString(R.string.please_input_sensor_name));
            return;
        }
        if (mPosition == -1){
            ToastUtil.showCenterToast(this, getString(R.string.please_choose_scence));
            return;
        }
        addScence();
    }

    private void addScence(){
        try {
            // At most 32 scenes can be added
            if (getAppInfo().getSceneList() != null && getAppInfo().getSceneList().size() >= 32){
                ToastUtil.showCenterToast(this, getString(R.string.contextural_not_add));
                return;
            }
            // The loading dialog is hidden in the task callback, before the result is checked.
            showLoadingDialog("",false,null);

            // scence_type is the grid position plus one, so tile 0 becomes type 1. The scene is
            // tied to the current user and the current home.
            ScenceEntity mScenceEntity = new ScenceEntity.Builder()
                    .scence_name(mStrContexturalName)
                    .scence_type(mPosition+1)
                    .scence_userid(getAppInfo().getUserInfo().getUserId())
                    .address_id(getAppInfo().getCurrentHomeInfo().Address_id)
                    .build();
            sdk_wrapper.getInstance().new AddScenceTask_01(mScenceEntity, new IDataAction() {
                @Override
                public Object actionExecute(Object result) {
                    try {
                        hideLoadingDialog();
                        if (result != null) {
                            AddScence_01 mAddScence = (AddScence_01) result;
                            if(mAddScence.res == ErrorCode.ERR_OK){
                                // On success the screen closes, passing an empty Intent to
                                // closeActivity. On an error code the reason from MatchUtil is
                                // shown and the screen stays open.
                                closeActivity(new Intent());
                            } else {
                                ToastUtil.showCenterToast(AddSceneActivity.this,MatchUtil.getErrorCode(mAddScence.res, AddSceneActivity.this));
                            }
                        } else {
                            // A null result is reported as a plain add failure.
                            ToastUtil.showCenterToast(AddSceneActivity.this, getString(R.string.add_fail));
                        }

                    }  catch (Exception e){
                        e.printStackTrace();
                    }

                    return null;
                }
            });
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
