package com.selmenix.data.entity.mapper;

import dagger.a.e;

/**
 * Stateless enum factory. get returns a new mapper on every call.
 */
public enum ChargeEntityDataMapper_Factory implements e<ChargeEntityDataMapper> {
    INSTANCE;

    @Override
    public ChargeEntityDataMapper get() {
        return new ChargeEntityDataMapper();
    }

    public static e<ChargeEntityDataMapper> create() {
        return INSTANCE;
    }
}
