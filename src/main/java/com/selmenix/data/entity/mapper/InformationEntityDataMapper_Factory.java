/*
 * Dagger factory for InformationEntityDataMapper; its single enum constant returns a new mapper
 * from every get call.
 */
package com.selmenix.data.entity.mapper;

import dagger.internal.Factory;

public enum InformationEntityDataMapper_Factory implements Factory<InformationEntityDataMapper> {
    INSTANCE;

    @Override
    public InformationEntityDataMapper get() {
        return new InformationEntityDataMapper();
    }

    public static Factory<InformationEntityDataMapper> create() {
        return INSTANCE;
    }
}
