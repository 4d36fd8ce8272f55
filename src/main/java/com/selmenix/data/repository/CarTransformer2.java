/*
 * Lets Observable.map pass each CarEntity through CarEntityDataMapper's transform, wrapped as a
 * raw RxJava Func1.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.CarEntity;
import com.selmenix.data.entity.mapper.CarEntityDataMapper;

import rx.functions.Func1;

final class CarTransformer2 implements Func1 {
    private final CarEntityDataMapper mapper;

    private CarTransformer2(CarEntityDataMapper mapper){
        this.mapper=mapper;
    }

    public static Func1 create(CarEntityDataMapper mapper)
    {
        return new CarTransformer2(mapper);
    }

    @Override
    public Object call(Object entity)
    {
        // A non-CarEntity item makes this cast throw ClassCastException.
        return mapper.transform((CarEntity) entity);
    }

}
