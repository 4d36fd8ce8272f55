/*
 * Wraps a WalletEntityDataMapper as an RxJava Func1, so that WalletRepositoryImpl.wallet can pass
 * it to Observable.map.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.WalletEntity;
import com.selmenix.data.entity.mapper.WalletEntityDataMapper;

import rx.functions.Func1;

final class WalletMapper implements Func1 {
    private final WalletEntityDataMapper mapper;

    private WalletMapper(final WalletEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1 create(final WalletEntityDataMapper mapper) {
        return new WalletMapper(mapper);
    }

    /**
     * The raw cast throws ClassCastException if the stream emits anything other than a
     * WalletEntity.
     */
    public Object call(Object paramObject) {
        return this.mapper.transform((WalletEntity) paramObject);
    }
}
