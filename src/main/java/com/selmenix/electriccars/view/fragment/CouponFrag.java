/*
 * Fragment that only supplies the coupon layout to its base class; its view setup does nothing.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.R;

public class CouponFrag extends BaseFragment {
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon;
    }
}
