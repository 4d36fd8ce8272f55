/*
 * Wraps ChargeTaskEntityDataMapper in a Func1 so that chargeTask in ChargeTaskRepositoryImpl can
 * map each emitted entity through mapper.transform; create returns the instance.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.ChargeTaskEntity;
import com.selmenix.data.entity.mapper.ChargeTaskEntityDataMapper;

import rx.functions.Func1;

final class ChargeTaskTransform implements Func1 {
    private final ChargeTaskEntityDataMapper mapper;

    private ChargeTaskTransform(ChargeTaskEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1 create(ChargeTaskEntityDataMapper mapper) {
        return new ChargeTaskTransform(mapper);
    }

    private static Func1 createInstance(ChargeTaskEntityDataMapper mapper) {
        return new ChargeTaskTransform(mapper);
    }

    @Override
    public Object call(Object entity) {
        // The raw Func1 gives an Object; a non-ChargeTaskEntity item throws ClassCastException
        // here, and map reports it downstream as onError.
        return this.mapper.transform((ChargeTaskEntity) entity);
    }
}
