/*
 * A Dagger Factory for ReportServiceFactory. Each get call builds a new instance from the context
 * the injected provider returns then.
 */
package com.selmenix.data.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportServiceFactoryProvider implements Factory<ReportServiceFactory> {
  private final Provider<Context> contextProvider;

  public ReportServiceFactoryProvider(final Provider<Context> contextProvider) {
    assert contextProvider != null;
    // Only checked with assertions enabled; otherwise a null provider surfaces at get.
    this.contextProvider = contextProvider;
  }

  @Override
  public ReportServiceFactory get() {
    // No caching: repeated calls return distinct ReportServiceFactory objects.
    return new ReportServiceFactory(contextProvider.get());
  }

  public static Factory<ReportServiceFactory> create(final Provider<Context> contextProvider) {
    return new ReportServiceFactoryProvider(contextProvider);
  }
}
