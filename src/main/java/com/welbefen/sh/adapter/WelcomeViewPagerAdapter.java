package com.welbefen.sh.adapter;

import android.view.View;

import java.util.ArrayList;

/**
 * Pages of the first-run guide, one view a page in list order.
 */
public class WelcomeViewPagerAdapter extends CommonPagerAdapter {

    public WelcomeViewPagerAdapter(ArrayList<View> viewList) {
        super(viewList);
    }
}
