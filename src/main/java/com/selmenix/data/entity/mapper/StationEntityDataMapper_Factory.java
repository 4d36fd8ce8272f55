/*
 * Dagger factory held as a single enum constant; get builds a new StationEntityDataMapper on every
 * call, and create returns that constant.
 */
package com.selmenix.data.entity.mapper;

import dagger.internal.Factory;

public enum StationEntityDataMapper_Factory implements Factory<StationEntityDataMapper> {
  INSTANCE;

  @Override
  public StationEntityDataMapper get() {
    return new StationEntityDataMapper();
  }

  public static Factory<StationEntityDataMapper> create() {
    return INSTANCE;
  }
}
