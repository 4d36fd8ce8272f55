/*
 * Scoped component that combines ActivityModule and CommonLineModule with AppComponent's bindings
 * to fill CommonLinesFrag and AddCommonLineFrag. Any ComponentScope binding from these modules is
 * made once per component instance and shared by both fragments when they are injected through the
 * same instance.
 */
package com.selmenix.electriccars.di.component;

import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.CommonLineModule;
import com.selmenix.electriccars.view.fragment.AddCommonLineFrag;
import com.selmenix.electriccars.view.fragment.CommonLinesFrag;

import dagger.Component;

/**
 * 常用线路
 * 
 */
@ComponentScope
@Component(modules = { ActivityModule.class, CommonLineModule.class }, dependencies = AppComponent.class)
public interface CommonLineComponent extends ActivityComponent {
    void inject(CommonLinesFrag commonLinesFrag);

    void inject(AddCommonLineFrag addCommonLineFrag);
}
