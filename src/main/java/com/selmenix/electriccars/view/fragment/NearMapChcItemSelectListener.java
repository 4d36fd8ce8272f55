/*
 * Ties a single charging-station bean to a NearMapFrag and, on click, calls onChargeClick with
 * that bean and the clicked view. Callers make one listener per bean through create.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

import com.selmenix.electriccars.model.StationModel.ChcGroupListBean.ChcListBean;

final class NearMapChcItemSelectListener implements View.OnClickListener {
    private final NearMapFrag frag;
    /**
     * Captured at creation and final, so the fragment always receives the bean that was current
     * when the listener was attached, not what the view shows now.
     */
    private final ChcListBean bean;

    private NearMapChcItemSelectListener(NearMapFrag frag, ChcListBean bean) {
        this.frag = frag;
        this.bean = bean;
    }

    private static View.OnClickListener newInstance(NearMapFrag frag, ChcListBean bean) {
        return new NearMapChcItemSelectListener(frag, bean);
    }

    public static View.OnClickListener create(NearMapFrag frag, ChcListBean bean) {
        return newInstance(frag, bean);
    }

    @Override
    public void onClick(View view) {
        frag.onChargeClick(bean, view);
    }
}
