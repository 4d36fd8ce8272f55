/*
 * Dagger factory for ChargeEntityDataMapper; the single enum constant returns a new mapper from
 * each get call.
 */
package com.selmenix.data.entity.mapper;

import dagger.internal.Factory;

public enum ChargeEntityDataMapper_Factory implements Factory<ChargeEntityDataMapper> {
    INSTANCE;

    @Override
    public ChargeEntityDataMapper get() {
        return new ChargeEntityDataMapper();
    }

    public static Factory<ChargeEntityDataMapper> create() {
        return INSTANCE;
    }
}
