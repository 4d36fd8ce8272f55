/*
 * Supplies CarServiceFactory instances to Dagger, building each one from the context the injected
 * provider returns when get is called.
 */
package com.selmenix.data.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarServiceFactoryProvider implements Factory<CarServiceFactory> {
  private final Provider<Context> contextProvider;

  public CarServiceFactoryProvider(final Provider<Context> contextProvider) {
    // Enforced only with Java assertions enabled; without them a null provider fails at get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarServiceFactory get() {
    // Nothing is cached here: each get returns a separate CarServiceFactory.
    return new CarServiceFactory(contextProvider.get());
  }

  public static Factory<CarServiceFactory> create(final Provider<Context> contextProvider) {
    return new CarServiceFactoryProvider(contextProvider);
  }
}
