package com.selmenix.domain.repository;

import com.selmenix.domain.Wallet;

import rx.c_2;

/**
 * enablePayList takes the same (code, aggs) pair as PayRepository.payCode.
 */
public interface WalletRepository {
    /**
     * 钱包
     */
    c_2<Wallet> wallet();

    /**
     * 查询可用支付渠道
     */
    c_2<Wallet> enablePayList(String code, String aggs);
}
