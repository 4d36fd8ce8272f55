/*
 * Prices a rental: rentPricing calls the object from service.createApi() with its five strings
 * unchanged and maps each emitted CostEntity through CostEntityTransform into a domain Cost, using
 * the one injected mapper.
 */
package com.selmenix.data.repository;

import com.selmenix.data.api.CostApiProvider;
import com.selmenix.data.entity.mapper.CostEntityDataMapper;
import com.selmenix.domain.Cost;
import com.selmenix.domain.repository.CostRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * {@link CostRepository} for retrieving data.
 */
@Singleton
public class CostRepositoryImpl implements CostRepository {
    private final CostApiProvider service;
    private final CostEntityDataMapper mapper;

    @Inject
    public CostRepositoryImpl(final CostApiProvider service,
                              CostEntityDataMapper mapper) {
        this.service = service;
        this.mapper = mapper;
    }

    @Override
    public Observable<Cost> rentPricing(String token, String ecode, String brand,
                              String stasionId, String model) {
        // The token is passed per call and never stored, and all five strings are forwarded in
        // this exact order with no validation here.
        return service.createApi()
            .rentPricing(token,ecode, brand,stasionId,model)
            .map(CostEntityTransform.create(mapper));
    }
}
