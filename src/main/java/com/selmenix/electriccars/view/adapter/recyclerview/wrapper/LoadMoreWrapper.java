package com.selmenix.electriccars.view.adapter.recyclerview.wrapper;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Wraps a list adapter and adds a "loading more" row after the last item. When that row comes into
 * view, the load-more listener is asked for the next page (once, until {@link #onMoreDataLoaded}
 * reports the page). An empty or missing page means there is no more: the row goes away until
 * {@link #setLoadMoreEnabled(boolean) setLoadMoreEnabled(true)} (a refresh) turns it on again.
 * The row shows only while the wrapped list has items. Changes of the wrapped adapter are passed on.
 */
public class LoadMoreWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Asked to load the next page.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private static final int TYPE_LOAD_MORE = Integer.MAX_VALUE - 1;

    private final RecyclerView.Adapter innerAdapter;
    private int loadMoreLayoutId;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loadMoreEnabled = true;
    private boolean loading;

    public LoadMoreWrapper(RecyclerView.Adapter adapter) {
        this.innerAdapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * The layout of the "loading more" row.
     */
    public void setLoadMoreView(int layoutId) {
        this.loadMoreLayoutId = layoutId;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    /**
     * Turns the "loading more" row on or off; turning it on also ends a pending load.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
        if (enabled) {
            loading = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Reports the page that the listener loaded (already added to the wrapped adapter). An empty or
     * null page ends loading more.
     */
    public void onMoreDataLoaded(List<T> data) {
        loading = false;
        if (data == null || data.isEmpty()) {
            loadMoreEnabled = false;
        }
        notifyDataSetChanged();
    }

    private boolean showLoadMore() {
        return loadMoreEnabled && loadMoreLayoutId != 0 && innerAdapter.getItemCount() > 0;
    }

    private boolean isLoadMorePosition(int position) {
        return showLoadMore() && position == innerAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return innerAdapter.getItemCount() + (showLoadMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoadMorePosition(position)) {
            return TYPE_LOAD_MORE;
        }
        return innerAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOAD_MORE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(loadMoreLayoutId, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isLoadMorePosition(position)) {
            if (!loading && onLoadMoreListener != null) {
                loading = true;
                // Asked after this layout pass, so the listener may change the list right away.
                holder.itemView.post(() -> {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                });
            }
            return;
        }
        innerAdapter.onBindViewHolder(holder, position);
    }
}
