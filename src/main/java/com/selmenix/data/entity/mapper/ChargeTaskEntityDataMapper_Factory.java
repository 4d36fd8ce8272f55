package com.selmenix.data.entity.mapper;

import dagger.a.e;

/**
 * create always returns INSTANCE, and get returns a new mapper on each call.
 */
public enum ChargeTaskEntityDataMapper_Factory implements e<ChargeTaskEntityDataMapper> {
    INSTANCE;

    @Override
    public ChargeTaskEntityDataMapper get() {
        return new ChargeTaskEntityDataMapper();
    }

    public static e<ChargeTaskEntityDataMapper> create() {
        return INSTANCE;
    }
}
