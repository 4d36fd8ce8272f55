/*
 * Handles withdrawal requests. withdrawCash hands all six of its arguments unchanged to a service
 * obtained from WithdrawServiceFactory. Each WithdrawCashEntity the service emits is then mapped
 * into a domain WithdrawCash by WithdrawCashTransformer and the injected mapper.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.mapper.WithdrawCashEntityDataMapper;
import com.selmenix.data.api.WithdrawServiceFactory;
import com.selmenix.domain.WithdrawCash;
import com.selmenix.domain.entry.WithdrawBankInfo;
import com.selmenix.domain.repository.WithdrawCashRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 提现
 */
public class WithdrawCashDataRepository implements WithdrawCashRepository {

    private final WithdrawServiceFactory dataStore;
    private final WithdrawCashEntityDataMapper mapper;

    @Inject
    public WithdrawCashDataRepository(WithdrawServiceFactory dataStore, WithdrawCashEntityDataMapper mapper) {
        this.dataStore = dataStore;
        this.mapper = mapper;
    }

    @Override
    public Observable<WithdrawCash> withdrawCash(String total, String body,
                                          String wallettype, String bankcode, String realname,
                                          List<WithdrawBankInfo> banklist) {
        // A service is requested from the factory on each call. The banklist is passed straight
        // through, so a null or empty list reaches the service as it is.
        return dataStore.createService()
                .withdrawCash(total, body, wallettype, bankcode, realname, banklist)
                .map(WithdrawCashTransformer.create(mapper));
    }
}
