/*
 * Dagger factory for StationApiProvider. get and newInstance each fetch a Context from the wrapped
 * provider and return a new StationApiProvider.
 */
package com.selmenix.data.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationApiProviderFactory implements Factory {
  private final Provider<Context> contextProvider;

  public StationApiProviderFactory(Provider<Context> contextProvider) {
    // Enforced only with Java assertions on; without them a null provider surfaces at newInstance.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public StationApiProvider newInstance() {
    return new StationApiProvider(contextProvider.get());
  }

  public static Factory<StationApiProvider> create(Provider<Context> contextProvider) {
    return new StationApiProviderFactory(contextProvider);
  }
}
