/*
 * Stand-in for cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView (FamiliarRecyclerView 1.3.x by iwgang), which
 * no registry serves. A support SwipeRefreshLayout around an inner FamiliarRecyclerView (built from the same XML
 * attributes): pulling down calls OnPullRefreshListener; while load-more is enabled, scrolling up to the last item
 * calls OnLoadMoreListener once and shows a loading footer until loadMoreComplete().
 */
package cn.iwgang.familiarrecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The constructor builds the inner list and a footer holding a centred progress bar, then watches
 * the list's scrolling. A scroll forward that reaches the last position starts a load-more only
 * when load-more is enabled and a listener is set. The load-more is also refused while a refresh
 * runs, while another load-more is still loading, or while the adapter holds no items of its own.
 * A pull-refresh is in turn cancelled while a load-more runs.
 */
public class FamiliarRefreshRecyclerView extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {
    private final FamiliarRecyclerView mRecyclerView;
    private final View mLoadMoreView;
    private OnPullRefreshListener mOnPullRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean isPullRefreshEnabled = true;
    private boolean isLoadMoreEnabled;
    private boolean isLoadingMore;

    public FamiliarRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new FamiliarRecyclerView(context, attrs);
        // The inner list shares the XML attributes but not the id, so only this view is found by it.
        mRecyclerView.setId(View.NO_ID);
        addView(mRecyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout footer = new FrameLayout(context);
        ProgressBar progressBar = new ProgressBar(context);
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        footer.addView(progressBar, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        int padding = size / 4;
        footer.setPadding(padding, padding, padding, padding);
        mLoadMoreView = footer;

        setOnRefreshListener(this);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if ((dy > 0 || dx > 0) && isLastItemVisible()) {
                    callOnLoadMore();
                }
            }
        });
    }

    private boolean isLastItemVisible() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        int itemCount = layoutManager == null ? 0 : layoutManager.getItemCount();
        if (itemCount == 0) {
            return false;
        }
        int last = RecyclerView.NO_POSITION;
        if (layoutManager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
        }
        return last >= itemCount - 1;
    }

    private void callOnLoadMore() {
        if (!isLoadMoreEnabled || isLoadingMore || isRefreshing() || mOnLoadMoreListener == null
                || mRecyclerView.getReqItemCount() == 0) {
            return;
        }
        isLoadingMore = true;
        mRecyclerView.addFooterView(mLoadMoreView);
        mOnLoadMoreListener.onLoadMore();
    }

    @Override
    public void onRefresh() {
        if (isLoadingMore) {
            setRefreshing(false);
            return;
        }
        if (mOnPullRefreshListener != null) {
            mOnPullRefreshListener.onPullRefresh();
        }
    }

    public FamiliarRecyclerView getFamiliarRecyclerView() {
        return mRecyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void setOnItemClickListener(FamiliarRecyclerView.OnItemClickListener listener) {
        mRecyclerView.setOnItemClickListener(listener);
    }

    public void setOnItemLongClickListener(FamiliarRecyclerView.OnItemLongClickListener listener) {
        mRecyclerView.setOnItemLongClickListener(listener);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        isPullRefreshEnabled = enabled;
        if (!enabled) {
            setRefreshing(false);
        }
        setEnabled(enabled);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        isLoadMoreEnabled = enabled;
        if (!enabled) {
            loadMoreComplete();
        }
    }

    /** Shows the refresh indicator and calls the pull-refresh listener, as a pull by hand would. */
    public void autoRefresh() {
        if (!isPullRefreshEnabled || isLoadingMore) {
            return;
        }
        setRefreshing(true);
        post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    public void pullRefreshComplete() {
        setRefreshing(false);
    }

    public void loadMoreComplete() {
        isLoadingMore = false;
        mRecyclerView.removeFooterView(mLoadMoreView);
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        mOnPullRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public interface OnPullRefreshListener {
        void onPullRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
