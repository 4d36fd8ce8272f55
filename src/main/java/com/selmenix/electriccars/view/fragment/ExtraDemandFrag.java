/*
 * Shows the extra-demand layout and listens for selection changes in its goods-type radio group.
 */
package com.selmenix.electriccars.view.fragment;

import android.widget.RadioGroup;

import butterknife.BindView;

import com.selmenix.electriccars.R;

public class ExtraDemandFrag extends BaseFragment {

    @BindView(R.id.rg_good_type)
    RadioGroup mGoodType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_extra_demand;
    }

    @Override
    protected void initView() {

        mGoodType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The switch has only a default branch, so every checked id falls through and a
                // selection changes nothing.
                switch (i) {
                    default:
                        break;
                }
            }
        });
    }
}
