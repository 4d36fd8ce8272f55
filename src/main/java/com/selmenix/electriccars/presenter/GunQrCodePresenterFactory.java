/*
 * Builds GunQrCodePresenter instances from two providers, with get and the static create as the
 * factory entry points.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.StationMapper;

import javax.inject.Provider;

public final class GunQrCodePresenterFactory implements dagger.internal.Factory
{
	private final Provider<UseCase> useCaseProvider;
	private final Provider<StationMapper> mapperProvider;


	@Override
	public Object get()
	{
		return createInstance();
	}

	public GunQrCodePresenterFactory(Provider<UseCase> useCaseProvider,
																	 Provider<StationMapper> mapperProvider)
	{
		// These checks only run when Java assertions are enabled; otherwise a null provider fails
		// later, in createInstance.
		assert useCaseProvider != null;
		this.useCaseProvider = useCaseProvider;
		assert mapperProvider != null;
		this.mapperProvider = mapperProvider;
	}

	public GunQrCodePresenter createInstance()
	{
		// Each call pulls values from both providers and builds a new presenter.
		return new GunQrCodePresenter(useCaseProvider.get(), mapperProvider.get());
	}

	public static dagger.internal.Factory<GunQrCodePresenter> create(Provider<UseCase> useCaseProvider,
																											Provider<StationMapper> mapperProvider)
	{
		return new GunQrCodePresenterFactory(useCaseProvider, mapperProvider);
	}
}
