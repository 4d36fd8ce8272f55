package com.selmenix.data.entity.mapper;

import dagger.a.e;

/**
 * Single-constant enum. Each get returns a newly built CostEntityDataMapper.
 */
public enum CostEntityDataMapper_Factory implements e<CostEntityDataMapper> {
    INSTANCE;

    @Override
    public CostEntityDataMapper get() {
        return new CostEntityDataMapper();
    }

    public static e<CostEntityDataMapper> create() {
        return INSTANCE;
    }
}
