package com.selmenix.data.entity.mapper;

import dagger.a.e;

/**
 * create always hands back the one INSTANCE, and get builds a fresh mapper.
 */
public enum AccountEntityDataMapper_Factory implements e<AccountEntityDataMapper> {
    INSTANCE;

    @Override
    public AccountEntityDataMapper get() {
        return new AccountEntityDataMapper();
    }

    public static e<AccountEntityDataMapper> create() {
        return INSTANCE;
    }
}
