/*
 * Scoped component that combines ActivityModule and WalletModule with AppComponent's getters to
 * inject WalletFrag and PayOrderSuccessFrag. Fragments injected through one instance share any
 * ComponentScope bindings.
 */
package com.selmenix.electriccars.di.component;

import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.WalletModule;
import com.selmenix.electriccars.view.fragment.PayOrderSuccessFrag;
import com.selmenix.electriccars.view.fragment.WalletFrag;

import dagger.Component;

/**
 * 钱包
 *
 */
@ComponentScope
@Component(modules = { ActivityModule.class, WalletModule.class }, dependencies = AppComponent.class)
public interface WalletComponent extends ActivityComponent {

	void inject(WalletFrag frag);

	void inject(PayOrderSuccessFrag frag);
}
