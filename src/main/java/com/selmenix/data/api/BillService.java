/*
 * Declares a single call that sends account id, token, car plate, payment and a list of LineEntry
 * values, and returns an Observable of BillEntity.
 */
package com.selmenix.data.api;

import com.selmenix.data.entity.BillEntity;
import com.selmenix.domain.entry.LineEntry;

import java.util.List;

import rx.Observable;

public interface BillService {

    Observable<BillEntity> logPricingEstimate(String accountId, String token, String carPlate, String chargePayment, List<LineEntry> lineEntries);
}
