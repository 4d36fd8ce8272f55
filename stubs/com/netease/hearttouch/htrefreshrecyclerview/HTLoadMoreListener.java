// Stand-in for the netease HTRefreshRecyclerView's load-more callback, which no registry serves.
package com.netease.hearttouch.htrefreshrecyclerview;

public interface HTLoadMoreListener {
    void onLoadMore();
}
