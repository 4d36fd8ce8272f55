package com.selmenix.electriccars.di.internal.component;

import com.selmenix.electriccars.view.fragment.ChargeOrderFrag;

/**
 * Injects fragments that are hosted without a screen component of their own.
 */
public interface FragmentComponent {

    void inject(ChargeOrderFrag chargeOrderFrag);
}
