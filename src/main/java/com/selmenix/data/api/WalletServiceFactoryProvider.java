/*
 * A Dagger Factory that builds a new WalletServiceFactory on each get call, using the context its
 * provider returns at that time.
 */
package com.selmenix.data.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletServiceFactoryProvider implements Factory<WalletServiceFactory> {
  private final Provider<Context> contextProvider;

  public WalletServiceFactoryProvider(final Provider<Context> contextProvider) {
    assert contextProvider != null;
    // This check runs only under enabled assertions; otherwise a null provider fails at get.
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletServiceFactory get() {
    // Repeated calls give separate factory objects, since none is cached.
    return new WalletServiceFactory(contextProvider.get());
  }

  public static Factory<WalletServiceFactory> create(final Provider<Context> contextProvider) {
    return new WalletServiceFactoryProvider(contextProvider);
  }
}
