/*
 * Stand-in for cn.iwgang.familiarrecyclerview.FamiliarRecyclerView (FamiliarRecyclerView 1.3.x by iwgang), which no
 * registry serves. A support RecyclerView that wraps the adapter it is given to add header views, an empty view
 * (shown as the only item while the adapter is empty) and item click / long-click listeners whose position does not
 * count the headers. A layout manager set in XML (app:layoutManager) is kept; otherwise items form a vertical list.
 * A view named in XML by app:frv_emptyView is looked up among the list's parents when the list is attached and stays
 * in its place: it is shown while the adapter holds no items and hidden otherwise.
 * The library's 100 ms click debounce is left out.
 */
package cn.iwgang.familiarrecyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the adapter it is given in an inner adapter that lays out the header views first, then
 * either the adapter's own items or a single empty-view row, then the footers. Header, footer and
 * empty rows take view types from a band reserved just above Integer.MIN_VALUE, and they reuse the
 * stored views instead of asking the wrapped adapter to create them. The wrapper watches the
 * wrapped adapter and passes each change on with its positions shifted by the header count. When
 * the empty row appears or disappears, it redraws the whole list instead.
 */
public class FamiliarRecyclerView extends RecyclerView {
    private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER_BASE = Integer.MIN_VALUE + 1000;
    private static final int TYPE_EMPTY = Integer.MIN_VALUE + 2000;

    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();
    private View mEmptyView;
    private final int mEmptyViewId;
    private View mLayoutEmptyView;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private WrapAdapter mWrapAdapter;

    public FamiliarRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
        // The attribute is declared by the app's resources (values/attrs_lists.xml), as the stand-in has none of its own.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{
                context.getResources().getIdentifier("frv_emptyView", "attr", context.getPackageName())});
        mEmptyViewId = a.getResourceId(0, View.NO_ID);
        a.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (ViewParent p = getParent(); mEmptyViewId != View.NO_ID && mLayoutEmptyView == null && p instanceof View; p = p.getParent()) {
            mLayoutEmptyView = ((View) p).findViewById(mEmptyViewId);
        }
        showLayoutEmptyView();
    }

    private void showLayoutEmptyView() {
        if (mLayoutEmptyView != null) {
            mLayoutEmptyView.setVisibility(getReqItemCount() == 0 ? VISIBLE : GONE);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mWrapAdapter != null) {
            mWrapAdapter.release();
        }
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
        showLayoutEmptyView();
    }

    /** The view shown as the only item (after the headers) while the adapter holds no items. */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void addHeaderView(View headerView) {
        mHeaderViews.add(headerView);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    void addFooterView(View footerView) {
        if (!mFooterViews.contains(footerView)) {
            mFooterViews.add(footerView);
            if (mWrapAdapter != null) {
                mWrapAdapter.notifyDataSetChanged();
            }
        }
    }

    void removeFooterView(View footerView) {
        if (mFooterViews.remove(footerView) && mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /** Items of the adapter that was set, headers, empty view and footers not counted. */
    int getReqItemCount() {
        return mWrapAdapter == null ? 0 : mWrapAdapter.mReqAdapter.getItemCount();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        refreshItemListeners();
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
        refreshItemListeners();
    }

    /** Items bound before a listener was set get it now. */
    private void refreshItemListeners() {
        if (mWrapAdapter == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (holder != null && !mWrapAdapter.isSpecialType(holder.getItemViewType())) {
                bindItemListeners(holder.itemView);
            }
        }
    }

    private void bindItemListeners(View itemView) {
        if (mOnItemClickListener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getChildAdapterPosition(v);
                    if (mOnItemClickListener != null && position != NO_POSITION) {
                        mOnItemClickListener.onItemClick(FamiliarRecyclerView.this, v, position - mHeaderViews.size());
                    }
                }
            });
        }
        if (mOnItemLongClickListener != null) {
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = getChildAdapterPosition(v);
                    return mOnItemLongClickListener != null && position != NO_POSITION
                            && mOnItemLongClickListener.onItemLongClick(FamiliarRecyclerView.this, v, position - mHeaderViews.size());
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(FamiliarRecyclerView familiarRecyclerView, View view, int position);
    }

    private static class FixedViewHolder extends ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Puts the headers, the empty view and the footers around the adapter that was set. */
    @SuppressWarnings("unchecked")
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter mReqAdapter;
        private boolean mShowingEmpty;

        private final AdapterDataObserver mObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                showLayoutEmptyView();
                mShowingEmpty = isShowEmpty();
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                if (!emptyStateChanged()) {
                    notifyItemRangeChanged(positionStart + mHeaderViews.size(), itemCount);
                }
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                if (!emptyStateChanged()) {
                    notifyItemRangeChanged(positionStart + mHeaderViews.size(), itemCount, payload);
                }
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (!emptyStateChanged()) {
                    notifyItemRangeInserted(positionStart + mHeaderViews.size(), itemCount);
                }
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                if (!emptyStateChanged()) {
                    notifyItemRangeRemoved(positionStart + mHeaderViews.size(), itemCount);
                }
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                if (!emptyStateChanged()) {
                    for (int i = 0; i < itemCount; i++) {
                        notifyItemMoved(fromPosition + mHeaderViews.size() + i, toPosition + mHeaderViews.size() + i);
                    }
                }
            }
        };

        WrapAdapter(Adapter reqAdapter) {
            mReqAdapter = reqAdapter;
            mShowingEmpty = isShowEmpty();
            mReqAdapter.registerAdapterDataObserver(mObserver);
        }

        void release() {
            mReqAdapter.unregisterAdapterDataObserver(mObserver);
        }

        private boolean isShowEmpty() {
            return mEmptyView != null && mReqAdapter.getItemCount() == 0;
        }

        /** When the list turns empty or stops being empty the whole list is redrawn; the XML-named empty view follows. */
        private boolean emptyStateChanged() {
            showLayoutEmptyView();
            boolean showEmpty = isShowEmpty();
            if (showEmpty != mShowingEmpty) {
                mShowingEmpty = showEmpty;
                notifyDataSetChanged();
                return true;
            }
            return false;
        }

        boolean isSpecialType(int viewType) {
            return viewType >= TYPE_HEADER_BASE && viewType <= TYPE_EMPTY;
        }

        private int bodyCount() {
            return isShowEmpty() ? 1 : mReqAdapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            return mHeaderViews.size() + bodyCount() + mFooterViews.size();
        }

        @Override
        public int getItemViewType(int position) {
            int headers = mHeaderViews.size();
            if (position < headers) {
                return TYPE_HEADER_BASE + position;
            }
            int body = bodyCount();
            if (position >= headers + body) {
                return TYPE_FOOTER_BASE + (position - headers - body);
            }
            return isShowEmpty() ? TYPE_EMPTY : mReqAdapter.getItemViewType(position - headers);
        }

        @Override
        public long getItemId(int position) {
            int headers = mHeaderViews.size();
            if (position < headers || position >= headers + bodyCount() || isShowEmpty()) {
                return NO_ID;
            }
            return mReqAdapter.getItemId(position - headers);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View fixedView = null;
            if (viewType == TYPE_EMPTY) {
                fixedView = mEmptyView;
            } else if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + mHeaderViews.size()) {
                fixedView = mHeaderViews.get(viewType - TYPE_HEADER_BASE);
            } else if (viewType >= TYPE_FOOTER_BASE && viewType < TYPE_FOOTER_BASE + mFooterViews.size()) {
                fixedView = mFooterViews.get(viewType - TYPE_FOOTER_BASE);
            }
            if (fixedView == null) {
                return mReqAdapter.onCreateViewHolder(parent, viewType);
            }
            if (fixedView.getParent() instanceof ViewGroup) {
                ((ViewGroup) fixedView.getParent()).removeView(fixedView);
            }
            boolean vertical = !(getLayoutManager() instanceof LinearLayoutManager)
                    || ((LinearLayoutManager) getLayoutManager()).getOrientation() == LinearLayoutManager.VERTICAL;
            fixedView.setLayoutParams(new LayoutParams(vertical ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    vertical ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
            return new FixedViewHolder(fixedView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            onBindViewHolder(holder, position, new ArrayList<Object>());
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (holder instanceof FixedViewHolder) {
                return;
            }
            mReqAdapter.onBindViewHolder(holder, position - mHeaderViews.size(), payloads);
            bindItemListeners(holder.itemView);
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!(holder instanceof FixedViewHolder)) {
                mReqAdapter.onViewRecycled(holder);
            }
        }

        @Override
        public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
            return !(holder instanceof FixedViewHolder) && mReqAdapter.onFailedToRecycleView(holder);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof FixedViewHolder)) {
                mReqAdapter.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof FixedViewHolder)) {
                mReqAdapter.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            mReqAdapter.onAttachedToRecyclerView(recyclerView);
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
                final GridLayoutManager.SpanSizeLookup reqLookup = grid.getSpanSizeLookup();
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (isSpecialType(getItemViewType(position))) {
                            return grid.getSpanCount();
                        }
                        return reqLookup.getSpanSize(position - mHeaderViews.size());
                    }
                });
            }
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            mReqAdapter.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
