/*
 * Provides AccountApiProvider instances, not a settings type. Each get call builds a new
 * AccountApiProvider from the context the injected provider returns at that moment.
 */
package com.selmenix.data.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsServiceFactoryProvider implements Factory<AccountApiProvider> {
  private final Provider<Context> contextProvider;

  public SettingsServiceFactoryProvider(final Provider<Context> contextProvider) {
    assert contextProvider != null;
    // Enforced only when assertions are enabled; a null provider otherwise fails on the first get.
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountApiProvider get() {
    // A new AccountApiProvider is created on every call; none is kept.
    return new AccountApiProvider(contextProvider.get());
  }

  public static Factory<AccountApiProvider> create(final Provider<Context> contextProvider) {
    return new SettingsServiceFactoryProvider(contextProvider);
  }
}
