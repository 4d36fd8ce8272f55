/*
 * Stateless enum factory that Dagger uses to build CarEntityDataMapper; get returns a new instance
 * every time.
 */
package com.selmenix.data.entity.mapper;

import dagger.internal.Factory;

public enum CarEntityDataMapper_Factory implements Factory<CarEntityDataMapper> {
    INSTANCE;

    @Override
    public CarEntityDataMapper get() {
        return new CarEntityDataMapper();
    }

    public static Factory<CarEntityDataMapper> create() {
        return INSTANCE;
    }
}
