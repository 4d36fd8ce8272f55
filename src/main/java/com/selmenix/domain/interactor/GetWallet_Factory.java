/*
 * Builds GetWallet instances on demand for Dagger. The factory keeps one provider per constructor
 * argument plus a members injector. Each get() call asks every provider for a value, constructs a
 * new GetWallet, and runs member injection on it before returning it. The static create method is
 * a shorthand for the constructor that returns the result typed as Factory<GetWallet>.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.WalletRepository;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetWallet_Factory implements Factory<GetWallet> {
  /**
   * Applied in get() after construction, so any field or method injection on GetWallet happens
   * after its constructor has run.
   */
  private final dagger.MembersInjector<GetWallet> getWalletMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public GetWallet_Factory(
      dagger.MembersInjector<GetWallet> getWalletMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and only surfaces when get() calls it.
    assert getWalletMembersInjector != null;
    this.getWalletMembersInjector = getWalletMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert walletRepositoryProvider != null;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public GetWallet get() {
    // Each provider's get() is called once per call, left to right in constructor order. The new
    // instance then goes to MembersInjectors.injectMembers with the members injector.
    return MembersInjectors.injectMembers(
        getWalletMembersInjector,
        new GetWallet(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            walletRepositoryProvider.get()));
  }

  /**
   * Returns a new factory on every call; no instance is cached.
   */
  public static Factory<GetWallet> create(
      dagger.MembersInjector<GetWallet> getWalletMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new GetWallet_Factory(
        getWalletMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        walletRepositoryProvider);
  }
}
