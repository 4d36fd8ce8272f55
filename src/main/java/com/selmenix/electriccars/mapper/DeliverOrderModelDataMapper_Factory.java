/*
 * Supplies Dagger with DeliverOrderModelDataMapper instances through a single enum constant; each
 * get() call builds a new one.
 */
package com.selmenix.electriccars.mapper;

import dagger.internal.Factory;

public enum DeliverOrderModelDataMapper_Factory implements Factory<DeliverOrderModelDataMapper> {
  INSTANCE;

  @Override
  public DeliverOrderModelDataMapper get() {
    return new DeliverOrderModelDataMapper();
  }

  public static Factory<DeliverOrderModelDataMapper> create() {
    return INSTANCE;
  }
}
