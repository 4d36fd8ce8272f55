/*
 * Dagger component that depends on AppComponent and injects six payment-related fragment types
 * from ActivityModule, WalletModule and PayUseCaseModule. Extending ActivityComponent adds that
 * interface's accessors. A binding these fragments request must come from those modules or an
 * AppComponent accessor, or Dagger rejects the graph.
 */
package com.selmenix.electriccars.di.component;

import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.PayUseCaseModule;
import com.selmenix.electriccars.injection.usecase.WalletModule;
import com.selmenix.electriccars.view.fragment.AcclogFrag;
import com.selmenix.electriccars.view.fragment.CashlogFrag;
import com.selmenix.electriccars.view.fragment.PayFrag;
import com.selmenix.electriccars.view.fragment.PayOrderFrag;
import com.selmenix.electriccars.view.fragment.PayRecordFrag;
import com.selmenix.electriccars.view.fragment.SetPayCodeFrag;

import dagger.Component;

@ComponentScope
@Component(dependencies = {AppComponent.class},
        modules = {ActivityModule.class,
                WalletModule.class,
                PayUseCaseModule.class})
public interface PayComponent extends ActivityComponent{

    void inject(PayOrderFrag payFrag);
    void inject(PayFrag payFrag);
    void inject(PayRecordFrag payRecordFrag);
    void inject(SetPayCodeFrag payCodeFrag);
    void inject(CashlogFrag cashlogFrag);
    void inject(AcclogFrag acclogFrag);
}
