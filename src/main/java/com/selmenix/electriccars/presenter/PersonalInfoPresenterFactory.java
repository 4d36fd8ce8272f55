/*
 * Dagger factory that builds a new PersonalInfoPresenter on every get call from four providers,
 * with no members injection step.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.AccountModelDataMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PersonalInfoPresenterFactory implements Factory<PersonalInfoPresenter> {
  /**
   * The three use-case providers share one type, so only their order in get decides which use case
   * fills which constructor slot.
   */
  private final Provider<UseCase> headImgUseCaseProvider;

  private final Provider<UseCase> accountInfoUseCaseProvider;

  private final Provider<UseCase> custInfoUseCaseProvider;

  private final Provider<AccountModelDataMapper> accountMapperProvider;

  public PersonalInfoPresenterFactory(
      Provider<UseCase> headImgUseCaseProvider,
      Provider<UseCase> accountInfoUseCaseProvider,
      Provider<UseCase> custInfoUseCaseProvider,
      Provider<AccountModelDataMapper> accountMapperProvider) {
    // Asserts run only when assertions are enabled. Otherwise a null provider shows up as
    // NullPointerException in get.
    assert headImgUseCaseProvider != null;
    this.headImgUseCaseProvider = headImgUseCaseProvider;
    assert accountInfoUseCaseProvider != null;
    this.accountInfoUseCaseProvider = accountInfoUseCaseProvider;
    assert custInfoUseCaseProvider != null;
    this.custInfoUseCaseProvider = custInfoUseCaseProvider;
    assert accountMapperProvider != null;
    this.accountMapperProvider = accountMapperProvider;
  }

  @Override
  public PersonalInfoPresenter get() {
    // The order matches the constructor: headImg, accountInfo and custinfo use cases, then the
    // account mapper.
    return new PersonalInfoPresenter(
        headImgUseCaseProvider.get(),
        accountInfoUseCaseProvider.get(),
        custInfoUseCaseProvider.get(),
        accountMapperProvider.get());
  }

  public static Factory<PersonalInfoPresenter> create(
      Provider<UseCase> headImgUseCaseProvider,
      Provider<UseCase> accountInfoUseCaseProvider,
      Provider<UseCase> custInfoUseCaseProvider,
      Provider<AccountModelDataMapper> accountMapperProvider) {
    // Static creation helper that returns the factory through its Factory interface.
    return new PersonalInfoPresenterFactory(
        headImgUseCaseProvider,
        accountInfoUseCaseProvider,
        custInfoUseCaseProvider,
        accountMapperProvider);
  }
}
