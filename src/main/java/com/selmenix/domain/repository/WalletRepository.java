/*
 * Declares the wallet query and the lookup of available pay channels, each returned as an
 * Observable of Wallet.
 */
package com.selmenix.domain.repository;

import com.selmenix.domain.Wallet;

import rx.Observable;

public interface WalletRepository {
    /**
     * 钱包
     */
    Observable<Wallet> wallet();

    /**
     * 查询可用支付渠道
     */
    Observable<Wallet> enablePayList(String code, String aggs);
}
