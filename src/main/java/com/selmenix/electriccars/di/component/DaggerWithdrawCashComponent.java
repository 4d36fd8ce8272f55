/*
 * Builds and holds the object graph that injects WithdrawCashFrag. initialize() assigns providers
 * in dependency order. The thread executor, post-execution thread and withdraw-cash repository are
 * fetched from the AppComponent on each get(). WithdrawCashModule turns them into a cached
 * UseCase, which feeds a cached WithdrawCashPresenter together with a cached WithdrawCashMapper.
 * The fragment's members injector then sets that presenter. The Builder requires an ActivityModule
 * and an AppComponent, and supplies a new WithdrawCashModule if none was set.
 */
package com.selmenix.electriccars.di.component;

import android.app.Activity;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.WithdrawCashRepository;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.ActivityModuleFactory;
import com.selmenix.electriccars.injection.usecase.WithdrawCashModule;
import com.selmenix.electriccars.injection.usecase.WithdrawCashUseCaseFactory;
import com.selmenix.electriccars.mapper.WithdrawCashMapper;
import com.selmenix.electriccars.mapper.WithdrawCashModelDataMapper_Factory;
import com.selmenix.electriccars.presenter.WithdrawCashPresenter;
import com.selmenix.electriccars.presenter.WithdrawCashPresenterFactory;
import com.selmenix.electriccars.view.fragment.WithdrawCashFrag;
import com.selmenix.electriccars.view.fragment.WithdrawCashFragInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerWithdrawCashComponent implements WithdrawCashComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<WithdrawCashRepository> getWithdrawCashRepositoryProvider;

  private Provider<UseCase> withdrawCashUseCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<WithdrawCashMapper> withdrawCashModelDataMapperProvider;

  private Provider<WithdrawCashPresenter> withdrawCashPresenterFactoryProvider;

  private MembersInjector<WithdrawCashFrag> withdrawCashFragInjector;

  /**
   * Reachable only through Builder.build(), so the builder has been validated before initialize()
   * reads its fields.
   */
  private DaggerWithdrawCashComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() calls the AppComponent again. A null return throws NullPointerException from
    // checkNotNull instead of passing null into the use case.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                appComponent.getThreadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                appComponent.getPostExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getWithdrawCashRepositoryProvider =
        new Factory<WithdrawCashRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public WithdrawCashRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getWithdrawCashRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The module factory receives the three raw providers and builds the UseCase from them.
    // DoubleCheck keeps the first UseCase, so repository and executor lookups happen once for it.
    this.withdrawCashUseCaseProvider =
        DoubleCheck.provider(
            WithdrawCashUseCaseFactory.create(
                builder.withdrawCashModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                getWithdrawCashRepositoryProvider));

    // Cached per component, so getActivity() always returns the object the ActivityModule first
    // produced.
    this.activityProvider =
        DoubleCheck.provider(ActivityModuleFactory.create(builder.appModule));

    // One WithdrawCashMapper per component instance.
    this.withdrawCashModelDataMapperProvider =
        DoubleCheck.provider(WithdrawCashModelDataMapper_Factory.create());

    // Cached, so every WithdrawCashFrag injected by one component gets the same presenter
    // instance.
    this.withdrawCashPresenterFactoryProvider =
        DoubleCheck.provider(
            WithdrawCashPresenterFactory.newFactory(
                withdrawCashUseCaseProvider, withdrawCashModelDataMapperProvider));

    // Built last because create() takes the presenter provider's current value. Built earlier, the
    // injector would hold null.
    this.withdrawCashFragInjector =
        WithdrawCashFragInjector.create(withdrawCashPresenterFactoryProvider);
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  /**
   * Sets the presenter field on the fragment. Calling it twice on one fragment sets the same
   * cached presenter again.
   */
  @Override
  public void inject(WithdrawCashFrag withdrawCashFrag) {
    withdrawCashFragInjector.injectMembers(withdrawCashFrag);
  }

  public static final class Builder {
    private ActivityModule appModule;

    private WithdrawCashModule withdrawCashModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if ActivityModule or AppComponent is missing. A missing
     * WithdrawCashModule is replaced by a new one before the component is created.
     */
    public WithdrawCashComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (withdrawCashModule == null) {
        this.withdrawCashModule = new WithdrawCashModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWithdrawCashComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException, so build() only has to test for the
     * setter never being called.
     */
    public Builder setAppModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional override of the default WithdrawCashModule.
     */
    public Builder setWithdrawCashModule(WithdrawCashModule withdrawCashModule) {
      this.withdrawCashModule = Preconditions.checkNotNull(withdrawCashModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
