// Stand-in for the netease HTRefreshRecyclerView's pull-to-refresh callback, which no registry
// serves.
package com.netease.hearttouch.htrefreshrecyclerview;

public interface HTRefreshListener {
    void onRefresh();
}
