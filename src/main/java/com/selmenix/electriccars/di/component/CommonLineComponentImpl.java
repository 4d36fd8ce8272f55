/*
 * Provides the object graph for two fragments that work on common lines: CommonLinesFrag and
 * AddCommonLineFrag. The Builder needs an ActivityModule and the parent AppComponent; the
 * CommonLineModule is optional. initialize builds shared providers for the repository and the two
 * threads, which delegate to the AppComponent on each call. It then builds the get, delete and add
 * use cases from them, all through the same module. The list fragment gets a presenter built on
 * the get and delete use cases, and the add fragment gets one built on the add use case.
 * Everything from the use cases upward is memoized per component.
 */
package com.selmenix.electriccars.di.component;

import android.app.Activity;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.CommonLineRepository;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.ActivityModuleFactory;
import com.selmenix.electriccars.injection.usecase.AddCommonLineFactory;
import com.selmenix.electriccars.injection.usecase.CommonLineModule;
import com.selmenix.electriccars.injection.usecase.DeleteCommonLineFactory;
import com.selmenix.electriccars.injection.usecase.GetCommonLineFactory;
import com.selmenix.electriccars.presenter.CommonLinePresenter;
import com.selmenix.electriccars.presenter.CommonLinePresenter2;
import com.selmenix.electriccars.presenter.CommonLinePresenterFactory;
import com.selmenix.electriccars.view.fragment.AddCommonLineFrag;
import com.selmenix.electriccars.view.fragment.AddCommonLineFragInjector;
import com.selmenix.electriccars.view.fragment.CommonLinesFrag;
import com.selmenix.electriccars.view.fragment.CommonLinesFrag_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonLineComponentImpl implements CommonLineComponent {
    /**
     * Each field is written once during initialize; the two fragment chains share the repository
     * and thread providers.
     */
    private Provider<Activity> activityProvider;
    private Provider<CommonLineRepository> commonLineRepositoryProvider;
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    private Provider<UseCase> getCommonLinesUseCaseProvider;
    private Provider<UseCase> deleteCommonLineUseCaseProvider;
    /**
     * This is typed CommonLinePresenter2 and feeds CommonLinesFrag, while the add fragment uses
     * the CommonLinePresenter field further down.
     */
    private Provider<CommonLinePresenter2> commonLinePresenterProvider;
    private MembersInjector<CommonLinesFrag> commonLinesFragMembersInjector;
    private Provider<UseCase> addCommonLineUseCaseProvider;
    private Provider<CommonLinePresenter> addCommonLinePresenterProvider;
    private MembersInjector<AddCommonLineFrag> addCommonLineFragInjector;

    private CommonLineComponentImpl(Builder builder) {
        // The assert only runs with JVM assertions enabled; build ensures the builder is complete.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Memoized, so getActivity returns one Activity for the lifetime of this component.
        this.activityProvider = DoubleCheck.provider(ActivityModuleFactory.create(builder.module));

        // This provider is not cached: each get() calls the AppComponent again. A null repository
        // raises NullPointerException with the message below.
        this.commonLineRepositoryProvider = new Factory<CommonLineRepository>() {
            private final AppComponent appComponent = builder.component;

            @Override
            public CommonLineRepository get() {
                return Preconditions.checkNotNull(
                        appComponent.getCommonLineRepository(),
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


        // The get, delete and add use cases all receive the same module and upstream providers.
        // Those providers must be assigned before this line, because the factory is given the
        // fields' current values.
        this.getCommonLinesUseCaseProvider = DoubleCheck.provider(GetCommonLineFactory.create(builder.commonLineModule, this.commonLineRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));

        this.deleteCommonLineUseCaseProvider = DoubleCheck.provider(DeleteCommonLineFactory.create(builder.commonLineModule, this.commonLineRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));

        // Built through the nested Lines factory from the get and delete use cases. Memoized, so
        // every CommonLinesFrag injected here shares one presenter.
        this.commonLinePresenterProvider = DoubleCheck.provider(CommonLinePresenterFactory.Lines.create(this.getCommonLinesUseCaseProvider, this.deleteCommonLineUseCaseProvider));

        this.commonLinesFragMembersInjector = CommonLinesFrag_MembersInjector.create(this.commonLinePresenterProvider);

        // The add use case is built after the list chain, but it depends only on the repository
        // and thread providers, so it could move anywhere after them.
        this.addCommonLineUseCaseProvider = DoubleCheck.provider(AddCommonLineFactory.create(builder.commonLineModule, this.commonLineRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));

        // Built through newFactory from the add use case alone, and memoized separately from the
        // list presenter.
        this.addCommonLinePresenterProvider = DoubleCheck.provider(CommonLinePresenterFactory.newFactory(this.addCommonLineUseCaseProvider));

        // This takes the add presenter provider, so it must come after that field is set.
        this.addCommonLineFragInjector = AddCommonLineFragInjector.create(this.addCommonLinePresenterProvider);
    }

    @Override
    public Activity getActivity() {
        return activityProvider.get();
    }

    @Override
    public void inject(CommonLinesFrag commonLinesFrag) {
        // Injects the list fragment through the injector wired to the get and delete presenter.
        commonLinesFragMembersInjector.injectMembers(commonLinesFrag);
    }

    @Override
    public void inject(AddCommonLineFrag addCommonLineFrag) {
        // Overload for the add fragment, which goes through the injector wired to the add
        // presenter.
        addCommonLineFragInjector.injectMembers(addCommonLineFrag);
    }

    /**
     * Setters reject null with NullPointerException, return this for chaining, and replace any
     * earlier value.
     */
    public static final class Builder {
        private ActivityModule module;
        private CommonLineModule commonLineModule;
        private AppComponent component;

        private Builder() {}

        /**
         * A missing ActivityModule or AppComponent causes an IllegalStateException naming the
         * class. A missing CommonLineModule defaults to a new instance. Each build yields a
         * separate component with its own memoized objects.
         */
        public CommonLineComponent build() {
            if (module == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (commonLineModule == null) {
                this.commonLineModule = new CommonLineModule();
            }
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new CommonLineComponentImpl(this);
        }

        public Builder module(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder commonLineModule(CommonLineModule commonLineModule) {
            this.commonLineModule = Preconditions.checkNotNull(commonLineModule);
            return this;
        }

        public Builder component(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
