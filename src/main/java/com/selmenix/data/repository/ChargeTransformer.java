/*
 * Lets Observable.map pass each ChargeEntity through ChargeEntityDataMapper's transform, wrapped
 * as a raw RxJava Func1.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.ChargeEntity;
import com.selmenix.data.entity.mapper.ChargeEntityDataMapper;

import rx.functions.Func1;

final class ChargeTransformer implements Func1 {
    private final ChargeEntityDataMapper mapper;

    private ChargeTransformer(ChargeEntityDataMapper mapper){
        this.mapper=mapper;
    }

    public static Func1 create(ChargeEntityDataMapper mapper)
    {
        return new ChargeTransformer(mapper);
    }

    @Override
    public Object call(Object entity)
    {
        // A non-ChargeEntity item makes this cast throw ClassCastException.
        return mapper.transform((ChargeEntity) entity);
    }

}
