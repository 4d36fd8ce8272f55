/*
 * Wraps InformationEntityDataMapper in a Func1 so that userAgreement in InformationRepositoryImpl
 * can map each emitted InformationEntity through mapper.transform; instances are built by create
 * and hold only the mapper.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.InformationEntity;
import com.selmenix.data.entity.mapper.InformationEntityDataMapper;

import rx.functions.Func1;

final class InformationEntityTransform implements Func1 {
    private final InformationEntityDataMapper mapper;

    private InformationEntityTransform(InformationEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1 create(InformationEntityDataMapper mapper) {
        return new InformationEntityTransform(mapper);
    }

    private static Func1 createInstance(InformationEntityDataMapper mapper) {
        return new InformationEntityTransform(mapper);
    }

    @Override
    public Object call(Object entity) {
        // Raw Func1 passes an Object; an item that is not an InformationEntity fails this cast
        // with ClassCastException, which map delivers as onError.
        return this.mapper.transform((InformationEntity) entity);
    }
}
