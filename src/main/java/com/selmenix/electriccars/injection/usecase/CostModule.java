/*
 * Stores five string parameters for a cost query and passes them, along with the injected
 * repository and threads, into GetCostDetails under the "costDetails" name. The values are set
 * once in the constructor and read by the single provider method.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.GetCostDetails;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.CostRepository;
import com.selmenix.electriccars.di.ComponentScope;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class CostModule {
    private String cityCode, carType, startTime, endTime, priceType;

    /**
     * With this constructor all five strings stay null and go to GetCostDetails as null.
     */
    public CostModule() {}

    public CostModule(String cityCode, String carType, String startTime, String endTime, String priceType) {
        this.cityCode = cityCode;
        this.carType = carType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.priceType = priceType;
    }

    @ComponentScope
    @Provides
    @Named("costDetails")
    public UseCase getCostDetails(CostRepository costRepository, ThreadExecutor executor, PostExecutionThread thread) {
        // The stored strings follow the repository in the same order as the five-argument
        // constructor's parameters.
        return new GetCostDetails(executor, thread, costRepository,
                cityCode, carType, startTime, endTime, priceType);
    }
}
