/*
 * Dagger factory for CostApiProvider. Each get call takes a Context from the wrapped provider and
 * builds a new CostApiProvider from it.
 */
package com.selmenix.data.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CostApiProviderFactory implements Factory {
  private final Provider<Context> contextProvider;

  public CostApiProviderFactory(Provider<Context> contextProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider fails at
    // newInstance.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public CostApiProvider newInstance() {
    return new CostApiProvider(contextProvider.get());
  }

  public static Factory<CostApiProvider> create(Provider<Context> contextProvider) {
    return new CostApiProviderFactory(contextProvider);
  }
}
