/*
 * Declares the three roles of the area-code picker and the calls between them. The view only
 * receives finished lists. The presenter forwards requests to the model and passes results back to
 * the view. The model loads the area data and remembers which language the index was built for.
 */
package com.welbefen.sh.mvp.areaselection;

import com.welbefen.sh.bean.AreaInfo;
import com.welbefen.sh.mvp.BasePresenterImpl;

import java.util.List;
import java.util.Map;

public class AreaSelectionContract {

    public interface AreaSelectionViewImpl {
        /**
         * The five arguments are built together in one pass, so positions in the index list, the
         * map and the position list all refer to the same area list.
         */
        public void refreshAreaListView(List<AreaInfo> list, List<String> indexList, Map<String, Integer> map,
                                        List<Integer> indexPosList, boolean isEn);
    }

    public interface AreaSelectionPresenterImpl extends BasePresenterImpl{

        public void checkIsLanguageModified();

        public void returnAreaList(List<AreaInfo> list, List<String> indexList, Map<String, Integer> map,
                                   List<Integer> indexPosList, boolean isEn);

        public void languageModified();
    }

    public interface AreaSelectionModelImpl {

        public void getAreaList();

        public void initCurrentLanguage();

        public void checkIsLanguageModified();
    }
}
