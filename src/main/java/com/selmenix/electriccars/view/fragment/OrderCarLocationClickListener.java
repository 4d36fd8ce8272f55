/*
 * Binds an order bean and a Location to an OrderCarDetailsFrag, so that clicking the view asks
 * navigateRoute for a route with both. create fixes all three values when the listener is
 * attached.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

import com.selmenix.electriccars.model.Location;
import com.selmenix.electriccars.model.OrderCarModel;

final class OrderCarLocationClickListener implements View.OnClickListener {
    private final OrderCarDetailsFrag frag;
    private final OrderCarModel.RentOrderListBean bean;
    /**
     * The same Location object is handed over on every click; the listener never refreshes it, so
     * a new position needs a new listener.
     */
    private final Location location;

    private OrderCarLocationClickListener(OrderCarDetailsFrag frag, OrderCarModel.RentOrderListBean bean, Location location) {
        this.frag = frag;
        this.bean = bean;
        this.location = location;
    }

    private static View.OnClickListener newInstance(OrderCarDetailsFrag frag, OrderCarModel.RentOrderListBean bean, Location location) {
        return new OrderCarLocationClickListener(frag, bean, location);
    }

    public static View.OnClickListener create(OrderCarDetailsFrag frag, OrderCarModel.RentOrderListBean bean, Location location) {
        return newInstance(frag, bean, location);
    }

    @Override
    public void onClick(View view) {
        // Passes the arguments in the order bean, location, view, matching the fragment's
        // navigateRoute signature.
        frag.navigateRoute(bean, location, view);
    }
}
