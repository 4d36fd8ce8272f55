/*
 * Binds one charging-station list bean to a NearMapFrag, so that a click on the item's view hands
 * that bean and the view to onOpenChargeStation. create builds a fresh listener for each bean.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

import com.selmenix.electriccars.model.StationModel.ChcGroupListBean.ChcListBean;

final class NearMapChcItemClickListener implements View.OnClickListener {
    private final NearMapFrag frag;
    /**
     * Fixed when the listener is made, so clicks report this bean even if the view's content
     * changes later, until another listener replaces this one.
     */
    private final ChcListBean bean;

    private NearMapChcItemClickListener(NearMapFrag frag, ChcListBean bean) {
        this.frag = frag;
        this.bean = bean;
    }

    private static View.OnClickListener newInstance(NearMapFrag frag, ChcListBean bean) {
        return new NearMapChcItemClickListener(frag, bean);
    }

    public static View.OnClickListener create(NearMapFrag frag, ChcListBean bean) {
        return newInstance(frag, bean);
    }

    @Override
    public void onClick(View view) {
        frag.onOpenChargeStation(bean, view);
    }
}
