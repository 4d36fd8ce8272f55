/*
 * Dagger factory for CityEntityDataMapper; its one enum constant constructs a new mapper for each
 * get.
 */
package com.selmenix.data.entity.mapper;

import dagger.internal.Factory;

public enum CityEntityDataMapper_Factory implements Factory<CityEntityDataMapper> {
    INSTANCE;

    @Override
    public CityEntityDataMapper get() {
        return new CityEntityDataMapper();
    }

    public static Factory<CityEntityDataMapper> create() {
        return INSTANCE;
    }
}
