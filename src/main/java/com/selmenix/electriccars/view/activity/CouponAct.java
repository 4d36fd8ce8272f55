/*
 * Hosts CouponFrag on a fresh start; initTitle is empty, so the title text stays as the layout has
 * it.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.view.fragment.CouponFrag;

/**
 * Activity 优惠券
 * <p/>
 *
 */
public class CouponAct extends BaseActivity {

    @Override
    public void initTitle() {

    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            CouponFrag couponFrag = new CouponFrag();
            addFragment(couponFrag);
        }
    }

}
