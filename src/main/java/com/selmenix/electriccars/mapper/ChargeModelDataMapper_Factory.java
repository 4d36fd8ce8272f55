/*
 * Supplies Dagger with ChargeModelDataMapper instances through a single enum constant; each get()
 * builds a new one.
 */
package com.selmenix.electriccars.mapper;

import dagger.internal.Factory;

public enum ChargeModelDataMapper_Factory implements Factory<ChargeModelDataMapper> {
  INSTANCE;

  @Override
  public ChargeModelDataMapper get() {
    return new ChargeModelDataMapper();
  }

  public static Factory<ChargeModelDataMapper> create() {
    return INSTANCE;
  }
}
