/*
 * Supplies Dagger with BillModelDataMapper instances through a single enum constant; each get()
 * builds a new one.
 */
package com.selmenix.electriccars.mapper;

import dagger.internal.Factory;

public enum BillModelDataMapper_Factory implements Factory<BillModelDataMapper> {
  INSTANCE;

  @Override
  public BillModelDataMapper get() {
    return new BillModelDataMapper();
  }

  public static Factory<BillModelDataMapper> create() {
    return INSTANCE;
  }
}
