/*
 * Builds the object graph for MapFrag from an ActivityModule, an optional CarModule and a parent
 * AppComponent. The car repository and both thread objects are read from the AppComponent,
 * combined by the CarModule into a car-position UseCase, then joined with a CarModelDataMapper in
 * a CarPositionPresenter. The use case, mapper and presenter are cached per component, and the
 * presenter provider is handed to the MapFrag members injector.
 */
package com.selmenix.electriccars.di.component;

import android.app.Activity;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.CarRepository;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.CarModule;
import com.selmenix.electriccars.injection.usecase.CarPositionFactory;
import com.selmenix.electriccars.presenter.CarPositionPresenter;
import com.selmenix.electriccars.view.fragment.MapFrag;

import javax.inject.Provider;

public final class DaggerMapFragComponent implements MapComponent
{
	private javax.inject.Provider<android.app.Activity> getActivityProvider;

	private Provider<CarRepository> getCarRepositoryProvider;

	private Provider<ThreadExecutor> getThreadExecutorProvider;

	private Provider<PostExecutionThread> getPostExecutionThreadProvider;

	private Provider<UseCase> carPositionUseCaseProvider;

	private javax.inject.Provider<com.selmenix.electriccars.mapper.CarModelDataMapper> carModelDataMapperProvider;

	private Provider<CarPositionPresenter> carPositionPresenterProvider;

	private dagger.MembersInjector<com.selmenix.electriccars.view.fragment.MapFrag> mapFragMembersInjector;

	private DaggerMapFragComponent(Builder builder)
	{
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder()
	{
		return new Builder();
	}

	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder)
	{
		this.getActivityProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.ActivityModuleFactory.create(
								builder.activityModule));
		// Each get() calls the AppComponent getter, which is not cached here but returns the
		// parent's cached instance; a null result throws NullPointerException with the message
		// shown.
		this.getCarRepositoryProvider =
				new dagger.internal.Factory<CarRepository>()
				{
					// Captured from the builder when initialize runs, so later builder changes do
					// not affect this factory.
					private final AppComponent appComponent = builder.appComponent;

					@Override
					public CarRepository get()
					{
						return dagger.internal.Preconditions.checkNotNull(appComponent.getCarRepository(),
								"Cannot return null from a non-@Nullable component method");
					}
				};
		this.getThreadExecutorProvider =
				new dagger.internal.Factory<ThreadExecutor>()
				{
					private final AppComponent appComponent = builder.appComponent;

					@Override
					public ThreadExecutor get()
					{
						return dagger.internal.Preconditions.checkNotNull(appComponent.getThreadExecutor(),
								"Cannot return null from a non-@Nullable component method");
					}
				};
		this.getPostExecutionThreadProvider =
				new dagger.internal.Factory<PostExecutionThread>()
				{
					private final AppComponent appComponent = builder.appComponent;

					@Override
					public PostExecutionThread get()
					{
						return dagger.internal.Preconditions.checkNotNull(appComponent.getPostExecutionThread(),
								"Cannot return null from a non-@Nullable component method");
					}
				};
		// Cached, so one UseCase per component, built by CarPositionFactory from mapFragModule and
		// the three AppComponent-backed providers.
		this.carPositionUseCaseProvider =
				dagger.internal.DoubleCheck.provider(
						CarPositionFactory.create(
								builder.mapFragModule,
								getCarRepositoryProvider,
								getThreadExecutorProvider,
								getPostExecutionThreadProvider));
		this.carModelDataMapperProvider =
				dagger.internal.DoubleCheck.provider(com.selmenix.electriccars.mapper.CarModelDataMapper_Factory.create());
		// The presenter is cached, so every MapFrag injected through one component gets a provider
		// returning the same presenter.
		this.carPositionPresenterProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.presenter.CarPositionPresenterFactory.create(
								carPositionUseCaseProvider, carModelDataMapperProvider));
		this.mapFragMembersInjector =
				com.selmenix.electriccars.view.fragment.MapFragMembersInjector.create(
						carPositionPresenterProvider);
	}

	@Override
	public Activity getActivity()
	{
		return getActivityProvider.get();
	}

	@Override
	public void inject(MapFrag mapFrag)
	{
		mapFragMembersInjector.injectMembers(mapFrag);
	}

	public static final class Builder
	{
		private ActivityModule activityModule;

		private CarModule mapFragModule;

		private AppComponent appComponent;

		private Builder()
		{
		}

		/**
		 * activityModule is checked first, then a missing CarModule is filled with a new default
		 * one, then appComponent is required; with both required parts missing, the exception
		 * names ActivityModule.
		 */
		public MapComponent build()
		{
			if (activityModule == null)
			{
				throw new IllegalStateException(ActivityModule.class.getCanonicalName() +
														" must be set");
			}
			if (mapFragModule == null)
			{
				this.mapFragModule =
						new CarModule();
			}
			if (appComponent == null)
			{
				throw new IllegalStateException(AppComponent.class.getCanonicalName() +
														" must be set");
			}
			return new DaggerMapFragComponent(this);
		}

		public Builder setActivityModule(ActivityModule activityModule)
		{
			this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
			return this;
		}

		/**
		 * Optional; if it is never called, build supplies new CarModule(), and a null argument is
		 * rejected immediately.
		 */
		public Builder setMapFragModule(CarModule mapFragModule)
		{
			this.mapFragModule = dagger.internal.Preconditions.checkNotNull(mapFragModule);
			return this;
		}

		/**
		 * Required; the AppComponent is read by the three anonymous factories in initialize.
		 */
		public Builder setAppComponent(AppComponent appComponent)
		{
			this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
