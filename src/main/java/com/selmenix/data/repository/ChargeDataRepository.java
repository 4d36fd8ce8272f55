/*
 * Charge repository that forwards chargeControls and chargeSetbacks to a service from
 * ChargeServiceFactory and maps each emitted item with the shared ChargeEntityDataMapper.
 * chargeControls maps through ChargeTransformer, while chargeSetbacks uses ChargeEntityTransform
 * built from the same mapper.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.mapper.ChargeEntityDataMapper;
import com.selmenix.data.api.ChargeServiceFactory;
import com.selmenix.domain.Charge;
import com.selmenix.domain.repository.ChargeRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class ChargeDataRepository implements ChargeRepository {

    private final ChargeServiceFactory dataStore;
    private final ChargeEntityDataMapper mapper;

    @Inject
    public ChargeDataRepository(ChargeServiceFactory dataStore, ChargeEntityDataMapper mapper) {
        this.dataStore = dataStore;
        this.mapper = mapper;
    }

    @Override
    public Observable<Charge> chargeControls(String chargeId, String orderId, String indexcode, String type) {
        // All four identifiers go to the service unchanged and in the same order, and a new
        // service is requested from the factory on each call.
        return dataStore.createService().chargeControls(chargeId, orderId, indexcode, type)
                .map(ChargeTransformer.create(mapper));
    }

    @Override
    public Observable<Charge> chargeSetbacks(String chargeId) {
        return dataStore.createService().chargeSetbacks(chargeId)
                .map(ChargeEntityTransform.create(mapper));
    }

}
