/*
 * Enum singleton that Dagger uses to supply ImageEntityDataMapper; each get call constructs a new
 * mapper.
 */
package com.selmenix.data.entity.mapper;

import dagger.internal.Factory;

public enum ImageEntityDataMapper_Factory implements Factory<ImageEntityDataMapper> {
    INSTANCE;

    @Override
    public ImageEntityDataMapper get() {
        return new ImageEntityDataMapper();
    }

    public static Factory<ImageEntityDataMapper> create() {
        return INSTANCE;
    }
}
