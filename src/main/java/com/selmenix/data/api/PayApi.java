package com.selmenix.data.api;

import com.selmenix.data.entity.PayEntity;
import com.selmenix.domain.entry.PayEntry;

import java.util.List;

import rx.Observable;

public interface PayApi {

  Observable<PayEntity> getPayRecords(int pageSize, int code);

  Observable<PayEntity> getPayPage(String code, int pageSize, int pageNo);

  Observable<PayEntity> getPayStatus(String numberNo, String amount);

  Observable<PayEntity> createPay(String line, String lineInfo, String userNo, String betweenDate,
      String appScanCode);

  /**
   * PayApiImpl sends listFields as JSON under queryList; the three strings before it are forwarded
   * as given.
   */
  Observable<PayEntity> submitPay(String plateNumber, String cardId, String type, List<PayEntry> listFields);

  Observable<PayEntity> listPays(String code, int pageSize, int pageNo);

}
