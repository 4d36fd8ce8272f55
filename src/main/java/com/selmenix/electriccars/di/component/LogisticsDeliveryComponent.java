/*
 * Dagger component that depends on AppComponent and has a single inject method for
 * LogisticsDeliveryFragment, fed by ActivityModule, CarModule, OrderModule and
 * LogPricingEstimateModule. Extending ActivityComponent adds that interface's accessors.
 */
package com.selmenix.electriccars.di.component;

import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.CarModule;
import com.selmenix.electriccars.injection.usecase.LogPricingEstimateModule;
import com.selmenix.electriccars.injection.usecase.OrderModule;
import com.selmenix.electriccars.view.fragment.LogisticsDeliveryFragment;

import dagger.Component;

@ComponentScope
@Component(dependencies = AppComponent.class,
        modules = {ActivityModule.class,
                CarModule.class,
                OrderModule.class,
                LogPricingEstimateModule.class})
public interface LogisticsDeliveryComponent extends ActivityComponent {
    void inject(LogisticsDeliveryFragment deliveryFragment);
}
