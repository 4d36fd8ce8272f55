/*
 * Dagger factory held as a single enum constant; get builds a new SafeEntityDataMapper on every
 * call, and create returns that constant.
 */
package com.selmenix.data.entity.mapper;

import dagger.internal.Factory;

public enum SafeEntityDataMapper_Factory implements Factory<SafeEntityDataMapper> {
  INSTANCE;

  @Override
  public SafeEntityDataMapper get() {
    return new SafeEntityDataMapper();
  }

  public static Factory<SafeEntityDataMapper> create() {
    return INSTANCE;
  }
}
