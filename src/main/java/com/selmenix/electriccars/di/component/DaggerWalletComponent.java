/*
 * Builds and holds the object graph that injects WalletFrag and PayOrderSuccessFrag. initialize()
 * assigns providers in dependency order. The thread executor, post-execution thread, wallet
 * repository and SharedPreferences are fetched from the AppComponent on each get(). GetWallet is
 * built from the first three, and WalletModule wraps it into a cached UseCase. That use case and a
 * cached WalletMapper feed two cached presenters, which members injectors set on the fragments.
 * The Builder requires an ActivityModule and an AppComponent, and creates a WalletModule when none
 * is set.
 */
package com.selmenix.electriccars.di.component;

import android.app.Activity;
import android.content.SharedPreferences;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.GetWallet;
import com.selmenix.domain.interactor.GetWallet_Factory;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.WalletRepository;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.ActivityModuleFactory;
import com.selmenix.electriccars.injection.usecase.WalletModule;
import com.selmenix.electriccars.injection.usecase.WalletUseCaseFactory;
import com.selmenix.electriccars.mapper.WalletMapper;
import com.selmenix.electriccars.mapper.WalletModelDataMapper_Factory;
import com.selmenix.electriccars.presenter.WalletInfoPresenter;
import com.selmenix.electriccars.presenter.WalletInfoPresenterFactory;
import com.selmenix.electriccars.presenter.WalletPresenter3;
import com.selmenix.electriccars.presenter.WalletPresenterFactory3;
import com.selmenix.electriccars.view.fragment.PayOrderSuccessFrag;
import com.selmenix.electriccars.view.fragment.PayOrderSuccessFragMembersInjector;
import com.selmenix.electriccars.view.fragment.WalletFrag;
import com.selmenix.electriccars.view.fragment.WalletFragInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerWalletComponent implements WalletComponent {
  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<WalletRepository> getWalletRepositoryProvider;

  private Provider<GetWallet> getWalletProvider;

  private Provider<UseCase> walletUseCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<WalletMapper> walletModelDataMapperProvider;

  private Provider<WalletPresenter3> walletPresenterFactory3Provider;

  private MembersInjector<WalletFrag> walletFragInjector;

  private Provider<WalletInfoPresenter> walletPresenterFactory2Provider;

  private MembersInjector<PayOrderSuccessFrag> payOrderSuccessFragMembersInjector;

  private Provider<SharedPreferences> getSharedPreferencesProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked the required
   * inputs.
   */
  private DaggerWalletComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The AppComponent getter runs on every get() rather than once. A null result makes
    // checkNotNull throw NullPointerException at the moment of lookup.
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

    this.getWalletRepositoryProvider =
        new Factory<WalletRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public WalletRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getWalletRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not wrapped in DoubleCheck, so GetWallet is built whenever this provider is asked. Here that
    // happens only through walletUseCaseProvider.
    this.getWalletProvider =
        GetWallet_Factory.create(
            MembersInjectors.<GetWallet>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            getWalletRepositoryProvider);

    // DoubleCheck memoizes the first result, so every consumer in this component gets one UseCase,
    // and GetWallet is built on that first call only.
    this.walletUseCaseProvider =
        DoubleCheck.provider(
            WalletUseCaseFactory.create(builder.commonModule, getWalletProvider));

    // Backed by the ActivityModule given to setAppModule. It is cached, so getActivity() returns
    // the same object on every call.
    this.activityProvider =
        DoubleCheck.provider(ActivityModuleFactory.create(builder.appModule));

    // One WalletMapper per component instance, handed to both presenter factories.
    this.walletModelDataMapperProvider =
        DoubleCheck.provider(WalletModelDataMapper_Factory.create());

    // WalletFrag receives WalletPresenter3 and PayOrderSuccessFrag receives WalletInfoPresenter. Both
    // presenters are cached and use the same use case and mapper.
    this.walletPresenterFactory3Provider =
        DoubleCheck.provider(
            WalletPresenterFactory3.newFactory(walletUseCaseProvider, walletModelDataMapperProvider));

    // Assigned before walletFragInjector because create() receives the provider's current value.
    // Assigning it later would pass null into the injector.
    this.getSharedPreferencesProvider =
        new Factory<SharedPreferences>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SharedPreferences get() {
            return Preconditions.checkNotNull(
                appComponent.getSharedPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Sets both the cached WalletPresenter3 and SharedPreferences on each WalletFrag.
    this.walletFragInjector =
        WalletFragInjector.create(walletPresenterFactory3Provider, getSharedPreferencesProvider);

    // A distinct object from WalletPresenter3, even though both sit on the same use case and
    // mapper instances.
    this.walletPresenterFactory2Provider =
        DoubleCheck.provider(
            WalletInfoPresenterFactory.create(walletUseCaseProvider, walletModelDataMapperProvider));

    this.payOrderSuccessFragMembersInjector =
        PayOrderSuccessFragMembersInjector.create(walletPresenterFactory2Provider);
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  /**
   * Valid only on a built component. Every new WalletFrag injected here receives the same
   * WalletPresenter3 instance.
   */
  @Override
  public void inject(WalletFrag walletFrag) {
    walletFragInjector.injectMembers(walletFrag);
  }

  @Override
  public void inject(PayOrderSuccessFrag payOrderSuccessFrag) {
    payOrderSuccessFragMembersInjector.injectMembers(payOrderSuccessFrag);
  }

  /**
   * Setters reject null at once with NullPointerException. build() then checks which inputs are
   * still missing.
   */
  public static final class Builder {
    private ActivityModule appModule;

    private WalletModule commonModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in order: ActivityModule, then WalletModule defaulting, then AppComponent.
     * Example: builder().setAppComponent(c).build() throws IllegalStateException naming
     * ActivityModule before AppComponent is examined.
     */
    public WalletComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (commonModule == null) {
        this.commonModule = new WalletModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletComponent(this);
    }

    /**
     * Stores the ActivityModule that backs getActivity(). Passing null fails here rather than in
     * build().
     */
    public Builder setAppModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional; replaces the WalletModule that build() would otherwise create with new
     * WalletModule().
     */
    public Builder setCommonModule(WalletModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
