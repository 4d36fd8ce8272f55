/*
 * Lets Observable.map pass each WithdrawCashEntity through WithdrawCashEntityDataMapper's
 * transform, wrapped as a raw RxJava Func1.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.WithdrawCashEntity;
import com.selmenix.data.entity.mapper.WithdrawCashEntityDataMapper;

import rx.functions.Func1;

final class WithdrawCashTransformer implements Func1 {
    private final WithdrawCashEntityDataMapper mapper;

    private WithdrawCashTransformer(WithdrawCashEntityDataMapper mapper){
        this.mapper=mapper;
    }

    public static Func1 create(WithdrawCashEntityDataMapper mapper)
    {
        return new WithdrawCashTransformer(mapper);
    }

    @Override
    public Object call(Object entity)
    {
        // A non-WithdrawCashEntity item makes this cast throw ClassCastException.
        return mapper.transform((WithdrawCashEntity) entity);
    }

}
