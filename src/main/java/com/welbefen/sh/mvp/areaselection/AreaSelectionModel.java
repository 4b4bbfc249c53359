/*
 * Loads every area row from an asset SQLite database and groups the rows by an English or Chinese
 * index letter, depending on the current locale. It then sorts the rows and the index letters and
 * works out where each letter's group starts. The results go to the presenter through
 * returnAreaList. mIsEn holds the language the last list was built for. initCurrentLanguage must
 * run before the first getAreaList. checkIsLanguageModified compares mIsEn with the locale and
 * triggers a rebuild through the presenter.
 */
package com.welbefen.sh.mvp.areaselection;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welbefen.sh.bean.AreaInfo;
import com.welbefen.sh.dao.AssetsDatabaseManager;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.thread.CustomRunnable;
import com.welbefen.sh.utils.thread.IThreadAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AreaSelectionModel implements AreaSelectionContract.AreaSelectionModelImpl {

    private Context mContext;
    private AreaSelectionContract.AreaSelectionPresenterImpl mPresenterImpl;
    /**
     * Starts false, so a load made before initCurrentLanguage builds the Chinese index.
     */
    private boolean mIsEn = false;

    public AreaSelectionModel(Context context, AreaSelectionContract.AreaSelectionPresenterImpl presenterImpl) {
        mContext = context;
        mPresenterImpl = presenterImpl;
    }

    @Override
    public void initCurrentLanguage() {
        mIsEn = MatchUtil.getCurrentLocale(mContext) == Locale.ENGLISH;
    }

    @Override
    public void getAreaList(){
        // Copies the flag once, so the grouping, the sort and the returned flag all use the same
        // language even if checkIsLanguageModified changes mIsEn while the list is being built.
        final boolean isEn = mIsEn;

        new CustomRunnable<ArrayList<Object>>(new IThreadAction<ArrayList<Object>>() {
            /*return data 按顺序分别包括
            0 areaInfoList 用于显示区域详情;
            1 indexList 用于显示字母索引表及分组索引;
            2 indexPosMap indexList位置表，key-索引字母，value-在areaInfoList中的位置;
            3 indexPosList 字母索引位置表，其内角标分别对应indexList中的索引及AreaInfoList内的每个索引起始点;
            4 isEn 用于动态判断当前语言并重置索引;
             */
            @Override
            public ArrayList<Object> doInBackground() {
                // The five entries are added in a fixed order, and returnForeground casts each one
                // by its position, so the two must change together.
                ArrayList<Object> dataList = new ArrayList<>();
                //查询区号数据库
                List<AreaInfo> areaInfoList = new ArrayList<>();

                AssetsDatabaseManager.initManager(mContext);
                AssetsDatabaseManager mg = AssetsDatabaseManager.getManager();
                SQLiteDatabase db = mg.getDatabase("AreaCodeDB.db3");

                // If any row fails, the exception is only logged and the rows read so far are
                // still used. The cursor is closed before endTransaction.
                db.beginTransaction();
                Cursor locCursor = null;
                try {
                    locCursor = db.rawQuery("select * from area_info", null);

                    while (locCursor.moveToNext()) {
                        AreaInfo areaInfo = new AreaInfo();

                        // Rows whose code is "886" are skipped, so they appear in no list, group
                        // or count.
                        if(locCursor.getString(locCursor.getColumnIndex("code")).equals("886")){
                            continue;
                        }else{
                            areaInfo.mId = locCursor.getString(locCursor.getColumnIndex("id"));
                            areaInfo.mAreaCode = locCursor.getString(locCursor.getColumnIndex("code"));
                            areaInfo.mNameCn = locCursor.getString(locCursor.getColumnIndex("name_cn"));
                            areaInfo.mNameEn = locCursor.getString(locCursor.getColumnIndex("name_en"));
                            areaInfo.mIndexCn = locCursor.getString(locCursor.getColumnIndex("index_cn"));
                            areaInfo.mIndexEn = locCursor.getString(locCursor.getColumnIndex("index_en"));

                            areaInfoList.add(areaInfo);
                        }
                    }

                    db.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (locCursor != null) {
                        locCursor.close();
                    }
                    db.endTransaction();
                }

                List<String> indexList = new ArrayList<>();
                Map<String, List<AreaInfo>> map = new HashMap<>();
                List<Integer> indexPosList = new ArrayList<>();
                Map<String, Integer> indexPosMap = new HashMap<>();

                // 取indexList和infoList的map
                for (int i = 0; i < areaInfoList.size(); i++){
                    AreaInfo info = areaInfoList.get(i);
                    String index = "";
                    /*
                    * 索引转为大写，以字母开头的保留原索引，其余都用#替代
                     */
                    index = (isEn ? info.mIndexEn : info.mIndexCn).toUpperCase();

                    // An index whose first character matches the class keeps its own group. Every
                    // other index shares the single "#" group, which is created the first time one
                    // is met.
                    if (index.matches("^[a-z,A-Z].*$")){
                        //判断是否已有相应字母
                        if (indexList.contains(index)){
                            map.get(index).add(info);

                        }else{
                            indexList.add(index);
                            List<AreaInfo> indexInfoList = new ArrayList<>();
                            indexInfoList.add(info);
                            map.put(index, indexInfoList);
                        }
                    }else{
                        if (indexList.contains("#")){
                            map.get("#").add(info);

                        }else{
                            indexList.add("#");
                            List<AreaInfo> indexInfoList = new ArrayList<>();
                            indexInfoList.add(info);
                            map.put("#", indexInfoList);
                        }
                    }
                }

                // Sorts on the raw index strings, not the upper-cased keys. This runs after
                // grouping, so the group sizes in map do not depend on the sort.
                Collections.sort(areaInfoList, new Comparator<AreaInfo>() {
                    @Override
                    public int compare(AreaInfo areaInfo, AreaInfo t1) {
                        if (isEn){
                            return areaInfo.mIndexEn.compareTo(t1.mIndexEn);

                        }else{
                            return areaInfo.mIndexCn.compareTo(t1.mIndexCn);
                        }
                    }
                });
                //仅对indexList作简单排序
                Collections.sort(indexList);

                //取indexPosList, indexPosMap
                int indexPosStart;
                // Start offsets add up in the sorted key order. For example, with keys
                // ["#","A","B"] and group sizes 2, 3 and 1, indexPosList becomes [0,2,5] and
                // indexPosMap maps #→0, A→2 and B→5.
                indexPosStart = 0;
                for (int i = 0; i < indexList.size(); i++){
                    indexPosMap.put(indexList.get(i), indexPosStart);
                    indexPosList.add(indexPosStart);
                    indexPosStart += map.get(indexList.get(i)).size();
                }

            dataList.add(areaInfoList);
            dataList.add(indexList);
            dataList.add(indexPosMap);
            dataList.add(indexPosList);
            // Index 4 holds the language the lists were built with, and returnForeground passes
            // this entry.
            dataList.add(isEn);

            return dataList;
            }

            @Override
            public void returnForeground(ArrayList<Object> dataList) {
                // An empty or null result skips the presenter call, so the view keeps its previous
                // list.
                if (dataList != null && dataList.size() != 0){
                    mPresenterImpl.returnAreaList((List<AreaInfo>)dataList.get(0), (List<String>)dataList.get(1),
                            (Map<String, Integer>)dataList.get(2), (List<Integer>)dataList.get(3),
                            (Boolean)dataList.get(4));
                }
            }

            @Override
            public void cancel() {

            }
        }).startAction();
    }

    @Override
    public void checkIsLanguageModified() {
        // Returns without doing anything while the stored flag still agrees with the locale. The
        // two branches below cover the only cases left, so languageModified runs only after mIsEn
        // has been flipped.
        if ((mIsEn && MatchUtil.getCurrentLocale(mContext) == Locale.ENGLISH) ||
                (!mIsEn && MatchUtil.getCurrentLocale(mContext) != Locale.ENGLISH)){
            return;
        }else if(mIsEn && MatchUtil.getCurrentLocale(mContext) != Locale.ENGLISH){
            mIsEn = false;

        }else if(!mIsEn && MatchUtil.getCurrentLocale(mContext) == Locale.ENGLISH){
            mIsEn = true;
        }

        // The presenter responds by calling getAreaList again, which reads the flag just updated.
        mPresenterImpl.languageModified();
    }
}
