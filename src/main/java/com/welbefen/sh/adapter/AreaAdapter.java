/*
 * Backs a country-code list that is indexed by letter. getView, the SectionIndexer methods and the
 * pinned-header callbacks all read the same three lists passed to the constructor.
 * getSectionForPosition scans mSectionPositionList for the last group start at or before a row, so
 * those starts must be ascending and must line up with mSectionList. onScroll hands the first
 * visible row to PinnedHeaderListView, which then asks getPinnedHeaderState and
 * configurePinnedHeader how to draw the header.
 */
package com.welbefen.sh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.welbefen.sh.bean.AreaInfo;
import com.welbefen.sh.view.pinnedlistview.PinnedHeaderListView;

import java.util.List;

/**
 * Country calling codes grouped by index letter. sectionPositionList.get(i) is the first position
 * of the group sectionList.get(i); the first row of each group shows the group's letter, and the
 * list pins the letter of the group at the top. isEn picks the English or the Chinese names.
 */
public class AreaAdapter extends BaseAdapter implements SectionIndexer, AbsListView.OnScrollListener,
        PinnedHeaderListView.PinnedHeaderAdapter {

    private List<AreaInfo> mList;
    private List<String> mSectionList;
    private List<Integer> mSectionPositionList;
    private boolean mIsEn;
    private LayoutInflater mInflater;

    public AreaAdapter(Context context, List<AreaInfo> list, List<String> sectionList,
                       List<Integer> sectionPositionList, boolean isEn) {
        mInflater = LayoutInflater.from(context);
        mList = list;
        mSectionList = sectionList;
        mSectionPositionList = sectionPositionList;
        mIsEn = isEn;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.area_listview_item, parent, false);
            holder = new ViewHolder();
            holder.header = (TextView) convertView.findViewById(R.id.id_area_header_tv);
            holder.name = (TextView) convertView.findViewById(R.id.id_area_name_tv);
            holder.code = (TextView) convertView.findViewById(R.id.id_area_code_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AreaInfo info = mList.get(position);
        int section = getSectionForPosition(position);
        // The letter shows only on a group's first row. With starts [0,5,9], row 5 is in section
        // 1, which starts at 5, so the letter is shown; row 6 is also in section 1 but does not
        // start it, so it is hidden. The hide branch matters because recycled rows may still have
        // the header visible.
        if (section >= 0 && getPositionForSection(section) == position) {
            holder.header.setVisibility(View.VISIBLE);
            holder.header.setText(mSectionList.get(section));
        } else {
            holder.header.setVisibility(View.GONE);
        }
        holder.name.setText(mIsEn ? info.mNameEn : info.mNameCn);
        holder.code.setText("+" + info.mAreaCode);
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return mSectionList.toArray();
    }

    @Override
    public int getPositionForSection(int section) {
        // Out-of-range sections give -1. getPinnedHeaderState relies on that to spot the last
        // group, which has no next start.
        if (section < 0 || section >= mSectionPositionList.size()) {
            return -1;
        }
        return mSectionPositionList.get(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        if (position < 0 || position >= getCount()) {
            return -1;
        }
        int section = -1;
        // Keeps the last start at or below position and stops at the first larger one. With starts
        // [0,5,9], row 7 gives section 1. If the first start is above position, the result stays
        // -1.
        for (int i = 0; i < mSectionPositionList.size(); i++) {
            if (mSectionPositionList.get(i) <= position) {
                section = i;
            } else {
                break;
            }
        }
        return section;
    }

    @Override
    public int getPinnedHeaderState(int position) {
        if (position < 0 || getCount() == 0 || getSectionForPosition(position) < 0) {
            return PINNED_HEADER_GONE;
        }
        // The start of the following group, or -1 when this is the last group.
        int nextSectionPosition = getPositionForSection(getSectionForPosition(position) + 1);
        // On the last row of a group (row 4 when the next start is 5), the header is pushed up so
        // the next letter can slide it out.
        if (nextSectionPosition != -1 && position == nextSectionPosition - 1) {
            return PINNED_HEADER_PUSHED_UP;
        }
        return PINNED_HEADER_VISIBLE;
    }

    @Override
    public void configurePinnedHeader(View header, int position, int alpha) {
        // The pinned header view uses the same id as the row header, so one lookup fills it.
        int section = getSectionForPosition(position);
        if (section >= 0) {
            ((TextView) header.findViewById(R.id.id_area_header_tv)).setText(mSectionList.get(section));
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only a PinnedHeaderListView can move its header; other lists ignore the scroll.
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
        }
    }

    /**
     * Caches the three row TextViews on the recycled view so findViewById runs only when a row is
     * inflated.
     */
    private static class ViewHolder {
        TextView header;
        TextView name;
        TextView code;
    }
}
