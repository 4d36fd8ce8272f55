/*
 * Supplies Dagger with CarModelDataMapper instances through one enum constant; each get() builds a
 * new one.
 */
package com.selmenix.electriccars.mapper;

import dagger.internal.Factory;

public enum CarModelDataMapper_Factory implements Factory<CarModelDataMapper> {
  INSTANCE;

  @Override
  public CarModelDataMapper get() {
    return new CarModelDataMapper();
  }

  public static Factory<CarModelDataMapper> create() {
    return INSTANCE;
  }
}
