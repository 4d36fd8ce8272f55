/*
 * Supplies Dagger with StationMapper instances through one enum constant; each get() call builds a
 * new one.
 */
package com.selmenix.electriccars.mapper;

import dagger.internal.Factory;

public enum StationModelDataMapper_Factory implements Factory<StationMapper> {
  INSTANCE;

  @Override
  public StationMapper get() {
    return new StationMapper();
  }

  public static Factory<StationMapper> create() {
    return INSTANCE;
  }
}
