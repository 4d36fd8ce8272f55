/*
 * Shows the delivery charge details by adding DeliverCostDetailFragment under a fixed title, with
 * no arguments and no component.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.view.fragment.DeliverCostDetailFragment;

/**
 * 送车收费明细
 * <p/>
 */

public class DeliverCostDetailActivity extends BaseActivity {

    @Override
    public void initTitle() {
        setTitleText("收费明细");
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Skipped after recreation because the FragmentManager restores the fragment itself.
        if (savedInstanceState == null) {
            DeliverCostDetailFragment costDetailFragment = new DeliverCostDetailFragment();

            addFragment(costDetailFragment);
        }
    }
}
