package com.selmenix.data.entity.mapper;

import dagger.a.e;

/**
 * create always hands out INSTANCE, and get returns a new mapper per call.
 */
public enum InformationEntityDataMapper_Factory implements e<InformationEntityDataMapper> {
    INSTANCE;

    @Override
    public InformationEntityDataMapper get() {
        return new InformationEntityDataMapper();
    }

    public static e<InformationEntityDataMapper> create() {
        return INSTANCE;
    }
}
