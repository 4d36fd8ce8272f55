/*
 * Wraps ChargeEntityDataMapper in RxJava's Func1 so that an Observable of charge entities can map
 * each emitted item through mapper.transform; instances come from create.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.ChargeEntity;
import com.selmenix.data.entity.mapper.ChargeEntityDataMapper;

import rx.functions.Func1;

final class ChargeEntityTransform implements Func1 {
    private final ChargeEntityDataMapper mapper;

    private ChargeEntityTransform(ChargeEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1 create(ChargeEntityDataMapper mapper) {
        return new ChargeEntityTransform(mapper);
    }

    private static Func1 createInstance(ChargeEntityDataMapper mapper) {
        return new ChargeEntityTransform(mapper);
    }

    @Override
    public Object call(Object entity) {
        // Because Func1 is raw, this cast is the only type check; an item that is not a
        // ChargeEntity throws ClassCastException, which map sends on as onError.
        return this.mapper.transform((ChargeEntity) entity);
    }
}
