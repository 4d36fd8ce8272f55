/*
 * Turns a pricing-estimate request into one ApiServiceImpl call. The line entries are serialised
 * to JSON and passed in a one-entry map under the key lineList, next to the four string arguments,
 * which keep their order.
 */
package com.selmenix.data.api;

import com.google.gson.Gson;
import com.selmenix.data.entity.BillEntity;
import com.selmenix.data.net.ApiServiceImpl;
import com.selmenix.domain.entry.LineEntry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class BillServiceImpl implements BillService {

    private final ApiServiceImpl apiService;

    public BillServiceImpl(ApiServiceImpl apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<BillEntity> logPricingEstimate(String accountId, String token, String carPlate, String chargePayment, List<LineEntry> lineEntries) {
        Gson gson = new Gson();
        Map<String, String> params = new HashMap<>();
        // Gson writes an empty list as [] and a null list as the text null, so the server receives
        // a string in either case.
        params.put("lineList", gson.toJson(lineEntries));
        return apiService.estimatePricing(accountId, token, carPlate, chargePayment, params);
    }
}
