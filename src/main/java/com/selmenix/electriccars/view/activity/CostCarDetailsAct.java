/*
 * Shows the bill details for the car order passed in the launching intent, handing the
 * OrderCarModel to CostCarDetailsFrag as its 'OrderCarModel' argument.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.model.OrderCarModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.view.fragment.CostCarDetailsFrag;

/**
 * 用车费用明细act
 * <p/>
 *
 */
public class CostCarDetailsAct extends BaseActivity {

    @Override
    public void initTitle() {
        setTitleText("账单明细");
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        OrderCarModel orderCarModel = (OrderCarModel) Navigator.getParcelableExtra2(this);
        // This is the private empty method of this class, not BaseActivity's initData(Bundle),
        // which this override of initContent no longer reaches.
        initData();

        if (savedInstanceState == null) {
            CostCarDetailsFrag costCarDetailsFrag = new CostCarDetailsFrag();
            Bundle args = new Bundle();
            args.putParcelable("OrderCarModel", orderCarModel);
            costCarDetailsFrag.setArguments(args);
            addFragment(costCarDetailsFrag);
        }
    }

    private void initData() {
    }
}
