/*
 * Dagger factory held as a single enum constant; get builds a new VerifyEntityDataMapper on every
 * call, and create returns that constant.
 */
package com.selmenix.data.entity.mapper;

import dagger.internal.Factory;

public enum VerifyEntityDataMapper_Factory implements Factory<VerifyEntityDataMapper> {
  INSTANCE;

  @Override
  public VerifyEntityDataMapper get() {
    return new VerifyEntityDataMapper();
  }

  public static Factory<VerifyEntityDataMapper> create() {
    return INSTANCE;
  }
}
