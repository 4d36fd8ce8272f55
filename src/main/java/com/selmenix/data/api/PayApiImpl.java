/*
 * Implements PayApi on top of ApiServiceImpl. Five calls forward their arguments by position,
 * while payOrder first serializes its PayEntry list with Gson into a one-entry map of form fields.
 */
package com.selmenix.data.api;

import com.google.gson.Gson;
import com.selmenix.data.entity.PayEntity;
import com.selmenix.data.net.ApiServiceImpl;
import com.selmenix.domain.entry.PayEntry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Maps PayApi calls onto service endpoints with other names; for example, acclog calls
 * getAccountLog and cashlog calls getCashLog.
 */
public class PayApiImpl implements PayApi {

  private final ApiServiceImpl service;

  PayApiImpl(ApiServiceImpl service) {
    this.service = service;
  }

  /**
   * For example, two PayEntry objects become queryList holding one JSON array of two elements, and
   * the three strings pass through unchanged. A null list is written by Gson as the text null.
   */
  @Override public Observable<PayEntity> payOrder(String accountNo, String userId,
      String orderAmt, List<PayEntry> listFields) {
    Gson gson = new Gson();
    Map<String, String> listFieldsObj = new HashMap<String, String>();
    listFieldsObj.put("queryList", gson.toJson(listFields));
    return service.payOrder(accountNo, userId, orderAmt, listFieldsObj);
  }

  /**
   * balance calls payBalance, keeping all five strings in order.
   */
  @Override public Observable<PayEntity> balance(String type, String zoneName, String pageSize,
      String code, String appScanCode) {
    return service.payBalance(type, zoneName, pageSize, code, appScanCode);
  }

  /**
   * Names differ from PayApi's, but the string and both ints reach getBalanceLog in the order
   * received.
   */
  @Override public Observable<PayEntity> balanceLog(String zoneCode, int appName, int type) {
    return service.getBalanceLog(zoneCode, appName, type);
  }

  /**
   * The string and two ints reach getCashLog in the order received.
   */
  @Override public Observable<PayEntity> cashlog(String zoneCode, int appName, int orderId) {
    return service.getCashLog(zoneCode, appName, orderId);
  }

  @Override public Observable<PayEntity> acclog(int pageName, int orderId) {
    return service.getAccountLog(pageName, orderId);
  }

  /**
   * payCode goes to checkPayCode with both strings unchanged.
   */
  @Override public Observable<PayEntity> payCode(String orderNo, String userNo) {
    return service.checkPayCode(orderNo, userNo);
  }

}
