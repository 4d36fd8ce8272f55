/*
 * Adapts WalletService to ApiServiceImpl: wallet calls getWallet with no arguments, and each
 * Observable is returned just as the service gives it.
 */
package com.selmenix.data.api;

import com.selmenix.data.entity.WalletEntity;
import com.selmenix.data.net.ApiServiceImpl;

import rx.Observable;

/**
 * Implements WalletService. enablePayList reads getEnablePayList with the phone number and
 * account number.
 */
public class WalletApiImpl implements WalletService {

  private final ApiServiceImpl service;

  /**
   * Package-private, so it can be built only from inside this package.
   */
  WalletApiImpl(ApiServiceImpl service) {
    this.service = service;
  }

  @Override public Observable<WalletEntity> wallet() {
    return service.getWallet();
  }

  @Override
  public Observable<WalletEntity> enablePayList(String phoneNo, String accountNo) {
    return service.getEnablePayList(phoneNo, accountNo);
  }

}
