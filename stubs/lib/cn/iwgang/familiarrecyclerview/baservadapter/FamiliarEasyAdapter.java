/*
 * Stand-in for cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter (FamiliarRecyclerView 1.3.x by
 * iwgang), which no registry serves. A support RecyclerView.Adapter over a list it keeps (not a copy): every item is
 * inflated from one layout; subclasses bind items in onBindViewHolder and look views up with ViewHolder.findView.
 */
package cn.iwgang.familiarrecyclerview.baservadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class FamiliarEasyAdapter<T> extends RecyclerView.Adapter<FamiliarEasyAdapter.ViewHolder> {
    private final LayoutInflater mInflater;
    private final int mLayoutId;
    private final List<T> mData;

    public FamiliarEasyAdapter(Context context, int layoutId, List<T> data) {
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        mData = data != null ? data : new ArrayList<T>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(mLayoutId, parent, false));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    /** The item at position, or null when there is none. */
    public T getData(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public int getDataSize() {
        return mData.size();
    }

    /** Replaces the items with a copy of data's (data may be the kept list itself). */
    public void replaceAll(List<T> data) {
        List<T> items = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public void addAll(List<T> data) {
        if (data != null && !data.isEmpty()) {
            int start = mData.size();
            mData.addAll(data);
            notifyItemRangeInserted(start, data.size());
        }
    }

    public void remove(T item) {
        int position = mData.indexOf(item);
        if (position >= 0) {
            mData.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> mViews = new SparseArray<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /** The item's view with this id (looked up once, then kept), typed as the caller expects. */
        @SuppressWarnings("unchecked")
        public <V extends View> V findView(int id) {
            View view = mViews.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                mViews.put(id, view);
            }
            return (V) view;
        }
    }
}
