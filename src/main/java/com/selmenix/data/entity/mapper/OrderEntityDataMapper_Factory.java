/*
 * Dagger factory held as a single enum constant; get builds a new OrderEntityDataMapper on every
 * call, and create returns that constant.
 */
package com.selmenix.data.entity.mapper;

import dagger.internal.Factory;

public enum OrderEntityDataMapper_Factory implements Factory<OrderEntityDataMapper> {
  INSTANCE;

  @Override
  public OrderEntityDataMapper get() {
    return new OrderEntityDataMapper();
  }

  public static Factory<OrderEntityDataMapper> create() {
    return INSTANCE;
  }
}
