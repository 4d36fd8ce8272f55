/*
 * Dagger factory that constructs a new PayPasswordResetPresenter on every get(), reading each of
 * its four dependencies from the matching Provider at that moment. The two UseCase providers are
 * told apart only by position, verification code first and pay password second. This order must
 * therefore match the presenter's constructor.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.AccountModelDataMapper;
import com.selmenix.electriccars.mapper.VerifyMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PayPasswordResetPresenter_Factory implements Factory<PayPasswordResetPresenter> {
  /**
   * Stored providers are only invoked in get(), so nothing is built when the factory is created.
   */
  private final Provider<UseCase> verifyCodeUseCaseProvider;

  private final Provider<UseCase> payPasswordUseCaseProvider;

  private final Provider<VerifyMapper> verifyModelMapperProvider;

  private final Provider<AccountModelDataMapper> accountModelMapperProvider;

  public PayPasswordResetPresenter_Factory(
      Provider<UseCase> verifyCodeUseCaseProvider,
      Provider<UseCase> payPasswordUseCaseProvider,
      Provider<VerifyMapper> verifyModelMapperProvider,
      Provider<AccountModelDataMapper> accountModelMapperProvider) {
    // These checks run only with Java assertions enabled; without them a null provider fails on
    // the first get().
    assert verifyCodeUseCaseProvider != null;
    this.verifyCodeUseCaseProvider = verifyCodeUseCaseProvider;
    assert payPasswordUseCaseProvider != null;
    this.payPasswordUseCaseProvider = payPasswordUseCaseProvider;
    assert verifyModelMapperProvider != null;
    this.verifyModelMapperProvider = verifyModelMapperProvider;
    assert accountModelMapperProvider != null;
    this.accountModelMapperProvider = accountModelMapperProvider;
  }

  @Override
  public PayPasswordResetPresenter get() {
    return new PayPasswordResetPresenter(
        verifyCodeUseCaseProvider.get(),
        payPasswordUseCaseProvider.get(),
        verifyModelMapperProvider.get(),
        accountModelMapperProvider.get());
  }

  /**
   * Static creation entry; each call returns its own factory.
   */
  public static Factory<PayPasswordResetPresenter> create(
      Provider<UseCase> verifyCodeUseCaseProvider,
      Provider<UseCase> payPasswordUseCaseProvider,
      Provider<VerifyMapper> verifyModelMapperProvider,
      Provider<AccountModelDataMapper> accountModelMapperProvider) {
    return new PayPasswordResetPresenter_Factory(
        verifyCodeUseCaseProvider,
        payPasswordUseCaseProvider,
        verifyModelMapperProvider,
        accountModelMapperProvider);
  }
}
