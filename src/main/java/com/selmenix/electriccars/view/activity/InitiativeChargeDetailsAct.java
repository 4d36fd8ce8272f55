/*
 * Hosts InitiativeChargeDetailsFrag for one TrolleyTaskListBean taken from the launching intent,
 * under a fixed title text. onCreateContent stores the bean in chargeTask and builds the
 * InitiativeChargeComponent. On a fresh start it hands the bean to the fragment under the key
 * "TrolleyTaskListBean".
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.InitiativeChargeComponent;
import com.selmenix.electriccars.di.component.InitiativeChargeComponentImpl;
import com.selmenix.electriccars.model.ChargeTaskModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.view.fragment.InitiativeChargeDetailsFrag;

public class InitiativeChargeDetailsAct extends BaseActivity implements Supplier {

    private InitiativeChargeComponent component;
    /**
     * Read again from the intent on every creation, including recreation.
     */
    private ChargeTaskModel.TrolleyTaskListBean chargeTask;

    @Override
    public void initToolbar() {
        setTitleText("补电详情");
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        chargeTask = (ChargeTaskModel.TrolleyTaskListBean) Navigator.getExtraParcelable(this);
        initComponent();
        if (savedInstanceState == null) {
            InitiativeChargeDetailsFrag fragment = new InitiativeChargeDetailsFrag();
            Bundle bundle = new Bundle();
            bundle.putParcelable("TrolleyTaskListBean", chargeTask);
            fragment.setArguments(bundle);
            addFragment(fragment);
        }
    }

    private void initComponent() {
        // Built from the application component and activity module only; unlike
        // InitiativeChargeAct, no ChargeTaskModule is supplied.
        component = InitiativeChargeComponentImpl.builder()
                .component(getApplicationComponent())
                .module(getActivityModule())
                .build();
    }

    @Override
    public Object get() {
        return getComponent();
    }

    public InitiativeChargeComponent getComponent() {
        return component;
    }

}
