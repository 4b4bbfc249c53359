/*
 * Pager over views that the caller builds and keeps, one per device page. instantiateItem detaches
 * a view from any old parent before adding it. getItemPosition reports each page as gone, so a
 * notifyDataSetChanged rebuilds every page from the current list.
 */
package com.welbefen.sh.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of the home page's camera pager: one ready-made view per camera or gateway.
 */
public class IpcViewPagerAdapter extends PagerAdapter {

    private List<View> mViewList;

    public IpcViewPagerAdapter(List<View> viewList) {
        this.mViewList = viewList;
    }

    /**
     * Returns the same list the pager reads, not a copy. Changing it and then calling
     * notifyDataSetChanged changes the pages.
     */
    public List<View> getPageViewList() {
        return mViewList;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager.
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViewList.get(position);
        // A view can have only one parent, so it is taken off its previous container before
        // addView; otherwise addView throws IllegalStateException.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and re-instantiate every page on
        // notifyDataSetChanged, so added or removed views show up.
        return POSITION_NONE;
    }
}
