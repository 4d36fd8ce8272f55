/*
 * Supplies Dagger with WalletMapper instances through one enum constant; each get() builds a new
 * one.
 */
package com.selmenix.electriccars.mapper;

import dagger.internal.Factory;

public enum WalletModelDataMapper_Factory implements Factory<WalletMapper> {
  INSTANCE;

  @Override
  public WalletMapper get() {
    return new WalletMapper();
  }

  public static Factory<WalletMapper> create() {
    return INSTANCE;
  }
}
