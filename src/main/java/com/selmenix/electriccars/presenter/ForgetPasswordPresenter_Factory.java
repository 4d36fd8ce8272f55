/*
 * Dagger factory producing a new ForgetPasswordPresenter on each get(), with each dependency taken
 * from its Provider at call time. Three of the providers share the UseCase type: forget,
 * verification code and SMS verify. Their order here must line up with the presenter's constructor
 * parameters, because a mismatch would still compile but send each request to the wrong use case.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.AccountModelDataMapper;
import com.selmenix.electriccars.mapper.VerifyMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
  /**
   * Held as providers and only called inside get(), so none of the dependencies is obtained until
   * a presenter is requested.
   */
  private final Provider<UseCase> forgetUseCaseProvider;

  private final Provider<UseCase> verifyCodeUseCaseProvider;

  private final Provider<UseCase> smsVerifyUseCaseProvider;

  private final Provider<AccountModelDataMapper> accountModelMapperProvider;

  private final Provider<VerifyMapper> verifyModelMapperProvider;

  public ForgetPasswordPresenter_Factory(
      Provider<UseCase> forgetUseCaseProvider,
      Provider<UseCase> verifyCodeUseCaseProvider,
      Provider<UseCase> smsVerifyUseCaseProvider,
      Provider<AccountModelDataMapper> accountModelMapperProvider,
      Provider<VerifyMapper> verifyModelMapperProvider) {
    // These asserts fire only with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException on the first get().
    assert forgetUseCaseProvider != null;
    this.forgetUseCaseProvider = forgetUseCaseProvider;
    assert verifyCodeUseCaseProvider != null;
    this.verifyCodeUseCaseProvider = verifyCodeUseCaseProvider;
    assert smsVerifyUseCaseProvider != null;
    this.smsVerifyUseCaseProvider = smsVerifyUseCaseProvider;
    assert accountModelMapperProvider != null;
    this.accountModelMapperProvider = accountModelMapperProvider;
    assert verifyModelMapperProvider != null;
    this.verifyModelMapperProvider = verifyModelMapperProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    return new ForgetPasswordPresenter(
        forgetUseCaseProvider.get(),
        verifyCodeUseCaseProvider.get(),
        smsVerifyUseCaseProvider.get(),
        accountModelMapperProvider.get(),
        verifyModelMapperProvider.get());
  }

  /**
   * Static creation method; each call returns a separate factory.
   */
  public static Factory<ForgetPasswordPresenter> create(
      Provider<UseCase> forgetUseCaseProvider,
      Provider<UseCase> verifyCodeUseCaseProvider,
      Provider<UseCase> smsVerifyUseCaseProvider,
      Provider<AccountModelDataMapper> accountModelMapperProvider,
      Provider<VerifyMapper> verifyModelMapperProvider) {
    return new ForgetPasswordPresenter_Factory(
        forgetUseCaseProvider,
        verifyCodeUseCaseProvider,
        smsVerifyUseCaseProvider,
        accountModelMapperProvider,
        verifyModelMapperProvider);
  }
}
