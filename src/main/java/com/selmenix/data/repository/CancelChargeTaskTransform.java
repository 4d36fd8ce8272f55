/*
 * Wraps ChargeTaskEntityDataMapper in a Func1 so the cancel-charge-task Observable in
 * ChargeTaskRepositoryImpl can map each emitted entity through mapper.transform; create is the
 * entry point.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.ChargeTaskEntity;
import com.selmenix.data.entity.mapper.ChargeTaskEntityDataMapper;

import rx.functions.Func1;

final class CancelChargeTaskTransform implements Func1 {
    private final ChargeTaskEntityDataMapper mapper;

    private CancelChargeTaskTransform(ChargeTaskEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1 create(ChargeTaskEntityDataMapper mapper) {
        return new CancelChargeTaskTransform(mapper);
    }

    private static Func1 createInstance(ChargeTaskEntityDataMapper mapper) {
        return new CancelChargeTaskTransform(mapper);
    }

    @Override
    public Object call(Object entity) {
        // The raw Func1 passes an Object; an item that is not a ChargeTaskEntity throws
        // ClassCastException here, and map reports it to the subscriber as onError.
        return this.mapper.transform((ChargeTaskEntity) entity);
    }
}
