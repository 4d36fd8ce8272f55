/*
 * Dagger component that depends on AppComponent and injects nine order-related fragment types. It
 * uses only ActivityModule, CostModule and OrderModule plus the bindings AppComponent exposes.
 * Each inject call fills the @Inject members declared on the argument's static type and its
 * supertypes. Bindings carrying ComponentScope exist once per component instance and are shared
 * across those fragments.
 */
package com.selmenix.electriccars.di.component;

import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.CostModule;
import com.selmenix.electriccars.injection.usecase.OrderModule;
import com.selmenix.electriccars.view.fragment.DeliverDetailsFrag;
import com.selmenix.electriccars.view.fragment.DeliverOrderDetailsFrag;
import com.selmenix.electriccars.view.fragment.LogOrderFrag;
import com.selmenix.electriccars.view.fragment.OrderCarDetailsFrag;
import com.selmenix.electriccars.view.fragment.OrderChargeDetailsFrag;
import com.selmenix.electriccars.view.fragment.OrderHistoryFrag;
import com.selmenix.electriccars.view.fragment.PreviewCarOrderFrag;
import com.selmenix.electriccars.view.fragment.PreviewChargeOrderFrag;
import com.selmenix.electriccars.view.fragment.SeeEvaluateFrag;

import dagger.Component;

@ComponentScope
@Component(dependencies = AppComponent.class,
        modules = {ActivityModule.class,
        CostModule.class,
        OrderModule.class})
public interface OrderComponent extends ActivityComponent{

    // PreviewCarOrderFrag and PreviewChargeOrderFrag both take a parameter named orderFrag.
    // Overload resolution uses the types, so the names carry no meaning.
    void inject(PreviewCarOrderFrag orderFrag);

    void inject(PreviewChargeOrderFrag orderFrag);

    void inject(OrderCarDetailsFrag orderCarDetailsFrag);

    void inject(OrderChargeDetailsFrag orderChargeDetailsFrag);

    void inject(SeeEvaluateFrag evaluateFrag);

    void inject(DeliverDetailsFrag deliverDetailsFrag);

    void inject(DeliverOrderDetailsFrag deliverOrderDetailsFrag);

    void inject(LogOrderFrag logOrderFrag);

    void inject(OrderHistoryFrag orderHistoryFrag);

}
