/*
 * Binds the map-location fragment's views to its fields. The constructor looks up each required
 * view in the source hierarchy by id, checks its type and stores it on the target. It then
 * attaches a debouncing click listener to the my-location icon that forwards to the target's
 * onClick. unbind reverses this: it clears every field set here, detaches the listener and drops
 * the target, so a second unbind throws.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.selmenix.electriccars.R;

public class MapLocationFrag_ViewBinding<T extends MapLocationFrag> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener; the target has no field for this icon.
     */
    private View myLocationView;

    @UiThread
    public MapLocationFrag_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted text names the field in that error message.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
        target.mEtLocation = Utils.findRequiredViewAsType(source, R.id.et_deliver_order_location, "field 'mEtLocation'", EditText.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_deliver_order_search, "field 'mEtSearch'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mPointNameTv = Utils.findRequiredViewAsType(source, R.id.pointNameTv, "field 'mPointNameTv'", TextView.class);
        target.mPopviewListview = Utils.findRequiredViewAsType(source, R.id.popview_listview, "field 'mPopviewListview'", ListView.class);
        target.mPopviewLl = Utils.findRequiredViewAsType(source, R.id.popview_ll, "field 'mPopviewLl'", LinearLayout.class);
        target.mPopviewHistoryRl = Utils.findRequiredViewAsType(source, R.id.popview_history_rl, "field 'mPopviewHistoryRl'", RelativeLayout.class);

        View view = Utils.findRequiredView(source, R.id.myLocationIv, "method 'onClick'");
        myLocationView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, so
        // onClick does not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran on this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mMapView = null;
        target.mEtLocation = null;
        target.mEtSearch = null;
        target.mRecyclerView = null;
        target.mPointNameTv = null;
        target.mPopviewListview = null;
        target.mPopviewLl = null;
        target.mPopviewHistoryRl = null;

        // The anonymous listener captures target, so clearing it stops the icon from keeping the
        // fragment reachable.
        myLocationView.setOnClickListener(null);
        myLocationView = null;

        this.target = null;
    }
}
