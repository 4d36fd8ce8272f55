package com.selmenix.data.entity.mapper;

import dagger.a.e;

/**
 * One enum constant. Every get call constructs a new BillEntityDataMapper.
 */
public enum BillEntityDataMapper_Factory implements e<BillEntityDataMapper> {
    INSTANCE;

    @Override
    public BillEntityDataMapper get() {
        return new BillEntityDataMapper();
    }

    public static e<BillEntityDataMapper> create() {
        return INSTANCE;
    }
}
