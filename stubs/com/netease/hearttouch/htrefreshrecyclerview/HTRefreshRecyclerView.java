// Stand-in for the netease HTRefreshRecyclerView, which no registry serves: a RecyclerView inside
// a SwipeRefreshLayout. Pulling down (or startAutoRefresh) shows the spinner and calls the
// HTRefreshListener; scrolling to the last row calls the HTLoadMoreListener once, while more rows
// may exist. setRefreshCompleted(hasMore) ends either, and says whether load-more may run again.
package com.netease.hearttouch.htrefreshrecyclerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class HTRefreshRecyclerView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private HTRefreshListener refreshListener;
    private HTLoadMoreListener loadMoreListener;
    private boolean loadingMore;
    private boolean hasMore = true;

    public HTRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public HTRefreshRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HTRefreshRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        refreshLayout.setEnabled(false);
        refreshLayout.setOnRefreshListener(this::notifyRefresh);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy > 0) {
                    maybeLoadMore();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    maybeLoadMore();
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setOnRefreshListener(HTRefreshListener listener) {
        this.refreshListener = listener;
        refreshLayout.setEnabled(listener != null);
    }

    public void setOnLoadMoreListener(HTLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /** Shows the refresh spinner and calls the refresh listener (on the main looper). */
    public void startAutoRefresh() {
        if (refreshLayout.isRefreshing()) {
            return;
        }
        refreshLayout.setRefreshing(true);
        mainHandler.post(this::notifyRefresh);
    }

    public boolean isRefreshing() {
        return refreshLayout.isRefreshing();
    }

    /** Ends a refresh or load-more; {@code hasMore} says whether more rows may be loaded. */
    public void setRefreshCompleted(boolean hasMore) {
        this.hasMore = hasMore;
        loadingMore = false;
        refreshLayout.setRefreshing(false);
    }

    private void notifyRefresh() {
        loadingMore = false;
        hasMore = true;
        if (refreshListener != null) {
            refreshListener.onRefresh();
        } else {
            refreshLayout.setRefreshing(false);
        }
    }

    private void maybeLoadMore() {
        if (loadMoreListener == null || loadingMore || !hasMore || refreshLayout.isRefreshing()) {
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0 || recyclerView.canScrollVertically(1)) {
            return;
        }
        loadingMore = true;
        loadMoreListener.onLoadMore();
    }
}
