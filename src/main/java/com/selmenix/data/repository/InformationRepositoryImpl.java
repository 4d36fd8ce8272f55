/*
 * Serves userAgreement by calling the object from service.createApi() with nType unchanged, then
 * mapping each emitted InformationEntity through InformationEntityTransform into a domain
 * Information. The provider and mapper are injected once and are the only state.
 */
package com.selmenix.data.repository;

import com.selmenix.data.api.InformationApiProvider;
import com.selmenix.data.entity.mapper.InformationEntityDataMapper;
import com.selmenix.domain.Information;
import com.selmenix.domain.repository.InformationRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * {@link InformationRepository} for retrieving data.
 */
@Singleton
public class InformationRepositoryImpl implements InformationRepository {
    private final InformationApiProvider service;
    private final InformationEntityDataMapper mapper;

    @Inject
    public InformationRepositoryImpl(final InformationApiProvider service, InformationEntityDataMapper mapper) {
        this.service = service;
        this.mapper = mapper;
    }

    @Override
    public Observable<Information> userAgreement(String nType) {
        // A new createApi() call is made per request; nType is forwarded without checks, and
        // upstream errors bypass map to reach the subscriber.
        return service.createApi()
                      .userAgreement(nType)
                      .map(InformationEntityTransform.create(mapper));
    }
}
