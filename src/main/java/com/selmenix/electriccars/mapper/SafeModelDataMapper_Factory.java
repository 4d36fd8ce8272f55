/*
 * Supplies Dagger with SafeMapper instances through one enum constant; each get() builds a new
 * one.
 */
package com.selmenix.electriccars.mapper;

import dagger.internal.Factory;

public enum SafeModelDataMapper_Factory implements Factory<SafeMapper> {
  INSTANCE;

  @Override
  public SafeMapper get() {
    return new SafeMapper();
  }

  public static Factory<SafeMapper> create() {
    return INSTANCE;
  }
}
