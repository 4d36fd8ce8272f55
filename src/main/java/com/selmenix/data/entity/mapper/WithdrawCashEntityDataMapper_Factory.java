/*
 * Dagger factory held as a single enum constant; get builds a new WithdrawCashEntityDataMapper on
 * every call, and create returns that same constant.
 */
package com.selmenix.data.entity.mapper;

import dagger.internal.Factory;

public enum WithdrawCashEntityDataMapper_Factory implements Factory<WithdrawCashEntityDataMapper> {
  INSTANCE;

  @Override
  public WithdrawCashEntityDataMapper get() {
    return new WithdrawCashEntityDataMapper();
  }

  public static Factory<WithdrawCashEntityDataMapper> create() {
    return INSTANCE;
  }
}
