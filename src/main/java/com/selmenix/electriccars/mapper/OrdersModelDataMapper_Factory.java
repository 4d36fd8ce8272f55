/*
 * Supplies Dagger with OrderMapper instances through one enum constant; each get() builds a new
 * one.
 */
package com.selmenix.electriccars.mapper;

import dagger.internal.Factory;

public enum OrdersModelDataMapper_Factory implements Factory<OrderMapper> {
  INSTANCE;

  @Override
  public OrderMapper get() {
    return new OrderMapper();
  }

  public static Factory<OrderMapper> create() {
    return INSTANCE;
  }
}
