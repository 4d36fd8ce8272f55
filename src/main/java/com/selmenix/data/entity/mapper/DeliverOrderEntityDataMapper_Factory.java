/*
 * Dagger factory for DeliverOrderEntityDataMapper; the single enum constant builds a new mapper on
 * each get.
 */
package com.selmenix.data.entity.mapper;

import dagger.internal.Factory;

public enum DeliverOrderEntityDataMapper_Factory implements Factory<DeliverOrderEntityDataMapper> {
    INSTANCE;

    @Override
    public DeliverOrderEntityDataMapper get() {
        return new DeliverOrderEntityDataMapper();
    }

    public static Factory<DeliverOrderEntityDataMapper> create() {
        return INSTANCE;
    }
}
