/*
 * Wraps a VerifyEntityDataMapper as an RxJava Func1, so that VerifyRepositoryImpl.verification can
 * pass it to Observable.map.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.VerifyEntity;
import com.selmenix.data.entity.mapper.VerifyEntityDataMapper;

import rx.functions.Func1;

final class VerificationMapper implements Func1 {
    private final VerifyEntityDataMapper mapper;

    private VerificationMapper(final VerifyEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1 create(final VerifyEntityDataMapper mapper) {
        return new VerificationMapper(mapper);
    }

    /**
     * The raw cast throws ClassCastException if the stream emits anything other than a
     * VerifyEntity.
     */
    public Object call(Object paramObject) {
        return this.mapper.transform((VerifyEntity) paramObject);
    }
}
