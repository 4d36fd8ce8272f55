/*
 * Scoped component that uses ActivityModule and BaseModule, together with AppComponent's bindings,
 * to fill four receipt fragments. Unlike its siblings it does not extend ActivityComponent, so
 * callers get only these inject methods and no getActivity.
 */
package com.selmenix.electriccars.di.component;

import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.BaseModule;
import com.selmenix.electriccars.view.fragment.ReceiptHistoryFrag;
import com.selmenix.electriccars.view.fragment.ReceiptInfoFrag;
import com.selmenix.electriccars.view.fragment.WriteReceiptFrag;
import com.selmenix.electriccars.view.fragment.WritingReceiptFrag;

import dagger.Component;

/**
 * 开票管理
 *
 */
@ComponentScope
@Component(modules = { ActivityModule.class, BaseModule.class }, dependencies = AppComponent.class)
public interface ReceiptComponent {

	void inject(ReceiptHistoryFrag frag);

	void inject(WriteReceiptFrag frag);

	void inject(WritingReceiptFrag frag);

	void inject(ReceiptInfoFrag frag);
}
