/*
 * Page transformer that stacks pages at or left of the current position behind it, shrinking and
 * lowering them; pages to the right are untouched.
 */
package com.welbefen.sh.utils;

import android.annotation.TargetApi;
import android.support.v4.view.ViewPager;
import android.view.View;

public class CardTransformer implements ViewPager.PageTransformer {

    /**
     * Pixels of shrink and drop per page step: at position -1 on a 300 px page, scale is 270/300 =
     * 0.9 and the page drops 30 px.
     */
    private int mOffset = 30;

    @TargetApi(21)
    @Override
    public void transformPage(View view, float position) {


        if(position <= 0f){

            //伪3D

            //x轴的偏移量
            view.setTranslationX(view.getWidth()*-position);

            //缩放比率
            //pos = -1时，scale = （width - mOffset）/width

            float scale = (view.getWidth() + mOffset * position) / view.getWidth();

            view.setScaleX(scale);
            view.setScaleY(scale);

            //修改y轴
            view.setTranslationY(mOffset * (-position));

            view.setTranslationZ(position);

        }
    }
}
