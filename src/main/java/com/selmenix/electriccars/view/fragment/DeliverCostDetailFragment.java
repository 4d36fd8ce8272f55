/*
 * Fragment for the delivery cost detail screen that inflates its layout and binds the total-cost
 * text view, which it leaves untouched.
 */
package com.selmenix.electriccars.view.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.selmenix.electriccars.R;

public class DeliverCostDetailFragment extends BaseFragment {
    @BindView(R.id.tv_total_cost)
    TextView mTotalCost;

    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deliver_cost_detail;
    }
}
