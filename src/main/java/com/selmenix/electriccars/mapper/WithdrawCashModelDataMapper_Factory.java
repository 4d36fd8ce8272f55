/*
 * Supplies Dagger with WithdrawCashMapper instances through a single enum constant; each get()
 * call builds a new one.
 */
package com.selmenix.electriccars.mapper;

import dagger.internal.Factory;

public enum WithdrawCashModelDataMapper_Factory implements Factory<WithdrawCashMapper> {
  INSTANCE;

  @Override
  public WithdrawCashMapper get() {
    return new WithdrawCashMapper();
  }

  public static Factory<WithdrawCashMapper> create() {
    return INSTANCE;
  }
}
