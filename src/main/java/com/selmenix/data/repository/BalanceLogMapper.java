/*
 * Wraps a PayEntityDataMapper as an RxJava Func1, so that PayRepositoryImpl.balanceLog can pass it
 * to Observable.map.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.PayEntity;
import com.selmenix.data.entity.mapper.PayEntityDataMapper;

import rx.functions.Func1;

final class BalanceLogMapper implements Func1 {
    private final PayEntityDataMapper mapper;

    private BalanceLogMapper(final PayEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1 create(final PayEntityDataMapper mapper) {
        return new BalanceLogMapper(mapper);
    }

    /**
     * The raw cast throws ClassCastException if the stream emits anything other than a PayEntity.
     */
    public Object call(Object paramObject) {
        return this.mapper.transform((PayEntity) paramObject);
    }
}
