/*
 * Supplies Dagger with CostModelDataMapper instances through a single enum constant; each get()
 * builds a new one.
 */
package com.selmenix.electriccars.mapper;

import dagger.internal.Factory;

public enum CostModelDataMapper_Factory implements Factory<CostModelDataMapper> {
  INSTANCE;

  @Override
  public CostModelDataMapper get() {
    return new CostModelDataMapper();
  }

  public static Factory<CostModelDataMapper> create() {
    return INSTANCE;
  }
}
