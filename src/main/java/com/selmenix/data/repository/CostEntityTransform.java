/*
 * Wraps CostEntityDataMapper in a Func1 so that rentPricing in CostRepositoryImpl can map each
 * emitted CostEntity through mapper.transform; create builds the instance.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.CostEntity;
import com.selmenix.data.entity.mapper.CostEntityDataMapper;

import rx.functions.Func1;

final class CostEntityTransform implements Func1 {
    private final CostEntityDataMapper mapper;

    private CostEntityTransform(CostEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1 create(CostEntityDataMapper mapper) {
        return new CostEntityTransform(mapper);
    }

    private static Func1 createInstance(CostEntityDataMapper mapper) {
        return new CostEntityTransform(mapper);
    }

    @Override
    public Object call(Object entity) {
        // The raw Func1 passes an Object; an item that is not a CostEntity throws
        // ClassCastException, which map turns into onError.
        return this.mapper.transform((CostEntity) entity);
    }
}
