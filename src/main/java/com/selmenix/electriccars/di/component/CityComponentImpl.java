/*
 * Wires the graph that supplies CityFrag with a CityPresenter. The Builder requires an
 * ActivityModule and an AppComponent, and supplies a default CitiesInfoModule when none is given.
 * initialize then chains the providers from repository to use case to presenter to members
 * injector. The repository and the threads are fetched from the AppComponent per request. The
 * cities use case and the mapper are memoized per component. The presenter provider is left
 * unmemoized, so each request builds a new presenter from those shared parts.
 */
package com.selmenix.electriccars.di.component;

import android.app.Activity;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.CityRepository;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.ActivityModuleFactory;
import com.selmenix.electriccars.injection.usecase.CitiesInfoFactory;
import com.selmenix.electriccars.injection.usecase.CitiesInfoModule;
import com.selmenix.electriccars.mapper.CityModelDataMapper;
import com.selmenix.electriccars.mapper.CityModelDataMapper_Factory;
import com.selmenix.electriccars.presenter.CityPresenter;
import com.selmenix.electriccars.presenter.CityPresenter_Factory;
import com.selmenix.electriccars.view.fragment.CityFrag;
import com.selmenix.electriccars.view.fragment.CityFragMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CityComponentImpl implements CityComponent {
    /**
     * These fields are filled once by initialize, in the order the providers depend on each other.
     */
    private Provider<Activity> activityProvider;
    private Provider<CityRepository> cityRepositoryProvider;
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    private Provider<UseCase> citiesInfoUseCaseProvider;
    private Provider<CityModelDataMapper> cityModelDataMapperProvider;
    private Provider<CityPresenter> cityPresenterProvider;
    private MembersInjector<CityFrag> cityFragMembersInjector;

    private CityComponentImpl(Builder builder) {
        // This check only fires when JVM assertions are enabled; build is the normal guard.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // The first get() creates the Activity from the module, and later calls on this component
        // return that same object.
        this.activityProvider = DoubleCheck.provider(ActivityModuleFactory.create(builder.module));

        // This provider delegates to the AppComponent on every get() without caching, and it turns
        // a null result into a NullPointerException.
        this.cityRepositoryProvider = new Factory<CityRepository>() {
            private final AppComponent appComponent = builder.component;

            @Override
            public CityRepository get() {
              return Preconditions.checkNotNull(
                  appComponent.getCityRepository(),
                  "Cannot return null from a non-@Nullable component method");
            }
          };

        // The executor and post-execution providers below follow the same pattern: a fresh
        // delegation to the AppComponent on each call, with the same null check.
        this.threadExecutorProvider = new Factory<ThreadExecutor>() {
            private final AppComponent appComponent = builder.component;

            @Override
            public ThreadExecutor get() {
              return Preconditions.checkNotNull(
                  appComponent.getThreadExecutor(),
                  "Cannot return null from a non-@Nullable component method");
            }
          };

        this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
            private final AppComponent appComponent = builder.component;

            @Override
            public PostExecutionThread get() {
              return Preconditions.checkNotNull(
                  appComponent.getPostExecutionThread(),
                  "Cannot return null from a non-@Nullable component method");
            }
          };

        // The factory is handed the current values of the three fields above, so they must be
        // assigned first. The resulting use case is created once and then reused.
        this.citiesInfoUseCaseProvider = DoubleCheck.provider(CitiesInfoFactory.create(builder.cityModule, this.cityRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));
        this.cityModelDataMapperProvider = DoubleCheck.provider(CityModelDataMapper_Factory.create());
        // There is no DoubleCheck here, unlike the use case and mapper. Every get() constructs
        // another CityPresenter, though all of them share the single memoized use case and mapper.
        this.cityPresenterProvider = CityPresenter_Factory.create(this.citiesInfoUseCaseProvider, this.cityModelDataMapperProvider);
        // This receives the unmemoized presenter provider, so each presenter the injector pulls
        // from it is a new instance.
        this.cityFragMembersInjector = CityFragMembersInjector.create(this.cityPresenterProvider);
    }

    @Override
    public Activity getActivity() {
        return activityProvider.get();
    }

    @Override
    public void inject(CityFrag cityFrag) {
        cityFragMembersInjector.injectMembers(cityFrag);
    }

    /**
     * Setters throw NullPointerException on null and return this for chaining. A repeated call
     * overwrites the earlier value.
     */
    public static final class Builder {
        private ActivityModule module;
        private CitiesInfoModule cityModule;
        private AppComponent component;

        private Builder() {}

        /**
         * A missing ActivityModule or AppComponent throws IllegalStateException naming the class.
         * A missing CitiesInfoModule is replaced by a new one. Each call yields an independent
         * component.
         */
        public CityComponent build() {
            if (module == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (cityModule == null) {
                this.cityModule = new CitiesInfoModule();
            }
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new CityComponentImpl(this);
        }

        public Builder module(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder cityModule(CitiesInfoModule cityModule) {
            this.cityModule = Preconditions.checkNotNull(cityModule);
            return this;
        }

        public Builder component(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
