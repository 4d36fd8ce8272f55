/*
 * Maps each order entity in a stream through OrderEntityDataMapper.transformOrderCar, as an RxJava
 * Func1 used by OrderRepositoryImpl.chargeOrderDtl.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.OrderEntity;
import com.selmenix.data.entity.mapper.OrderEntityDataMapper;

import rx.functions.Func1;

final class OrderToOrderCarTransformer implements Func1 {
    private final OrderEntityDataMapper mapper;

    private OrderToOrderCarTransformer(OrderEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1 create(OrderEntityDataMapper mapper) {return new OrderToOrderCarTransformer(mapper);}

    private static Func1 newInstance(OrderEntityDataMapper mapper) {
        return new OrderToOrderCarTransformer(mapper);
    }

    @Override
    public Object call(Object orderEntityCollection) {
        // Calls transformOrderCar rather than transform, so the output follows that method's
        // rules. An item that is not an OrderEntity throws ClassCastException.
        return mapper.transformOrderCar((OrderEntity) orderEntityCollection);
    }
}
