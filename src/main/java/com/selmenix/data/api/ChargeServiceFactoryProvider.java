/*
 * A Dagger Factory that builds a fresh ChargeServiceFactory on each get call, from the context its
 * provider returns at that moment.
 */
package com.selmenix.data.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargeServiceFactoryProvider implements Factory<ChargeServiceFactory> {
  private final Provider<Context> contextProvider;

  public ChargeServiceFactoryProvider(final Provider<Context> contextProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at the first get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChargeServiceFactory get() {
    // No instance is cached, so repeated get calls give distinct factories.
    return new ChargeServiceFactory(contextProvider.get());
  }

  public static Factory<ChargeServiceFactory> create(final Provider<Context> contextProvider) {
    return new ChargeServiceFactoryProvider(contextProvider);
  }
}
