/*
 * Supplies Dagger with VerifyMapper instances through one enum constant; each get() builds a new
 * one.
 */
package com.selmenix.electriccars.mapper;

import dagger.internal.Factory;

public enum VerifyModelDataMapper_Factory implements Factory<VerifyMapper> {
  INSTANCE;

  @Override
  public VerifyMapper get() {
    return new VerifyMapper();
  }

  public static Factory<VerifyMapper> create() {
    return INSTANCE;
  }
}
