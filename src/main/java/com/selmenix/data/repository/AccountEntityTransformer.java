/*
 * Adapts an AccountEntityDataMapper into a stateless RxJava Func1, so a stream of account entities
 * can be turned into the mapper's output with Observable.map.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.AccountEntity;
import com.selmenix.data.entity.mapper.AccountEntityDataMapper;

import rx.functions.Func1;

final class AccountEntityTransformer implements Func1 {
    private final AccountEntityDataMapper mapper;

    private AccountEntityTransformer(AccountEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1 create(AccountEntityDataMapper mapper) {return new AccountEntityTransformer(mapper);}

    private static Func1 newInstance(AccountEntityDataMapper mapper) {
        return new AccountEntityTransformer(mapper);
    }

    @Override
    public Object call(Object accountEntityCollection) {
        // The cast fixes which transform overload runs. An item that is not an AccountEntity
        // throws ClassCastException, which map passes to the subscriber as an error.
        return mapper.transform((AccountEntity) accountEntityCollection);
    }
}
