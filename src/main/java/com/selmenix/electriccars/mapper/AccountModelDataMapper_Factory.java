/*
 * Supplies Dagger with AccountModelDataMapper instances through a single enum constant; each get()
 * builds a new one.
 */
package com.selmenix.electriccars.mapper;

import dagger.internal.Factory;

public enum AccountModelDataMapper_Factory implements Factory<AccountModelDataMapper> {
  INSTANCE;

  @Override
  public AccountModelDataMapper get() {
    return new AccountModelDataMapper();
  }

  public static Factory<AccountModelDataMapper> create() {
    return INSTANCE;
  }
}
