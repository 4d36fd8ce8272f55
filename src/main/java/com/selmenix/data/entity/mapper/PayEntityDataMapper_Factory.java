/*
 * Dagger factory held as a single enum constant; get builds a new PayEntityDataMapper on every
 * call, and create returns that constant.
 */
package com.selmenix.data.entity.mapper;

import dagger.internal.Factory;

public enum PayEntityDataMapper_Factory implements Factory<PayEntityDataMapper> {
  INSTANCE;

  @Override
  public PayEntityDataMapper get() {
    return new PayEntityDataMapper();
  }

  public static Factory<PayEntityDataMapper> create() {
    return INSTANCE;
  }
}
