/*
 * Requests rent pricing through CostRepository.rentPricing for a business type, product type,
 * city, station id and model id. The constructor stores the five strings as fields, setParam may
 * replace them together, and they are read when the observable is built.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.CostRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetCostDetails extends UseCase {

    private String prodBusiType;
    private String prodType;
    private String city;
    private String stationId;
    private String modelId;
    private CostRepository costRepository;

    @Inject
    public GetCostDetails(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, CostRepository costRepository,
                          String prodBusiType, String prodType,
                          String city, String stationId, String modelId) {
        super(threadExecutor, postExecutionThread);
        this.costRepository = costRepository;
        this.prodBusiType = prodBusiType;
        this.prodType = prodType;
        this.city = city;
        this.stationId = stationId;
        this.modelId = modelId;
    }

    public void setParam(String prodBusiType, String prodType, String city, String stationId, String modelId){
        this.prodBusiType = prodBusiType;
        this.prodType = prodType;
        this.city = city;
        this.stationId = stationId;
        this.modelId = modelId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Passes the five strings in declaration order; since all are Strings, a swapped argument
        // would still compile.
        return costRepository.rentPricing(prodBusiType, prodType, city, stationId, modelId);
    }
}
