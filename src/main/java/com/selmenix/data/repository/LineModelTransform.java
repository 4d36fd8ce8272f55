/*
 * Wraps CommonLineDataMapper in a Func1 so that getCommonLines in CommonLineRepositoryImpl can map
 * each emitted LineModel through mapper.transform; create builds it.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.LineModel;
import com.selmenix.data.entity.mapper.CommonLineDataMapper;

import rx.functions.Func1;

final class LineModelTransform implements Func1 {
    private final CommonLineDataMapper mapper;

    private LineModelTransform(CommonLineDataMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1 create(CommonLineDataMapper mapper) {
        return new LineModelTransform(mapper);
    }

    private static Func1 createInstance(CommonLineDataMapper mapper) {
        return new LineModelTransform(mapper);
    }

    @Override
    public Object call(Object entity) {
        // The raw Func1 gives an Object; an item that is not a LineModel throws ClassCastException
        // here, and map turns it into onError.
        return this.mapper.transform((LineModel) entity);
    }
}
