/*
 * Scoped component that combines ActivityModule and ChargeTaskModule with AppComponent's getters
 * to inject three fragments: the submit form, the list and the details screen. Fragments injected
 * through one instance share any ComponentScope bindings, and getActivity is inherited from
 * ActivityComponent.
 */
package com.selmenix.electriccars.di.component;

import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.ChargeTaskModule;
import com.selmenix.electriccars.view.fragment.InitiativeChargeDetailsFrag;
import com.selmenix.electriccars.view.fragment.InitiativeChargeFrag;
import com.selmenix.electriccars.view.fragment.SubmitInitiativeChargeFrag;

import dagger.Component;

/**
 * 预约充电
 * 
 */
@ComponentScope
@Component(modules = { ActivityModule.class, ChargeTaskModule.class }, dependencies = AppComponent.class)
public interface InitiativeChargeComponent extends ActivityComponent {

    void inject(SubmitInitiativeChargeFrag submitInitiativeChargeFrag);

    void inject(InitiativeChargeFrag initiativeChargeFrag);

    void inject(InitiativeChargeDetailsFrag initiativeChargeDetailsFrag);
}
