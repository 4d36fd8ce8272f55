/*
 * Builds RegisterPresenter instances from four providers, passed to the constructor in this order:
 * register use case, verify use case, account mapper, verify mapper.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.AccountModelDataMapper;
import com.selmenix.electriccars.mapper.VerifyMapper;

import javax.inject.Provider;

public final class RegisterPresenterFactory implements dagger.internal.Factory
{
	/**
	 * Two providers share the type Provider<UseCase>, so only argument position tells the register
	 * and verify use cases apart; swapped arguments still compile but wire the wrong use case.
	 */
	private final Provider<UseCase> registerUseCaseProvider;
	private final Provider<UseCase> verifyUseCaseProvider;
	private final Provider<AccountModelDataMapper> accountMapperProvider;
	private final Provider<VerifyMapper> verifyMapperProvider;


	@Override
	public Object get()
	{
		return createInstance();
	}

	public RegisterPresenterFactory(Provider<UseCase> registerUseCaseProvider,
									Provider<UseCase> verifyUseCaseProvider, Provider<AccountModelDataMapper> accountMapperProvider, Provider<VerifyMapper> verifyMapperProvider)
	{
		// These checks only run when Java assertions are enabled; otherwise a null provider fails
		// later, in createInstance.
		assert registerUseCaseProvider != null;
		this.registerUseCaseProvider = registerUseCaseProvider;
		assert verifyUseCaseProvider != null;
		this.verifyUseCaseProvider = verifyUseCaseProvider;
		assert accountMapperProvider != null;
		this.accountMapperProvider = accountMapperProvider;
		assert verifyMapperProvider != null;
		this.verifyMapperProvider = verifyMapperProvider;
	}

	public RegisterPresenter createInstance()
	{
		// Each call builds a new presenter, pulling from every provider once.
		return new RegisterPresenter(registerUseCaseProvider.get(), verifyUseCaseProvider.get(), accountMapperProvider.get(), verifyMapperProvider.get());
	}

	public static dagger.internal.Factory<RegisterPresenter> create(Provider<UseCase> registerUseCaseProvider,
																					Provider<UseCase> verifyUseCaseProvider, Provider<AccountModelDataMapper> accountMapperProvider, Provider<VerifyMapper> verifyMapperProvider)
	{
		return new RegisterPresenterFactory(registerUseCaseProvider, verifyUseCaseProvider, accountMapperProvider, verifyMapperProvider);
	}
}
