/*
 * Implements WalletRepository by asking WalletServiceFactory.createService for a service on each
 * request and converting each WalletEntity response into the domain Wallet type. Both methods map
 * the result through a Func1 wrapper around the shared WalletEntityDataMapper.
 */
package com.selmenix.data.repository;

import com.selmenix.data.api.WalletServiceFactory;
import com.selmenix.data.entity.mapper.WalletEntityDataMapper;
import com.selmenix.domain.Wallet;
import com.selmenix.domain.repository.WalletRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * {@link WalletRepository} for retrieving data.
 */
@Singleton
public class WalletRepositoryImpl implements WalletRepository {

    private final WalletServiceFactory api;
    private final WalletEntityDataMapper mapper;

    /**
     * Constructs a {@link WalletRepository}.
     *
     * @param api     The api provider service.
     * @param mapper  The mapper.
     */
    @Inject
    public WalletRepositoryImpl(WalletServiceFactory api, WalletEntityDataMapper mapper) {
        this.api = api;
        this.mapper = mapper;
    }

    @Override
    public Observable<Wallet> wallet() {
        // Takes no arguments, so the request carries only what the service itself supplies.
        return this.api.createService().wallet().map(WalletMapper.create(this.mapper));
    }

    @Override
    public Observable<Wallet> enablePayList(String phone, String smsCode) {
        // The phone and SMS code are forwarded unchanged; the result goes through the same
        // transform as wallet.
        return this.api.createService().enablePayList(phone, smsCode)
                .map(EnablePayListMapper.create(this.mapper));
    }
}
