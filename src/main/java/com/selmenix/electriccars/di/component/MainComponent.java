/*
 * Dagger component that depends on AppComponent and injects seven fragment types, the main, home,
 * mine, near, near-map, near-list and orders fragments. Its eight modules form the largest module
 * list among these component interfaces. Any binding those fragments request must come from one of
 * the modules or an AppComponent accessor, or Dagger rejects the graph. Bindings carrying
 * ComponentScope are shared by all fragments injected through one instance.
 */
package com.selmenix.electriccars.di.component;

import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.injection.usecase.AccountModule;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.BannerMessageModule;
import com.selmenix.electriccars.injection.usecase.CarModule;
import com.selmenix.electriccars.injection.usecase.CitiesInfoModule;
import com.selmenix.electriccars.injection.usecase.OrderModule;
import com.selmenix.electriccars.injection.usecase.StationModule;
import com.selmenix.electriccars.injection.usecase.WalletModule;
import com.selmenix.electriccars.view.fragment.HomeFrag;
import com.selmenix.electriccars.view.fragment.MainFrag;
import com.selmenix.electriccars.view.fragment.MineFrag;
import com.selmenix.electriccars.view.fragment.NearFrag;
import com.selmenix.electriccars.view.fragment.NearListFrag;
import com.selmenix.electriccars.view.fragment.NearMapFrag;
import com.selmenix.electriccars.view.fragment.OrdersFrag;

import dagger.Component;

@ComponentScope
@Component(dependencies = AppComponent.class,
        modules = {ActivityModule.class,
                AccountModule.class,
                OrderModule.class,
                StationModule.class,
                CitiesInfoModule.class,
                WalletModule.class,
                CarModule.class,
                BannerMessageModule.class})
public interface MainComponent extends ActivityComponent {

    // MainFrag and HomeFrag both use the parameter name stationHomeFrag. Only the static type
    // picks the overload, and Dagger injects members of that type and its supertypes, not of
    // subclasses.
    void inject(MainFrag stationHomeFrag);
    void inject(HomeFrag stationHomeFrag);
    void inject(MineFrag mineFrag);
    void inject(NearFrag nearFrag);
    void inject(NearMapFrag nearMapFrag);
    void inject(NearListFrag nearListFrag);
    void inject(OrdersFrag orderFrag);
}
