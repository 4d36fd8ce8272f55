/*
 * Wraps CityEntityDataMapper in a Func1 so that citiesInfo in CityRepositoryImpl can map each
 * emitted CityEntity through mapper.transform; create builds it.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.CityEntity;
import com.selmenix.data.entity.mapper.CityEntityDataMapper;

import rx.functions.Func1;

final class CityEntityTransform implements Func1 {
    private final CityEntityDataMapper mapper;

    private CityEntityTransform(CityEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1 create(CityEntityDataMapper mapper) {
        return new CityEntityTransform(mapper);
    }

    private static Func1 createInstance(CityEntityDataMapper mapper) {
        return new CityEntityTransform(mapper);
    }

    @Override
    public Object call(Object entity) {
        // The cast is the only type check on the raw Object; a mismatched item throws
        // ClassCastException, which map forwards as onError.
        return this.mapper.transform((CityEntity) entity);
    }
}
