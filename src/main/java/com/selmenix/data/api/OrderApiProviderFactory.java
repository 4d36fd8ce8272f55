/*
 * Dagger factory for OrderApiProvider. Each get call fetches a Context from the wrapped provider
 * and returns a new OrderApiProvider built on it.
 */
package com.selmenix.data.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderApiProviderFactory implements Factory {
  private final Provider<Context> contextProvider;

  public OrderApiProviderFactory(Provider<Context> contextProvider) {
    // Checked only when Java assertions are enabled; a null provider otherwise fails at
    // newInstance.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public OrderApiProvider newInstance() {
    return new OrderApiProvider(contextProvider.get());
  }

  public static Factory<OrderApiProvider> create(Provider<Context> contextProvider) {
    return new OrderApiProviderFactory(contextProvider);
  }
}
