package com.selmenix.data.entity.mapper;

import dagger.a.e;

/**
 * create returns the same INSTANCE, and get makes a new mapper per call.
 */
public enum CommonLineDataMapper_Factory implements e<CommonLineDataMapper> {
    INSTANCE;

    @Override
    public CommonLineDataMapper get() {
        return new CommonLineDataMapper();
    }

    public static e<CommonLineDataMapper> create() {
        return INSTANCE;
    }
}
