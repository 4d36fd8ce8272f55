/*
 * Func1 that OrderRepositoryImpl.deliverSendConfirm applies to the send confirmation response,
 * producing the result of OrderEntityDataMapper.transform for each item.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.OrderEntity;
import com.selmenix.data.entity.mapper.OrderEntityDataMapper;

import rx.functions.Func1;

final class OrderSendConfirmTransformer implements Func1 {
    private final OrderEntityDataMapper mapper;

    private OrderSendConfirmTransformer(OrderEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1 create(OrderEntityDataMapper mapper) {return new OrderSendConfirmTransformer(mapper);}

    private static Func1 newInstance(OrderEntityDataMapper mapper) {
        return new OrderSendConfirmTransformer(mapper);
    }

    @Override
    public Object call(Object orderEntityCollection) {
        // The item is cast first, then passed on. Anything other than an OrderEntity raises
        // ClassCastException, which map sends to onError.
        return mapper.transform((OrderEntity) orderEntityCollection);
    }
}
