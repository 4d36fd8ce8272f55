/*
 * Serves bill requests by asking BillServiceFactory for a service and calling its
 * logPricingEstimate with the caller's arguments unchanged. Each BillEntity that call emits is
 * then turned into a domain Bill through BillTransformer and the injected mapper.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.mapper.BillEntityDataMapper;
import com.selmenix.data.api.BillServiceFactory;
import com.selmenix.domain.Bill;
import com.selmenix.domain.entry.LineEntry;
import com.selmenix.domain.repository.BillRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class BillDataRepository implements BillRepository {
    private BillServiceFactory dataStore;
    private BillEntityDataMapper mapper;

    @Inject
    public BillDataRepository(BillServiceFactory dataStore, BillEntityDataMapper mapper) {
        this.dataStore = dataStore;
        this.mapper = mapper;
    }

    @Override
    public Observable<Bill> logPricingEstimate(String chargeId, String startTime, String endTime, String tagCode, List<LineEntry> lineEntryList) {
        // createService() is called on every request, and nothing here keeps the service between
        // calls.
        return dataStore.createService().logPricingEstimate(chargeId, startTime, endTime, tagCode, lineEntryList)
                .map(BillTransformer.create(mapper));
    }
}
