package com.selmenix.data.api;

import com.selmenix.data.entity.WalletEntity;
import com.selmenix.data.net.ApiServiceImpl;

import rx.c_2;

/**
 * Implements WalletService. fetchWalletByAccount reads getEnablePayList with the phone number and
 * account number.
 */
public class WalletApiImpl implements WalletService {

  private final ApiServiceImpl service;

  WalletApiImpl(ApiServiceImpl service) {
    this.service = service;
  }

  @Override public c_2<WalletEntity> fetchWallet() {
    return service.getWallet();
  }

  @Override
  public c_2<WalletEntity> fetchWalletByAccount(String phoneNo, String accountNo) {
    return service.getEnablePayList(phoneNo, accountNo);
  }

}
