/*
 * Dagger factory for AccountEntityDataMapper. The single enum constant builds a new mapper on
 * every get call.
 */
package com.selmenix.data.entity.mapper;

import dagger.internal.Factory;

public enum AccountEntityDataMapper_Factory implements Factory<AccountEntityDataMapper> {
    INSTANCE;

    @Override
    public AccountEntityDataMapper get() {
        return new AccountEntityDataMapper();
    }

    public static Factory<AccountEntityDataMapper> create() {
        return INSTANCE;
    }
}
