/*
 * Builds PayPasswordPresenter instances from two providers, with get and the static create as the
 * factory entry points.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.PayMapper;

import javax.inject.Provider;

public final class PayPasswordPresenterFactory implements dagger.internal.Factory
{
	private final Provider<UseCase> useCaseProvider;
	private final Provider<PayMapper> mapperProvider;


	@Override
	public Object get()
	{
		return createInstance();
	}

	public PayPasswordPresenterFactory(Provider<UseCase> useCaseProvider,
																			Provider<PayMapper> mapperProvider)
	{
		// These checks only run when Java assertions are enabled; otherwise a null provider fails
		// later, in createInstance.
		assert useCaseProvider != null;
		this.useCaseProvider = useCaseProvider;
		assert mapperProvider != null;
		this.mapperProvider = mapperProvider;
	}

	public PayPasswordPresenter createInstance()
	{
		// Each call pulls values from both providers and builds a new presenter.
		return new PayPasswordPresenter(useCaseProvider.get(), mapperProvider.get());
	}

	public static dagger.internal.Factory<PayPasswordPresenter> create(Provider<UseCase> useCaseProvider,
																											Provider<PayMapper> mapperProvider)
	{
		return new PayPasswordPresenterFactory(useCaseProvider, mapperProvider);
	}
}
