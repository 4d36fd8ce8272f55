package com.selmenix.data.api;

import com.selmenix.data.entity.WalletEntity;

import rx.Observable;

/**
 * 钱包服务类
 *
 */
public interface WalletService {

    /**
     * Takes no account id or token, unlike enablePayList.
     */
    Observable<WalletEntity> wallet();

    Observable<WalletEntity> enablePayList(String accountId, String token);
}
