/*
 * Builds and holds the object graph behind ChargingFrag. The Builder collects an ActivityModule,
 * an optional ChargeModule and the parent AppComponent, and then initialize wires the providers in
 * dependency order. The repository, thread executor and post-execution thread are fetched from the
 * AppComponent on every request. The two charge use cases, the mapper and the presenter are
 * memoized by DoubleCheck, so one component instance keeps a single copy of each. getActivity and
 * inject only read providers fixed at construction.
 */
package com.selmenix.electriccars.di.component;

import android.app.Activity;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.ChargeRepository;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.ActivityModuleFactory;
import com.selmenix.electriccars.injection.usecase.ChargeControlsFactory;
import com.selmenix.electriccars.injection.usecase.ChargeModule;
import com.selmenix.electriccars.injection.usecase.ChargeSetbacksFactory;
import com.selmenix.electriccars.mapper.ChargeModelDataMapper;
import com.selmenix.electriccars.mapper.ChargeModelDataMapper_Factory;
import com.selmenix.electriccars.presenter.ChargePresenter;
import com.selmenix.electriccars.presenter.ChargePresenter_Factory;
import com.selmenix.electriccars.view.fragment.ChargingFrag;
import com.selmenix.electriccars.view.fragment.ChargingFragMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChargingComponentImpl implements ChargingComponent {
    /**
     * Each provider field is assigned once in initialize and only read afterwards.
     */
    private Provider<Activity> activityProvider;
    private Provider<ChargeRepository> chargeRepositoryProvider;
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    private Provider<UseCase> controlsUseCaseProvider;
    private Provider<UseCase> setbacksUseCaseProvider;
    private Provider<ChargeModelDataMapper> chargeModelDataMapperProvider;
    private Provider<ChargePresenter> chargePresenterProvider;
    private MembersInjector<ChargingFrag> chargingFragMembersInjector;

    private ChargingComponentImpl(Builder builder) {
        // This assert runs only when JVM assertions are enabled; build is what guarantees a
        // builder with its required parts set.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // DoubleCheck makes the first get() build the Activity through the module, and every later
        // get() on this component returns that same instance.
        this.activityProvider = DoubleCheck.provider(ActivityModuleFactory.create(builder.module));

        // This provider is not memoized: each get() asks the AppComponent again, so whether the
        // repository is shared is up to the AppComponent. A null result throws
        // NullPointerException with the message below.
        this.chargeRepositoryProvider = new Factory<ChargeRepository>() {
            // The component reference is read from the builder when this factory is created, so
            // later changes to the builder do not reach it.
            private final AppComponent appComponent = builder.component;

            @Override
            public ChargeRepository get() {
              return Preconditions.checkNotNull(
                  appComponent.getChargeRepository(),
                  "Cannot return null from a non-@Nullable component method");
            }
          };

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

        // Each factory receives the current value of the provider fields, so the repository,
        // executor and post-execution providers above must already be assigned here, or null is
        // passed in.
        this.controlsUseCaseProvider = DoubleCheck.provider(ChargeControlsFactory.create(builder.interactorModule, this.chargeRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));

        // This takes the same three upstream providers as the controls use case but is a separate
        // UseCase, memoized on its own.
        this.setbacksUseCaseProvider = DoubleCheck.provider(ChargeSetbacksFactory.create(builder.interactorModule, this.chargeRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));

        this.chargeModelDataMapperProvider = DoubleCheck.provider(ChargeModelDataMapper_Factory.create());

        // Memoized, so every ChargingFrag injected through this component gets the one
        // ChargePresenter built from the two use cases and the mapper.
        this.chargePresenterProvider = DoubleCheck.provider(ChargePresenter_Factory.create(this.controlsUseCaseProvider, this.setbacksUseCaseProvider, this.chargeModelDataMapperProvider));

        // This must follow the presenter provider, because it receives that field's value.
        this.chargingFragMembersInjector = ChargingFragMembersInjector.create(this.chargePresenterProvider);
    }

    @Override
    public Activity getActivity() {
        return activityProvider.get();
    }

    @Override
    public void inject(ChargingFrag chargingFrag) {
        chargingFragMembersInjector.injectMembers(chargingFrag);
    }

    /**
     * Setters reject null with NullPointerException and return this for chaining. Calling a setter
     * again replaces the earlier value.
     */
    public static final class Builder {
        private ActivityModule module;
        private ChargeModule interactorModule;
        private AppComponent component;

        private Builder() {}

        /**
         * A missing ActivityModule or AppComponent throws IllegalStateException naming the class.
         * ChargeModule is optional and defaults to a new instance. Each call creates a fresh
         * component with its own memoized instances.
         */
        public ChargingComponent build() {
            if (module == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (interactorModule == null) {
                this.interactorModule = new ChargeModule();
            }
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ChargingComponentImpl(this);
        }

        public Builder module(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder interactorModule(ChargeModule interactorModule) {
            this.interactorModule = Preconditions.checkNotNull(interactorModule);
            return this;
        }

        public Builder component(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
