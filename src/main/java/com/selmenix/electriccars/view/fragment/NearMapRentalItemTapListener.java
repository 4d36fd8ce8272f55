/*
 * Holds a NearMapFrag and one rental-station bean, and on each click calls onViewRentalStation
 * with both plus the clicked view. Instances come only from create.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

import com.selmenix.electriccars.model.StationModel.RentalGroupListBean.RentalListBean;

final class NearMapRentalItemTapListener implements View.OnClickListener {
    private final NearMapFrag frag;
    /**
     * Final and set once, so the fragment gets the bean bound when the listener was attached
     * rather than anything read from the view at click time.
     */
    private final RentalListBean bean;

    private NearMapRentalItemTapListener(NearMapFrag frag, RentalListBean bean) {
        this.frag = frag;
        this.bean = bean;
    }

    private static View.OnClickListener newInstance(NearMapFrag frag, RentalListBean bean) {
        return new NearMapRentalItemTapListener(frag, bean);
    }

    public static View.OnClickListener create(NearMapFrag frag, RentalListBean bean) {
        return newInstance(frag, bean);
    }

    @Override
    public void onClick(View view) {
        frag.onViewRentalStation(bean, view);
    }
}
