package com.selmenix.data.entity.mapper;

import dagger.a.e;

/**
 * create returns the single INSTANCE, and get makes a new mapper every time.
 */
public enum CarEntityDataMapper_Factory implements e<CarEntityDataMapper> {
    INSTANCE;

    @Override
    public CarEntityDataMapper get() {
        return new CarEntityDataMapper();
    }

    public static e<CarEntityDataMapper> create() {
        return INSTANCE;
    }
}
