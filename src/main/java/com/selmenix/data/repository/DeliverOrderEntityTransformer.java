/*
 * Carries the deliver-order detail response to the domain side. OrderRepositoryImpl.deliverOderDtl
 * maps its stream through this Func1, which hands each item to DeliverOrderEntityDataMapper.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.DeliverOrderEntity;
import com.selmenix.data.entity.mapper.DeliverOrderEntityDataMapper;

import rx.functions.Func1;

final class DeliverOrderEntityTransformer implements Func1 {
    private final DeliverOrderEntityDataMapper mapper;

    private DeliverOrderEntityTransformer(DeliverOrderEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1 create(DeliverOrderEntityDataMapper mapper) {return new DeliverOrderEntityTransformer(mapper);}

    private static Func1 newInstance(DeliverOrderEntityDataMapper mapper) {
        return new DeliverOrderEntityTransformer(mapper);
    }

    @Override
    public Object call(Object orderEntityCollection) {
        // Only DeliverOrderEntity items are accepted. The cast throws ClassCastException for
        // anything else, and map reports that to the subscriber instead of emitting.
        return mapper.transform((DeliverOrderEntity) orderEntityCollection);
    }
}
