/*
 * Enum singleton that Dagger uses as the factory for ChargeTaskEntityDataMapper. Every get call
 * creates a new mapper.
 */
package com.selmenix.data.entity.mapper;

import dagger.internal.Factory;

public enum ChargeTaskEntityDataMapper_Factory implements Factory<ChargeTaskEntityDataMapper> {
    INSTANCE;

    @Override
    public ChargeTaskEntityDataMapper get() {
        return new ChargeTaskEntityDataMapper();
    }

    public static Factory<ChargeTaskEntityDataMapper> create() {
        return INSTANCE;
    }
}
