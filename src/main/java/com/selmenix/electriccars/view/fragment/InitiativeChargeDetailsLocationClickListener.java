/*
 * Click listener that binds a fragment, a TrolleyTaskListBean and a Location at creation and, on
 * click, calls the fragment's showRoute with all three plus the clicked view. Each create call
 * yields its own instance, so every row or point wired this way keeps its own pair of bean and
 * location.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

import com.selmenix.electriccars.model.ChargeTaskModel;
import com.selmenix.electriccars.model.Location;

final class InitiativeChargeDetailsLocationClickListener implements View.OnClickListener {
    private final InitiativeChargeDetailsFrag frag;
    private final ChargeTaskModel.TrolleyTaskListBean bean;
    /**
     * Held by reference like bean; neither is checked for null here, so a null reaches showRoute
     * as is.
     */
    private final Location location;

    private InitiativeChargeDetailsLocationClickListener(InitiativeChargeDetailsFrag frag, ChargeTaskModel.TrolleyTaskListBean bean, Location location) {
        this.frag = frag;
        this.bean = bean;
        this.location = location;
    }

    public static View.OnClickListener create(InitiativeChargeDetailsFrag frag, ChargeTaskModel.TrolleyTaskListBean bean, Location location) {
        return new InitiativeChargeDetailsLocationClickListener( frag,   bean,   location);
    }

    @Override
    public void onClick(View view) {
        // The argument order is bean, location, view; it must match the showRoute signature.
        frag.showRoute(bean, location, view);
    }
}
