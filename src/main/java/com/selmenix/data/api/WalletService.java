package com.selmenix.data.api;

import com.selmenix.data.entity.WalletEntity;

import rx.c_2;

/**
 * 钱包服务类
 *
 */
public interface WalletService {

    /**
     * Takes no account id or token, unlike fetchWalletByAccount.
     */
    c_2<WalletEntity> fetchWallet();

    c_2<WalletEntity> fetchWalletByAccount(String accountId, String token);
}
