/*
 * Declares a Dagger component that takes shared bindings from an AppComponent dependency and its
 * own from ActivityModule, AccountModule, VerifyModule and WalletModule. Each inject overload
 * fills the @Inject members of one fragment type, chosen by the argument's static type. Extending
 * ActivityComponent adds that interface's accessors. Dagger requires the AppComponent to be
 * supplied before the component can be built.
 */
package com.selmenix.electriccars.di.component;

import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.injection.usecase.AccountModule;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.VerifyModule;
import com.selmenix.electriccars.injection.usecase.WalletModule;
import com.selmenix.electriccars.view.fragment.CertificatesFrag;
import com.selmenix.electriccars.view.fragment.ForgetFrag;
import com.selmenix.electriccars.view.fragment.ForgetPayPasswordFrag;
import com.selmenix.electriccars.view.fragment.InviteCodeFrag;
import com.selmenix.electriccars.view.fragment.LoginFrag;
import com.selmenix.electriccars.view.fragment.MineInfoFrag;
import com.selmenix.electriccars.view.fragment.ModifyPasswordFrag;
import com.selmenix.electriccars.view.fragment.RegisterFrag;
import com.selmenix.electriccars.view.fragment.SettingFrag;

import dagger.Component;

/**
 * Any binding in the listed modules that carries ComponentScope exists once per component
 * instance, so all fragments injected through that instance share it.
 */
@ComponentScope
@Component(dependencies = AppComponent.class,
        modules = {ActivityModule.class,
                AccountModule.class,
                VerifyModule.class,
                WalletModule.class})
public interface AccountComponent extends ActivityComponent {

    void inject(MineInfoFrag mineInfoFrag);

    void inject(LoginFrag loginFrag);

    void inject(RegisterFrag registerFrag);

    void inject(ForgetFrag forgetFrag);

    void inject(SettingFrag settingFrag);

    void inject(ModifyPasswordFrag modifyPasswordFrag);

    void inject(ForgetPayPasswordFrag forgetPayPasswordFrag);

    void inject(CertificatesFrag certificatesFrag);

    void inject(InviteCodeFrag inviteCodeFrag);
}
