/*
 * RxJava Func1 that feeds OrderCarEntity items to OrderEntityDataMapper.
 * OrderRepositoryImpl.orderCarDetails maps its car detail stream through it.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.OrderCarEntity;
import com.selmenix.data.entity.mapper.OrderEntityDataMapper;

import rx.functions.Func1;

final class OrderCarEntityTransformer implements Func1 {
    private final OrderEntityDataMapper mapper;

    private OrderCarEntityTransformer(OrderEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1 create(OrderEntityDataMapper mapper) {return new OrderCarEntityTransformer(mapper);}

    private static Func1 newInstance(OrderEntityDataMapper mapper) {
        return new OrderCarEntityTransformer(mapper);
    }

    @Override
    public Object call(Object orderEntityCollection) {
        // The item is cast to OrderCarEntity, and that static type decides which of the mapper's
        // transform overloads is called.
        return mapper.transform((OrderCarEntity) orderEntityCollection);
    }
}
