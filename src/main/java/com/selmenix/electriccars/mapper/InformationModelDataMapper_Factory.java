/*
 * Supplies Dagger with InformationModelDataMapper instances through a single enum constant; each
 * get() call builds a new one.
 */
package com.selmenix.electriccars.mapper;

import dagger.internal.Factory;

public enum InformationModelDataMapper_Factory implements Factory<InformationModelDataMapper> {
  INSTANCE;

  @Override
  public InformationModelDataMapper get() {
    return new InformationModelDataMapper();
  }

  public static Factory<InformationModelDataMapper> create() {
    return INSTANCE;
  }
}
