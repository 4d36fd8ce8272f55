/*
 * Scoped component that combines ActivityModule and SafeModule with AppComponent's getters to
 * inject RiskRecordFrag and SubmitRiskFrag. It inherits getActivity from ActivityComponent.
 */
package com.selmenix.electriccars.di.component;

import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.SafeModule;
import com.selmenix.electriccars.view.fragment.RiskRecordFrag;
import com.selmenix.electriccars.view.fragment.SubmitRiskFrag;

import dagger.Component;

/**
 * 风险提示
 */
@ComponentScope
@Component(modules = {ActivityModule.class, SafeModule.class }, dependencies = AppComponent.class)
public interface RiskComponent extends ActivityComponent {

	void inject(RiskRecordFrag frag);

	void inject(SubmitRiskFrag frag);
}
