/*
 * Declares the payment calls: account, balance and cash logs, pay-code checks, balance payment and
 * order payment. Each returns an Observable of PayEntity.
 */
package com.selmenix.data.api;

import com.selmenix.data.entity.PayEntity;
import com.selmenix.domain.entry.PayEntry;

import java.util.List;

import rx.Observable;

public interface PayApi {

  Observable<PayEntity> acclog(int pageSize, int code);

  Observable<PayEntity> balanceLog(String code, int pageSize, int pageNo);

  Observable<PayEntity> payCode(String numberNo, String amount);

  Observable<PayEntity> balance(String line, String lineInfo, String userNo, String betweenDate,
      String appScanCode);

  /**
   * PayApiImpl sends the PayEntry list as JSON under the queryList key.
   */
  Observable<PayEntity> payOrder(String plateNumber, String cardId, String type, List<PayEntry> listFields);

  Observable<PayEntity> cashlog(String code, int pageSize, int pageNo);

}
