/*
 * Risk-report screen. The toolbar gets a title and a right-hand text action that opens the risk
 * record screen through Navigator. onCreateContent builds a RiskComponent from the app component,
 * the activity module and a new SafeModule, then adds SubmitRiskFrag on first creation. The
 * component is shared out through Supplier.get.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;
import android.view.View;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.DaggerRiskComponent;
import com.selmenix.electriccars.di.component.RiskComponent;
import com.selmenix.electriccars.injection.usecase.SafeModule;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.view.fragment.SubmitRiskFrag;

public class SubmitRiskAct extends BaseActivity implements Supplier {

    @Override
    public void initToolbar() {
        setTitleRes(R.string.submit_risk);
        setRightTextRes(R.string.submit_risk_record);
        // A click on the right-hand text opens the risk record screen from this activity.
        setRightOnClickListener(v -> openRiskRecord(v));
    }

    private void openRiskRecord(View v) {
        Navigator.openRiskRecord(this);
    }

    /**
     * This field is package-private, unlike the component fields of the sibling screens, so
     * classes in this package can read it directly. It is null until initComponent runs.
     */
    RiskComponent component;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        initComponent();
        if (savedInstanceState == null)
            addFragment(new SubmitRiskFrag());
    }

    private void initComponent() {
        component = DaggerRiskComponent.builder()
                .appComponent(getApplicationComponent())
                .accountModule(getActivityModule())
                .presenterModule(new SafeModule())
                .build();
    }

    public RiskComponent getComponent() {
        return component;
    }

    @Override
    public Object get() {
        return getComponent();
    }
}
