/*
 * Shows an information page described by an InfoModel from the launching intent. Its title becomes
 * the toolbar text, and its info type configures the UserAgreementModule inside the
 * LoadingComponent built here. A UserAgreementFrag is added on first creation, and the component
 * is exposed through Supplier.get.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.InformationComponentImpl;
import com.selmenix.electriccars.di.component.LoadingComponent;
import com.selmenix.electriccars.injection.usecase.UserAgreementModule;
import com.selmenix.electriccars.model.InfoModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.view.fragment.UserAgreementFrag;

public class UserAgreementAct extends BaseActivity implements Supplier {

    private InfoModel infoModel;
    private LoadingComponent component;

    @Override
    public Object get() {
        return getComponent();
    }

    @Override
    public void initToolbar() {
        // infoModel is assigned only in onCreateContent, so that method must have run first;
        // otherwise this call dereferences null.
        setTitleText(infoModel.getTitle());
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        infoModel = (InfoModel) Navigator.getParcelableExtra(this);
        initComponent();
        if (savedInstanceState == null)
            addFragment(new UserAgreementFrag());
    }

    private void initComponent() {
        component = InformationComponentImpl.builder()
                .component(getApplicationComponent())
                .module(getActivityModule())
                .informationModule(new UserAgreementModule(infoModel.getInfoType()))
                .build();
    }

    public LoadingComponent getComponent() {
        return component;
    }
}
