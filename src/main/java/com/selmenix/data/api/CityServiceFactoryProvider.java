/*
 * A Dagger Factory that creates a new CityServiceFactory on each get call, using the context the
 * provider returns at that time.
 */
package com.selmenix.data.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityServiceFactoryProvider implements Factory<CityServiceFactory> {
  private final Provider<Context> contextProvider;

  public CityServiceFactoryProvider(final Provider<Context> contextProvider) {
    assert contextProvider != null;
    // Verified only with assertions enabled; otherwise a null provider causes a
    // NullPointerException on get.
    this.contextProvider = contextProvider;
  }

  @Override
  public CityServiceFactory get() {
    // Each call gives a separate factory, since nothing is stored.
    return new CityServiceFactory(contextProvider.get());
  }

  public static Factory<CityServiceFactory> create(final Provider<Context> contextProvider) {
    return new CityServiceFactoryProvider(contextProvider);
  }
}
