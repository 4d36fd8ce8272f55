/*
 * Wraps AccountEntityDataMapper as a raw RxJava Func1, so Observable.map can convert each emitted
 * AccountEntity through the mapper's transform.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.AccountEntity;
import com.selmenix.data.entity.mapper.AccountEntityDataMapper;

import rx.functions.Func1;

final class AccountEntityTransformer8 implements Func1 {
    private final AccountEntityDataMapper mapper;

    private AccountEntityTransformer8(AccountEntityDataMapper mapper){
        this.mapper=mapper;
    }

    public static Func1 create(AccountEntityDataMapper mapper)
    {
        return new AccountEntityTransformer8(mapper);
    }

    @Override
    public Object call(Object entity)
    {
        // Any other item type fails the cast with ClassCastException.
        return mapper.transform((AccountEntity) entity);
    }

}
