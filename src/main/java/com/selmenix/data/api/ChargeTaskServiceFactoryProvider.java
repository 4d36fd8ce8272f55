/*
 * A Dagger Factory for ChargeTaskServiceFactory. Each get call constructs a new factory from the
 * context the injected provider supplies.
 */
package com.selmenix.data.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargeTaskServiceFactoryProvider implements Factory<ChargeTaskServiceFactory> {
  private final Provider<Context> contextProvider;

  public ChargeTaskServiceFactoryProvider(final Provider<Context> contextProvider) {
    // This guard is active only under enabled assertions; a null provider otherwise fails on get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChargeTaskServiceFactory get() {
    // Does no caching; any scoping has to come from the code that calls get.
    return new ChargeTaskServiceFactory(contextProvider.get());
  }

  public static Factory<ChargeTaskServiceFactory> create(final Provider<Context> contextProvider) {
    return new ChargeTaskServiceFactoryProvider(contextProvider);
  }
}
