/*
 * Implements WithdrawService. withdrawCash serializes its bank info list to JSON with Gson and
 * passes it, along with five strings, to submitWithdrawCash.
 */
package com.selmenix.data.api;

import com.google.gson.Gson;
import com.selmenix.data.entity.WithdrawCashEntity;
import com.selmenix.data.net.ApiServiceImpl;
import com.selmenix.domain.entry.WithdrawBankInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class WithdrawApiImpl implements WithdrawService {

  private final ApiServiceImpl service;

  WithdrawApiImpl(ApiServiceImpl service) {
    this.service = service;
  }

  @Override public Observable<WithdrawCashEntity> withdrawCash(String zoneCode, String appName, String orderId,
      String amount, String remark, List<WithdrawBankInfo> bankInfoList) {
    Gson gson = new Gson();
    Map<String, String> bankInfoListObj = new HashMap<>();
    // The whole list becomes one JSON array string under bankInfoList. For example, two entries
    // give one field holding a two-element array, and a null list gives the text null.
    bankInfoListObj.put("bankInfoList", gson.toJson(bankInfoList));
    return service.submitWithdrawCash(zoneCode, appName, orderId, amount, remark, bankInfoListObj);
  }

}
