/*
 * Single-instance enum factory that returns a new InputFormPresenter, built with no arguments, on
 * each get().
 */
package com.selmenix.electriccars.presenter;

import dagger.internal.Factory;

public enum ReceiptInfoPresenter_Factory implements Factory<InputFormPresenter> {
  INSTANCE;

  @Override
  public InputFormPresenter get() {
    return new InputFormPresenter();
  }

  public static Factory<InputFormPresenter> create() {
    return INSTANCE;
  }
}
