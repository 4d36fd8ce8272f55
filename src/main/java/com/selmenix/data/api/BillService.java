package com.selmenix.data.api;

import com.selmenix.data.entity.BillEntity;
import com.selmenix.domain.entry.LineEntry;

import java.util.List;

import rx.c_2;

public interface BillService {

    /**
     * BillServiceImpl turns lineEntries into one JSON string before sending.
     */
    c_2<BillEntity> submitBill(String accountId, String token, String carPlate, String chargePayment, List<LineEntry> lineEntries);
}
