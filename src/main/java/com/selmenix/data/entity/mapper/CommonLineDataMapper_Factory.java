/*
 * Dagger factory for CommonLineDataMapper that returns a new mapper from each get call through a
 * single enum constant.
 */
package com.selmenix.data.entity.mapper;

import dagger.internal.Factory;

public enum CommonLineDataMapper_Factory implements Factory<CommonLineDataMapper> {
    INSTANCE;

    @Override
    public CommonLineDataMapper get() {
        return new CommonLineDataMapper();
    }

    public static Factory<CommonLineDataMapper> create() {
        return INSTANCE;
    }
}
