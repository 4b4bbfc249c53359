/*
 * Connects the area picker view to AreaSelectionModel. It starts the first load, forwards language
 * checks to the model, and passes built lists straight to the view. A language change reported by
 * the model causes a full reload.
 */
package com.welbefen.sh.mvp.areaselection;

import android.content.Context;

import com.welbefen.sh.bean.AreaInfo;

import java.util.List;
import java.util.Map;

public class AreaSelectionPresenter implements AreaSelectionContract.AreaSelectionPresenterImpl {

    private Context mContext;
    private AreaSelectionContract.AreaSelectionViewImpl mViewImpl;
    private AreaSelectionContract.AreaSelectionModelImpl mModelImpl;

    public AreaSelectionPresenter(Context context, AreaSelectionContract.AreaSelectionViewImpl viewImpl) {
        mContext = context;
        mViewImpl = viewImpl;
        // The model is given this presenter so it can call back returnAreaList and
        // languageModified.
        mModelImpl = new AreaSelectionModel(mContext, this);
    }

    @Override
    public void start() {
        // Must come before getAreaList. Otherwise the first list is built with the model's default
        // Chinese index.
        mModelImpl.initCurrentLanguage();
        mModelImpl.getAreaList();
    }

    @Override
    public void returnAreaList(List<AreaInfo> list, List<String> indexList, Map<String, Integer> map,
                               List<Integer> indexPosList, boolean isEn) {
        mViewImpl.refreshAreaListView(list, indexList, map, indexPosList, isEn);
    }

    @Override
    public void checkIsLanguageModified() {
        mModelImpl.checkIsLanguageModified();
    }

    @Override
    public void languageModified() {
        // Rebuilds everything from the database, not only the index.
        mModelImpl.getAreaList();
    }
}
