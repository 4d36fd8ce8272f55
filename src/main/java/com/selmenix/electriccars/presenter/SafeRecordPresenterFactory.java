/*
 * Builds SafeRecordPresenter instances from two providers, with get and the static create as the
 * factory entry points.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.SafeMapper;

import javax.inject.Provider;

public final class SafeRecordPresenterFactory implements dagger.internal.Factory
{
	private final Provider<UseCase> useCaseProvider;
	private final Provider<SafeMapper> mapperProvider;


	@Override
	public Object get()
	{
		return createInstance();
	}

	public SafeRecordPresenterFactory(Provider<UseCase> useCaseProvider,
																		Provider<SafeMapper> mapperProvider)
	{
		// These checks only run when Java assertions are enabled; otherwise a null provider fails
		// later, in createInstance.
		assert useCaseProvider != null;
		this.useCaseProvider = useCaseProvider;
		assert mapperProvider != null;
		this.mapperProvider = mapperProvider;
	}

	public SafeRecordPresenter createInstance()
	{
		// Each call pulls values from both providers and builds a new presenter.
		return new SafeRecordPresenter(useCaseProvider.get(), mapperProvider.get());
	}

	public static dagger.internal.Factory<SafeRecordPresenter> create(Provider<UseCase> useCaseProvider,
																											Provider<SafeMapper> mapperProvider)
	{
		return new SafeRecordPresenterFactory(useCaseProvider, mapperProvider);
	}
}
