package com.selmenix.data.entity.mapper;

import dagger.a.e;

/**
 * create always returns INSTANCE, and get builds a new mapper on each call.
 */
public enum DeliverOrderEntityDataMapper_Factory implements e<DeliverOrderEntityDataMapper> {
    INSTANCE;

    @Override
    public DeliverOrderEntityDataMapper get() {
        return new DeliverOrderEntityDataMapper();
    }

    public static e<DeliverOrderEntityDataMapper> create() {
        return INSTANCE;
    }
}
