package com.selmenix.data.api;

import com.selmenix.data.entity.PayEntity;
import com.selmenix.domain.entry.PayEntry;

import java.util.List;

import rx.c_2;

public interface PayApi {

  c_2<PayEntity> getPayRecords(int pageSize, int code);

  c_2<PayEntity> getPayPage(String code, int pageSize, int pageNo);

  c_2<PayEntity> getPayStatus(String numberNo, String amount);

  c_2<PayEntity> createPay(String line, String lineInfo, String userNo, String betweenDate,
      String appScanCode);

  /**
   * PayApiImpl sends listFields as JSON under queryList; the three strings before it are forwarded
   * as given.
   */
  c_2<PayEntity> submitPay(String plateNumber, String cardId, String type, List<PayEntry> listFields);

  c_2<PayEntity> listPays(String code, int pageSize, int pageNo);

}
