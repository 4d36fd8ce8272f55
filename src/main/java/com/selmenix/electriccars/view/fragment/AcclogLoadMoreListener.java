/*
 * Passes the refresh list's load-more callback on to one AcclogFrag; callers get an instance
 * through create, because the constructor and newInstance are private.
 */
package com.selmenix.electriccars.view.fragment;

import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;

final class AcclogLoadMoreListener implements HTLoadMoreListener {
    private final AcclogFrag frag;

    private AcclogLoadMoreListener(AcclogFrag frag) {
        this.frag = frag;
    }

    private static HTLoadMoreListener newInstance(AcclogFrag frag) {
        return new AcclogLoadMoreListener(frag);
    }

    public static HTLoadMoreListener create(AcclogFrag frag) {
        return newInstance(frag);
    }

    @Override
    public void onLoadMore() {
        // Keeps no state of its own, so every load-more request reaches the same fragment and any
        // paging logic sits there.
        frag.onLoadMore();
    }
}
