/*
 * Builds InvitationCodePresenter instances from a use case provider and an account mapper
 * provider, with get and the static create as the factory entry points.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.AccountModelDataMapper;

import javax.inject.Provider;

public final class InvitationCodePresenterFactory implements dagger.internal.Factory
{
	private final Provider<UseCase> useCaseProvider;
	private final Provider<AccountModelDataMapper> mapperProvider;


	@Override
	public Object get()
	{
		return createInstance();
	}

	public InvitationCodePresenterFactory(Provider<UseCase> useCaseProvider,
																				Provider<AccountModelDataMapper> mapperProvider)
	{
		// These checks only run when Java assertions are enabled; otherwise a null provider fails
		// later, in createInstance.
		assert useCaseProvider != null;
		this.useCaseProvider = useCaseProvider;
		assert mapperProvider != null;
		this.mapperProvider = mapperProvider;
	}

	public InvitationCodePresenter createInstance()
	{
		// Each call pulls values from both providers and builds a new presenter.
		return new InvitationCodePresenter(useCaseProvider.get(), mapperProvider.get());
	}

	public static dagger.internal.Factory<InvitationCodePresenter> create(Provider<UseCase> useCaseProvider,
																											Provider<AccountModelDataMapper> mapperProvider)
	{
		return new InvitationCodePresenterFactory(useCaseProvider, mapperProvider);
	}
}
