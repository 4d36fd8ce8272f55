/*
 * Scoped component that pairs ActivityModule and WithdrawCashModule with AppComponent's bindings.
 * Its single inject method fills WithdrawCashFrag, and getActivity is inherited.
 */
package com.selmenix.electriccars.di.component;

import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.WithdrawCashModule;
import com.selmenix.electriccars.view.fragment.WithdrawCashFrag;

import dagger.Component;

/**
 * 提现
 */
@ComponentScope
@Component(modules = { ActivityModule.class, WithdrawCashModule.class }, dependencies = AppComponent.class)
public interface WithdrawCashComponent extends ActivityComponent {
    void inject(WithdrawCashFrag frag);
}
