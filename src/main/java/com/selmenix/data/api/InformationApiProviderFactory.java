/*
 * Dagger factory for InformationApiProvider. The static create wraps a Context provider, and each
 * get call builds a new InformationApiProvider from a freshly fetched Context.
 */
package com.selmenix.data.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationApiProviderFactory implements Factory {
  private final Provider<Context> contextProvider;

  public InformationApiProviderFactory(Provider<Context> contextProvider) {
    // Enforced only when Java assertions are on; without them a null provider surfaces at
    // newInstance.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public InformationApiProvider newInstance() {
    return new InformationApiProvider(contextProvider.get());
  }

  public static Factory<InformationApiProvider> create(Provider<Context> contextProvider) {
    return new InformationApiProviderFactory(contextProvider);
  }
}
