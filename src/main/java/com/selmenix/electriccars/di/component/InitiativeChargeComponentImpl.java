/*
 * Assembles the object graph for three charge-task fragments: InitiativeChargeFrag,
 * SubmitInitiativeChargeFrag and InitiativeChargeDetailsFrag. The Builder needs an ActivityModule
 * and the AppComponent; ChargeTaskModule is optional. initialize creates per-call providers for
 * the charge-task repository and the two threads, taken from the AppComponent. It then creates
 * three memoized use cases from the same module: getting tasks, submitting a task and cancelling a
 * task. Each use case feeds its own presenter and injector. One memoized mapper is shared by the
 * task-list presenter and the submit presenter.
 */
package com.selmenix.electriccars.di.component;

import android.app.Activity;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.ChargeTaskRepository;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.ActivityModuleFactory;
import com.selmenix.electriccars.injection.usecase.CancelChargeTaskFactory;
import com.selmenix.electriccars.injection.usecase.ChargeTaskFactory;
import com.selmenix.electriccars.injection.usecase.ChargeTaskModule;
import com.selmenix.electriccars.injection.usecase.GetChargeTasksFactory;
import com.selmenix.electriccars.mapper.ChargeTaskModelDataMapper;
import com.selmenix.electriccars.mapper.ChargeTaskModelDataMapper_Factory;
import com.selmenix.electriccars.presenter.CancelChargePresenter;
import com.selmenix.electriccars.presenter.CancelChargePresenter_Factory;
import com.selmenix.electriccars.presenter.ChargeTasksPresenter;
import com.selmenix.electriccars.presenter.ChargeTasksPresenter_Factory;
import com.selmenix.electriccars.presenter.InitiativeChargePresenter;
import com.selmenix.electriccars.presenter.InitiativeChargePresenterFactory;
import com.selmenix.electriccars.view.fragment.InitiativeChargeDetailsFrag;
import com.selmenix.electriccars.view.fragment.InitiativeChargeDetailsFragMembersInjector;
import com.selmenix.electriccars.view.fragment.InitiativeChargeFrag;
import com.selmenix.electriccars.view.fragment.InitiativeChargeFragMembersInjector;
import com.selmenix.electriccars.view.fragment.SubmitInitiativeChargeFrag;
import com.selmenix.electriccars.view.fragment.SubmitInitiativeChargeFragInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InitiativeChargeComponentImpl implements InitiativeChargeComponent {
    /**
     * Each provider is written once in initialize, in the order the dependencies require.
     */
    private Provider<Activity> activityProvider;
    private Provider<ChargeTaskRepository> chargeTaskRepositoryProvider;
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    private Provider<UseCase> getChargeTasksUseCaseProvider;
    /**
     * This single mapper instance is passed to both ChargeTasksPresenter and
     * InitiativeChargePresenter.
     */
    private Provider<ChargeTaskModelDataMapper> chargeTaskModelDataMapperProvider;
    private Provider<ChargeTasksPresenter> chargeTasksPresenterProvider;
    private MembersInjector<InitiativeChargeFrag> initiativeChargeFragMembersInjector;
    private Provider<UseCase> chargeTaskUseCaseProvider;
    private Provider<InitiativeChargePresenter> initiativeChargePresenterProvider;
    private MembersInjector<SubmitInitiativeChargeFrag> submitInitiativeChargeFragInjector;
    private Provider<UseCase> cancelChargeTaskUseCaseProvider;
    private Provider<CancelChargePresenter> cancelChargePresenterProvider;
    private MembersInjector<InitiativeChargeDetailsFrag> initiativeChargeDetailsFragMembersInjector;

    private InitiativeChargeComponentImpl(Builder builder) {
        // Checked only when JVM assertions are enabled; build already guarantees a complete
        // builder.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Memoized, so getActivity returns the same Activity on each call to this component.
        this.activityProvider = DoubleCheck.provider(ActivityModuleFactory.create(builder.module));

        // The repository provider is not cached: every get() asks the AppComponent, and a null
        // result throws NullPointerException with the message shown.
        this.chargeTaskRepositoryProvider = new Factory<ChargeTaskRepository>() {
            private final AppComponent appComponent = builder.component;

            @Override
            public ChargeTaskRepository get() {
              return Preconditions.checkNotNull(
                  appComponent.getChargeTaskRepository(),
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

        // The factory receives the current provider field values, so the repository and thread
        // providers must be assigned above. The task-list use case is created once per component.
        this.getChargeTasksUseCaseProvider = DoubleCheck.provider(GetChargeTasksFactory.create(builder.taskModule, this.chargeTaskRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));

        this.chargeTaskModelDataMapperProvider = DoubleCheck.provider(ChargeTaskModelDataMapper_Factory.create());

        // Memoized presenter for the task list, built from the get-tasks use case and the shared
        // mapper.
        this.chargeTasksPresenterProvider = DoubleCheck.provider(ChargeTasksPresenter_Factory.create(this.getChargeTasksUseCaseProvider, this.chargeTaskModelDataMapperProvider));

        this.initiativeChargeFragMembersInjector = InitiativeChargeFragMembersInjector.create(this.chargeTasksPresenterProvider);

        // A separate memoized use case for submitting a charge task. It uses the same module and
        // upstream providers as the list use case.
        this.chargeTaskUseCaseProvider = DoubleCheck.provider(ChargeTaskFactory.create(builder.taskModule, this.chargeTaskRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));

        // This reuses chargeTaskModelDataMapperProvider, so the mapper field must already be set
        // when this line runs.
        this.initiativeChargePresenterProvider = DoubleCheck.provider(InitiativeChargePresenterFactory.newFactory(this.chargeTaskUseCaseProvider, this.chargeTaskModelDataMapperProvider));

        this.submitInitiativeChargeFragInjector = SubmitInitiativeChargeFragInjector.create(this.initiativeChargePresenterProvider);

        // The cancel use case is likewise built from the shared module, repository and thread
        // providers.
        this.cancelChargeTaskUseCaseProvider = DoubleCheck.provider(CancelChargeTaskFactory.create(builder.taskModule, this.chargeTaskRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));

        // The cancel presenter needs only the cancel use case and no mapper.
        this.cancelChargePresenterProvider = DoubleCheck.provider(CancelChargePresenter_Factory.create(this.cancelChargeTaskUseCaseProvider));

        // The details fragment gets the cancel presenter through this injector.
        this.initiativeChargeDetailsFragMembersInjector = InitiativeChargeDetailsFragMembersInjector.create(this.cancelChargePresenterProvider);
    }

    @Override
    public Activity getActivity() {
        return activityProvider.get();
    }

    /**
     * Injects the task-list fragment with the memoized ChargeTasksPresenter chain.
     */
    @Override
    public void inject(InitiativeChargeFrag initiativeChargeFrag) {
        initiativeChargeFragMembersInjector.injectMembers(initiativeChargeFrag);
    }

    /**
     * Injects the submit fragment through the injector wired to InitiativeChargePresenter.
     */
    @Override
    public void inject(SubmitInitiativeChargeFrag submitInitiativeChargeFrag) {
        submitInitiativeChargeFragInjector.injectMembers(submitInitiativeChargeFrag);
    }

    /**
     * Injects the details fragment through the injector wired to CancelChargePresenter.
     */
    @Override
    public void inject(InitiativeChargeDetailsFrag initiativeChargeDetailsFrag) {
        initiativeChargeDetailsFragMembersInjector.injectMembers(initiativeChargeDetailsFrag);
    }

    /**
     * Setters reject null with NullPointerException, return this for chaining, and replace any
     * earlier value.
     */
    public static final class Builder {
        private ActivityModule module;
        private ChargeTaskModule taskModule;
        private AppComponent component;

        private Builder() {}

        /**
         * A missing ActivityModule or AppComponent throws IllegalStateException naming the class.
         * A missing ChargeTaskModule is replaced by a new instance. Every call returns a new
         * component, so memoized presenters are not shared between builds.
         */
        public InitiativeChargeComponent build() {
            if (module == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (taskModule == null) {
                this.taskModule = new ChargeTaskModule();
            }
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new InitiativeChargeComponentImpl(this);
        }

        public Builder module(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder taskModule(ChargeTaskModule taskModule) {
            this.taskModule = Preconditions.checkNotNull(taskModule);
            return this;
        }

        public Builder component(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
