/*
 * Click listener that keeps one InitiativeChargeDetailsFrag and one TrolleyTaskListBean row, and
 * on click passes the bean and the view to the fragment's onDriverPhoneClick.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

import com.selmenix.electriccars.model.ChargeTaskModel;

final class InitiativeChargeDetailsClickListener implements View.OnClickListener {
    private final InitiativeChargeDetailsFrag frag;
    private final ChargeTaskModel.TrolleyTaskListBean bean;

    private InitiativeChargeDetailsClickListener(InitiativeChargeDetailsFrag frag, ChargeTaskModel.TrolleyTaskListBean bean) {
        this.frag = frag;
        // The bean is stored by reference, so the click sees its state at click time, not at
        // creation.
        this.bean = bean;
    }

    public static View.OnClickListener create(InitiativeChargeDetailsFrag frag, ChargeTaskModel.TrolleyTaskListBean bean) {
        return new InitiativeChargeDetailsClickListener( frag,   bean);
    }

    @Override
    public void onClick(View view) {
        frag. onDriverPhoneClick(  bean,   view);
    }
}
