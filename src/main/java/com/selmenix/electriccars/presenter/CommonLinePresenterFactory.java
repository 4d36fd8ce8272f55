/*
 * Injection factories for two presenters. The outer class builds CommonLinePresenter from one use
 * case provider, and the nested Lines class builds CommonLinePresenter2 from two. Each call
 * constructs a new presenter from whatever the providers return at that moment, so no instance is
 * kept.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonLinePresenterFactory implements Factory<CommonLinePresenter> {
  private final Provider<UseCase> useCaseProvider;

  public CommonLinePresenterFactory(Provider<UseCase> useCaseProvider) {
    // This check runs only when assertions are enabled. Otherwise a null provider shows up as a
    // NullPointerException in get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CommonLinePresenter get() {
    return new CommonLinePresenter(useCaseProvider.get());
  }

  public static Factory<CommonLinePresenter> newFactory(Provider<UseCase> useCaseProvider) {
    return new CommonLinePresenterFactory(useCaseProvider);
  }

  /**
   * Takes the providers for getting and for deleting common lines, in that order, and passes their
   * values to the CommonLinePresenter2 constructor in the same order. Swapping the arguments given
   * to create would swap the two use cases.
   */
  public static final class Lines implements Factory<CommonLinePresenter2> {
      private final Provider<UseCase> getCommonLineUseCaseProvider;
      private final Provider<UseCase> deleteCommonLineUseCaseProvider;

      public Lines(Provider<UseCase> getCommonLineUseCaseProvider,
                   Provider<UseCase> deleteCommonLineUseCaseProvider) {
          assert getCommonLineUseCaseProvider != null;
          this.getCommonLineUseCaseProvider = getCommonLineUseCaseProvider;
          assert deleteCommonLineUseCaseProvider != null;
          this.deleteCommonLineUseCaseProvider = deleteCommonLineUseCaseProvider;
      }

      @Override
      public CommonLinePresenter2 get() {
          return new CommonLinePresenter2(getCommonLineUseCaseProvider.get(),
                  deleteCommonLineUseCaseProvider.get());
      }

      /**
       * Static entry point that only wraps the two providers in a new Lines.
       */
      public static Factory<CommonLinePresenter2> create(Provider<UseCase> getCommonLineUseCaseProvider,
                                                         Provider<UseCase> deleteCommonLineUseCaseProvider) {
          return new Lines(getCommonLineUseCaseProvider, deleteCommonLineUseCaseProvider);
      }

      /**
       * Does the same as get(): a fresh presenter built from fresh provider values on every call.
       */
      public CommonLinePresenter2 newInstance() {
          return new CommonLinePresenter2(getCommonLineUseCaseProvider.get(),
                  deleteCommonLineUseCaseProvider.get());
      }
  }
}
