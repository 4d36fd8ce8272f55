/*
 * Enum-based Dagger factory for CostEntityDataMapper. Each get call constructs a new mapper.
 */
package com.selmenix.data.entity.mapper;

import dagger.internal.Factory;

public enum CostEntityDataMapper_Factory implements Factory<CostEntityDataMapper> {
    INSTANCE;

    @Override
    public CostEntityDataMapper get() {
        return new CostEntityDataMapper();
    }

    public static Factory<CostEntityDataMapper> create() {
        return INSTANCE;
    }
}
