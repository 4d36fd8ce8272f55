/*
 * Builds the graph for the two risk screens, submit and record. The Builder requires an
 * ActivityModule and a parent AppComponent and defaults the SafeModule. initialize wires the
 * executors and SafeRepository taken from AppComponent into two use cases, then into two
 * presenters that share one mapper, then into members injectors. Use cases, the mapper and both
 * presenters are wrapped in DoubleCheck, so each is created once per component instance. inject
 * hands a fragment to its injector, and getActivity returns the cached Activity.
 */
package com.selmenix.electriccars.di.component;

import android.app.Activity;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.SafeRepository;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.ActivityModuleFactory;
import com.selmenix.electriccars.injection.usecase.SafeModule;
import com.selmenix.electriccars.injection.usecase.SafeRecordUseCaseFactory;
import com.selmenix.electriccars.injection.usecase.SafeUseCaseFactory;
import com.selmenix.electriccars.mapper.SafeMapper;
import com.selmenix.electriccars.mapper.SafeModelDataMapper_Factory;
import com.selmenix.electriccars.presenter.SafeRecordPresenter;
import com.selmenix.electriccars.presenter.SafeRecordPresenterFactory;
import com.selmenix.electriccars.presenter.SafeSubmitPresenter;
import com.selmenix.electriccars.presenter.SafeSubmitPresenterFactory;
import com.selmenix.electriccars.view.fragment.RiskRecordFrag;
import com.selmenix.electriccars.view.fragment.RiskRecordPresenterInjector;
import com.selmenix.electriccars.view.fragment.SubmitRiskFrag;
import com.selmenix.electriccars.view.fragment.SubmitRiskFragInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each provider field is set exactly once in initialize and keeps that value for the life of the
 * component.
 */
public final class DaggerRiskComponent implements RiskComponent {

    private Provider<Activity> activityProvider;
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    private Provider<SafeRepository> safeRepositoryProvider;
    private Provider<UseCase> registerUseCaseProvider;
    /**
     * One SafeMapper instance serves both SafeSubmitPresenter and SafeRecordPresenter.
     */
    private Provider<SafeMapper> safeModelMapperProvider;
    private Provider<SafeSubmitPresenter> submitRiskPresenterProvider;
    private MembersInjector<SubmitRiskFrag> submitRiskMembersInjector;
    private Provider<UseCase> riskRecordUseCaseProvider;
    private Provider<SafeRecordPresenter> riskRecordPresenterProvider;
    private MembersInjector<RiskRecordFrag> riskRecordMembersInjector;

    private DaggerRiskComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows the dependencies, since each factory stores the provider references
     * it is given at creation time.
     */
    private void initialize(final Builder builder) {

        this.activityProvider =
                DoubleCheck.provider(ActivityModuleFactory.create(builder.accountModule));

        // Reads the executor from AppComponent on every get, without caching; a null result raises
        // NullPointerException with this message.
        this.threadExecutorProvider = new Factory<ThreadExecutor>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ThreadExecutor get() {
                return Preconditions.checkNotNull(
                        appComponent.getThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public PostExecutionThread get() {
                return Preconditions.checkNotNull(
                        appComponent.getPostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.safeRepositoryProvider = new Factory<SafeRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public SafeRepository get() {
                return Preconditions.checkNotNull(
                        appComponent.getSafeRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // SafeUseCaseFactory takes the executors first and the repository last, an order that
        // differs from the rental component's use-case factories.
        this.registerUseCaseProvider =
                DoubleCheck.provider(
                        SafeUseCaseFactory.create(
                                builder.presenterModule,
                                threadExecutorProvider,
                                postExecutionThreadProvider,
                                safeRepositoryProvider));

        this.safeModelMapperProvider = DoubleCheck.provider(SafeModelDataMapper_Factory.create());

        // DoubleCheck makes every SubmitRiskFrag injected by this component receive the same
        // presenter.
        this.submitRiskPresenterProvider =
                DoubleCheck.provider(
                        SafeSubmitPresenterFactory.newFactory(
                                registerUseCaseProvider, safeModelMapperProvider));

        this.submitRiskMembersInjector = SubmitRiskFragInjector.create(submitRiskPresenterProvider);

        // Built from the same module, executors and repository as the register use case, but
        // cached separately.
        this.riskRecordUseCaseProvider =
                DoubleCheck.provider(
                        SafeRecordUseCaseFactory.create(
                                builder.presenterModule,
                                threadExecutorProvider,
                                postExecutionThreadProvider,
                                safeRepositoryProvider));

        this.riskRecordPresenterProvider =
                DoubleCheck.provider(
                        SafeRecordPresenterFactory.create(
                                riskRecordUseCaseProvider,
                                safeModelMapperProvider));

        this.riskRecordMembersInjector =
                RiskRecordPresenterInjector.create(riskRecordPresenterProvider);
    }

    @Override
    public Activity getActivity() {
        return activityProvider.get();
    }

    /**
     * Populates the fragment's injectable members from the cached submit presenter.
     */
    @Override
    public void inject(SubmitRiskFrag frag) {
        submitRiskMembersInjector.injectMembers(frag);
    }

    @Override
    public void inject(RiskRecordFrag frag) {

        riskRecordMembersInjector.injectMembers(frag);
    }

    /**
     * presenterModule holds a SafeModule despite its name; the setters reject null as soon as they
     * are called.
     */
    public static final class Builder{
        private SafeModule presenterModule;
        private ActivityModule accountModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException if accountModule or appComponent is missing, and creates a
         * default SafeModule when none was supplied.
         */
        public RiskComponent build() {
            if (accountModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (presenterModule == null) {
                this.presenterModule = new SafeModule();
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRiskComponent(this);
        }

        public Builder accountModule(ActivityModule activityModule) {
            this.accountModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder presenterModule(SafeModule safeModule) {
            this.presenterModule = Preconditions.checkNotNull(safeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
