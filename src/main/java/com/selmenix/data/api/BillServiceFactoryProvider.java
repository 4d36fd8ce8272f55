/*
 * A Dagger Factory that builds a new BillServiceFactory on every get call. It reads the context
 * from the injected provider at that moment, not at construction.
 */
package com.selmenix.data.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillServiceFactoryProvider implements Factory<BillServiceFactory> {
  private final Provider<Context> contextProvider;

  public BillServiceFactoryProvider(final Provider<Context> contextProvider) {
    // This check runs only when Java assertions are enabled. Otherwise a null provider shows up as
    // a NullPointerException on the first get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BillServiceFactory get() {
    return new BillServiceFactory(contextProvider.get());
  }

  public static Factory<BillServiceFactory> create(final Provider<Context> contextProvider) {
    return new BillServiceFactoryProvider(contextProvider);
  }
}
