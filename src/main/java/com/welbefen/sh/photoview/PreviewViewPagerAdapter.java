/*
 * Supplies ViewPager pages for a list of local picture paths. Each page is a new ImageView that
 * Glide loads from the file and that is scaled with FIT_CENTER. instantiateItem returns the view
 * itself as the page object, so isViewFromObject compares by identity and destroyItem removes that
 * view directly.
 */
package com.welbefen.sh.photoview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

/**
 * One page per local picture path, each showing the picture scaled to fit.
 */
public class PreviewViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<String> mPicPathList;

    public PreviewViewPagerAdapter(Context context, List<String> picPathList) {
        mContext = context;
        mPicPathList = picPathList;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of an exception.
        return mPicPathList == null ? 0 : mPicPathList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The path is wrapped in a File, so Glide reads it from local storage; position is below
        // getCount, because the pager asks only for existing pages.
        Glide.with(mContext).load(new File(mPicPathList.get(position))).into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ImageView returned by instantiateItem, so it can be cast and removed
        // directly.
        container.removeView((View) object);
    }
}
