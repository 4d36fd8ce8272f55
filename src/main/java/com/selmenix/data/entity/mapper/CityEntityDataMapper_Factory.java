package com.selmenix.data.entity.mapper;

import dagger.a.e;

/**
 * The one INSTANCE serves as the factory, and get constructs a new mapper each time.
 */
public enum CityEntityDataMapper_Factory implements e<CityEntityDataMapper> {
    INSTANCE;

    @Override
    public CityEntityDataMapper get() {
        return new CityEntityDataMapper();
    }

    public static e<CityEntityDataMapper> create() {
        return INSTANCE;
    }
}
