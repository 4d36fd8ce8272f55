/*
 * Supplies Dagger with CityModelDataMapper instances through a single enum constant; each get()
 * builds a new one.
 */
package com.selmenix.electriccars.mapper;

import dagger.internal.Factory;

public enum CityModelDataMapper_Factory implements Factory<CityModelDataMapper> {
  INSTANCE;

  @Override
  public CityModelDataMapper get() {
    return new CityModelDataMapper();
  }

  public static Factory<CityModelDataMapper> create() {
    return INSTANCE;
  }
}
