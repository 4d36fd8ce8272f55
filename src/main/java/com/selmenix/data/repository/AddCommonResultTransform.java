/*
 * Wraps CommonLineDataMapper in RxJava's Func1 so the add-common-line Observable in
 * CommonLineRepositoryImpl can map each emitted result through mapper.transform; create builds an
 * instance holding only the mapper.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.CommonResult;
import com.selmenix.data.entity.mapper.CommonLineDataMapper;

import rx.functions.Func1;

final class AddCommonResultTransform implements Func1 {
    private final CommonLineDataMapper mapper;

    private AddCommonResultTransform(CommonLineDataMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1 create(CommonLineDataMapper mapper) {
        return new AddCommonResultTransform(mapper);
    }

    private static Func1 createInstance(CommonLineDataMapper mapper) {
        return new AddCommonResultTransform(mapper);
    }

    @Override
    public Object call(Object entity) {
        // Func1 is raw, so the input arrives as Object and the cast is the only type check; any
        // item that is not a CommonResult throws ClassCastException, which map turns into onError.
        return this.mapper.transform((CommonResult) entity);
    }
}
