package com.selmenix.electriccars.presenter;

import dagger.internal.Factory;

/**
 * Holds no state, so one enum constant serves every request; each get() builds a fresh presenter.
 */
public enum MainPresenter_Factory implements Factory<MainPresenter> {
  INSTANCE;

  @Override
  public MainPresenter get() {
    return new MainPresenter();
  }

  public static Factory<MainPresenter> create() {
    return INSTANCE;
  }
}
