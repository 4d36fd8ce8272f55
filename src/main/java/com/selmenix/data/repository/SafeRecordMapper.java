/*
 * Wraps a SafeEntityDataMapper as an RxJava Func1, so that SafeRepositoryImpl.safeRecord can pass
 * it to Observable.map.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.SafeEntity;
import com.selmenix.data.entity.mapper.SafeEntityDataMapper;

import rx.functions.Func1;

final class SafeRecordMapper implements Func1 {
    private final SafeEntityDataMapper mapper;

    private SafeRecordMapper(final SafeEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1 create(final SafeEntityDataMapper mapper) {
        return new SafeRecordMapper(mapper);
    }

    /**
     * The raw cast throws ClassCastException if the stream emits anything other than a SafeEntity.
     */
    public Object call(Object paramObject) {
        return this.mapper.transform((SafeEntity) paramObject);
    }
}
