/*
 * Supplies Dagger with PayMapper instances through one enum constant; each get() builds a new one.
 */
package com.selmenix.electriccars.mapper;

import dagger.internal.Factory;

public enum PayModelDataMapper_Factory implements Factory<PayMapper> {
  INSTANCE;

  @Override
  public PayMapper get() {
    return new PayMapper();
  }

  public static Factory<PayMapper> create() {
    return INSTANCE;
  }
}
