/*
 * A Dagger Factory for WithdrawServiceFactory. Every get call constructs a new factory from the
 * context the injected provider supplies then.
 */
package com.selmenix.data.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawServiceFactoryProvider implements Factory<WithdrawServiceFactory> {
  private final Provider<Context> contextProvider;

  public WithdrawServiceFactoryProvider(final Provider<Context> contextProvider) {
    assert contextProvider != null;
    // Active only when Java assertions are on; without them a null provider leads to a
    // NullPointerException in get.
    this.contextProvider = contextProvider;
  }

  @Override
  public WithdrawServiceFactory get() {
    // Nothing is stored, so each call returns a distinct factory.
    return new WithdrawServiceFactory(contextProvider.get());
  }

  public static Factory<WithdrawServiceFactory> create(final Provider<Context> contextProvider) {
    return new WithdrawServiceFactoryProvider(contextProvider);
  }
}
