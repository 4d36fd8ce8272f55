/*
 * Dagger factory for BillEntityDataMapper, shared as one enum constant. Each get call constructs a
 * new mapper.
 */
package com.selmenix.data.entity.mapper;

import dagger.internal.Factory;

public enum BillEntityDataMapper_Factory implements Factory<BillEntityDataMapper> {
    INSTANCE;

    @Override
    public BillEntityDataMapper get() {
        return new BillEntityDataMapper();
    }

    public static Factory<BillEntityDataMapper> create() {
        return INSTANCE;
    }
}
