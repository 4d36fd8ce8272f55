/*
 * Wraps ChargeTaskEntityDataMapper in a Func1 so that getChargeTasks in ChargeTaskRepositoryImpl
 * can map each emitted entity through mapper.transform; create builds the instance.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.ChargeTaskEntity;
import com.selmenix.data.entity.mapper.ChargeTaskEntityDataMapper;

import rx.functions.Func1;

final class ChargeTaskListTransform implements Func1 {
    private final ChargeTaskEntityDataMapper mapper;

    private ChargeTaskListTransform(ChargeTaskEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1 create(ChargeTaskEntityDataMapper mapper) {
        return new ChargeTaskListTransform(mapper);
    }

    private static Func1 createInstance(ChargeTaskEntityDataMapper mapper) {
        return new ChargeTaskListTransform(mapper);
    }

    @Override
    public Object call(Object entity) {
        // Raw Func1 hands over an Object; an item that is not a ChargeTaskEntity fails this cast
        // with ClassCastException, which map delivers as onError.
        return this.mapper.transform((ChargeTaskEntity) entity);
    }
}
