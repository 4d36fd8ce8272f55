/*
 * Turns each BillEntity emitted by a service Observable into the BillEntityDataMapper's result, as
 * a raw Func1 for Observable.map.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.BillEntity;
import com.selmenix.data.entity.mapper.BillEntityDataMapper;

import rx.functions.Func1;

final class BillTransformer implements Func1 {
    private final BillEntityDataMapper mapper;

    private BillTransformer(BillEntityDataMapper mapper){
        this.mapper=mapper;
    }

    public static Func1 create(BillEntityDataMapper mapper)
    {
        return new BillTransformer(mapper);
    }

    @Override
    public Object call(Object entity)
    {
        // Items that are not a BillEntity fail this cast with ClassCastException.
        return mapper.transform((BillEntity) entity);
    }

}
