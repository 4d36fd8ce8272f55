/*
 * Dagger component that depends on AppComponent and injects LoadingFrag and UserAgreementFrag from
 * ActivityModule, UserAgreementModule, BannerModule and AccountModule bindings. Both inject
 * parameters are named loginFrag, so only their types select the overload.
 */
package com.selmenix.electriccars.di.component;

import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.injection.usecase.AccountModule;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.BannerModule;
import com.selmenix.electriccars.injection.usecase.UserAgreementModule;
import com.selmenix.electriccars.view.fragment.LoadingFrag;
import com.selmenix.electriccars.view.fragment.UserAgreementFrag;

import dagger.Component;

@ComponentScope
@Component(dependencies = AppComponent.class,
        modules = {ActivityModule.class,
                UserAgreementModule.class,
                BannerModule.class,
                AccountModule.class})
public interface LoadingComponent extends ActivityComponent {

    void inject(LoadingFrag loginFrag);

    void inject(UserAgreementFrag loginFrag);
}
