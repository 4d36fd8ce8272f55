/*
 * Binds one charge-order list bean to an OrderChargeDetailsFrag, so a click calls onGpsClick with
 * that bean and the view. create makes a separate listener for each bean.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

import com.selmenix.electriccars.model.OrderChargeModel;

final class OrderChargeBeanClickListener implements View.OnClickListener {
    private final OrderChargeDetailsFrag frag;
    /**
     * Captured when the listener is made, so each row's click reports its own bean even after
     * other rows change, until this listener is replaced.
     */
    private final OrderChargeModel.OrderChargeListBean bean;

    private OrderChargeBeanClickListener(OrderChargeDetailsFrag frag, OrderChargeModel.OrderChargeListBean bean) {
        this.frag = frag;
        this.bean = bean;
    }

    private static View.OnClickListener newInstance(OrderChargeDetailsFrag frag, OrderChargeModel.OrderChargeListBean bean) {
        return new OrderChargeBeanClickListener(frag, bean);
    }

    public static View.OnClickListener create(OrderChargeDetailsFrag frag, OrderChargeModel.OrderChargeListBean bean) {
        return newInstance(frag, bean);
    }

    @Override
    public void onClick(View view) {
        frag.onGpsClick(bean, view);
    }
}
