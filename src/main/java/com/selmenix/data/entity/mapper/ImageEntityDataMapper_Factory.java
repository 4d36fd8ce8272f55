package com.selmenix.data.entity.mapper;

import dagger.a.e;

/**
 * Single-constant enum factory. get makes a new ImageEntityDataMapper each time.
 */
public enum ImageEntityDataMapper_Factory implements e<ImageEntityDataMapper> {
    INSTANCE;

    @Override
    public ImageEntityDataMapper get() {
        return new ImageEntityDataMapper();
    }

    public static e<ImageEntityDataMapper> create() {
        return INSTANCE;
    }
}
