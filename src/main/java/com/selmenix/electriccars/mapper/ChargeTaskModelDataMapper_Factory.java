/*
 * Supplies Dagger with ChargeTaskModelDataMapper instances through a single enum constant; each
 * get() call builds a new one.
 */
package com.selmenix.electriccars.mapper;

import dagger.internal.Factory;

public enum ChargeTaskModelDataMapper_Factory implements Factory<ChargeTaskModelDataMapper> {
  INSTANCE;

  @Override
  public ChargeTaskModelDataMapper get() {
    return new ChargeTaskModelDataMapper();
  }

  public static Factory<ChargeTaskModelDataMapper> create() {
    return INSTANCE;
  }
}
