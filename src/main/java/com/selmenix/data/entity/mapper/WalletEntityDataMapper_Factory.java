/*
 * Dagger factory held as a single enum constant; get builds a new WalletEntityDataMapper on every
 * call, and create returns that constant.
 */
package com.selmenix.data.entity.mapper;

import dagger.internal.Factory;

public enum WalletEntityDataMapper_Factory implements Factory<WalletEntityDataMapper> {
  INSTANCE;

  @Override
  public WalletEntityDataMapper get() {
    return new WalletEntityDataMapper();
  }

  public static Factory<WalletEntityDataMapper> create() {
    return INSTANCE;
  }
}
