/*
 * Forwards a click to NearMapFrag.onOpenChargeStation with the ChcListBean station captured at
 * creation and the clicked view. Because the station is fixed per instance, each station entry
 * needs its own listener from create.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

import com.selmenix.electriccars.model.StationModel;

final class NearMapChargeClickListener implements View.OnClickListener {

    private final NearMapFrag fragment;

    private final StationModel.ChcGroupListBean.ChcListBean station;

    private NearMapChargeClickListener(NearMapFrag fragment, StationModel.ChcGroupListBean.ChcListBean station) {
        this.fragment = fragment;
        this.station = station;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onOpenChargeStation(station, view);
    }

    public static View.OnClickListener create(NearMapFrag fragment, StationModel.ChcGroupListBean.ChcListBean station) {
        return new NearMapChargeClickListener(fragment, station);
    }
}
