/*
 * Dagger factory for MainPresenter: it keeps one provider for the banner use case and one for the
 * message mapper, and passes their current values to the presenter constructor on every get(). The
 * constructor and the static create method yield the same kind of factory.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.MessageModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds the providers of the banner-message use case and the message mapper; each get() builds a
 * fresh presenter from them.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<UseCase> bannerUseCaseProvider;
  private final Provider<MessageModelDataMapper> messageMapperProvider;

  public MainPresenter_Factory(Provider<UseCase> bannerUseCaseProvider,
      Provider<MessageModelDataMapper> messageMapperProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails with a NullPointerException on the first get().
    assert bannerUseCaseProvider != null;
    this.bannerUseCaseProvider = bannerUseCaseProvider;
    assert messageMapperProvider != null;
    this.messageMapperProvider = messageMapperProvider;
  }

  @Override
  public MainPresenter get() {
    return new MainPresenter(bannerUseCaseProvider.get(), messageMapperProvider.get());
  }

  public static Factory<MainPresenter> create(Provider<UseCase> bannerUseCaseProvider,
      Provider<MessageModelDataMapper> messageMapperProvider) {
    return new MainPresenter_Factory(bannerUseCaseProvider, messageMapperProvider);
  }
}
