/*
 * Dagger factory for ImageApiProvider. get and newInstance each fetch a Context from the wrapped
 * provider and build a new ImageApiProvider with it.
 */
package com.selmenix.data.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageApiProviderFactory implements Factory {
  private final Provider<Context> contextProvider;

  public ImageApiProviderFactory(Provider<Context> contextProvider) {
    // This is checked only when Java assertions are enabled; a null provider otherwise fails
    // later, at newInstance.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public ImageApiProvider newInstance() {
    return new ImageApiProvider(contextProvider.get());
  }

  public static Factory<ImageApiProvider> create(Provider<Context> contextProvider) {
    return new ImageApiProviderFactory(contextProvider);
  }
}
