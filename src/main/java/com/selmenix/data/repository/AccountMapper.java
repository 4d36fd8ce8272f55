/*
 * Wraps an AccountEntityDataMapper as an RxJava Func1, so that a repository can convert each
 * AccountEntity emitted by a request through Observable.map.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.AccountEntity;
import com.selmenix.data.entity.mapper.AccountEntityDataMapper;

import rx.functions.Func1;

final class AccountMapper implements Func1 {
    private final AccountEntityDataMapper mapper;

    private AccountMapper(final AccountEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1 create(final AccountEntityDataMapper mapper) {
        return new AccountMapper(mapper);
    }

    /**
     * The cast fails with ClassCastException on any other item type.
     */
    public Object call(Object paramObject) {
        return this.mapper.transform((AccountEntity) paramObject);
    }
}
