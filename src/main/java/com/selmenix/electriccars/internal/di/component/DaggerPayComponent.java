/*
 * Builds the dependency graph for the payment, wallet and account-log screens and gives each
 * fragment its presenter through a members injector. The thread and repository providers forward
 * to AppComponent on every call. Use cases, mappers and presenters are cached with DoubleCheck, so
 * each exists once per component. payMapperProvider feeds all six presenters. build() requires
 * ActivityModule and AppComponent and defaults WalletModule and PayUseCaseModule. After that,
 * callers use getActivity() and the inject methods.
 */
package com.selmenix.electriccars.internal.di.component;

import android.app.Activity;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.GetWallet;
import com.selmenix.domain.interactor.GetWallet_Factory;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.PayRepository;
import com.selmenix.domain.repository.WalletRepository;
import com.selmenix.electriccars.internal.di.module.AcclogUseCaseFactory;
import com.selmenix.electriccars.di.component.AppComponent;
import com.selmenix.electriccars.di.component.PayComponent;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.ActivityModuleFactory;
import com.selmenix.electriccars.internal.di.module.BalanceLogUseCaseFactory;
import com.selmenix.electriccars.injection.usecase.CashlogFactory;
import com.selmenix.electriccars.injection.usecase.EnablePayFactory;
import com.selmenix.electriccars.injection.usecase.PayCodeFactory;
import com.selmenix.electriccars.injection.usecase.PayOrderFactory;
import com.selmenix.electriccars.injection.usecase.PaymentFactory;
import com.selmenix.electriccars.injection.usecase.PayUseCaseModule;
import com.selmenix.electriccars.injection.usecase.WalletModule;
import com.selmenix.electriccars.injection.usecase.WalletUseCaseFactory;
import com.selmenix.electriccars.mapper.PayMapper;
import com.selmenix.electriccars.mapper.PayModelDataMapper_Factory;
import com.selmenix.electriccars.mapper.WalletMapper;
import com.selmenix.electriccars.mapper.WalletModelDataMapper_Factory;
import com.selmenix.electriccars.presenter.AccountLogPresenter;
import com.selmenix.electriccars.presenter.AccountLogPresenterFactory;
import com.selmenix.electriccars.presenter.BalanceLogPresenter;
import com.selmenix.electriccars.presenter.BalanceLogPresenterFactory;
import com.selmenix.electriccars.presenter.CashlogPresenter;
import com.selmenix.electriccars.presenter.CashlogPresenterFactory;
import com.selmenix.electriccars.presenter.PayOrderPresenter;
import com.selmenix.electriccars.presenter.PayOrderPresenterFactory;
import com.selmenix.electriccars.presenter.PayPasswordPresenter;
import com.selmenix.electriccars.presenter.PayPasswordPresenterFactory;
import com.selmenix.electriccars.presenter.PayPresenter;
import com.selmenix.electriccars.presenter.PayPresenterFactory;
import com.selmenix.electriccars.view.fragment.AcclogFrag;
import com.selmenix.electriccars.view.fragment.AcclogFragMembersInjector;
import com.selmenix.electriccars.view.fragment.CashlogFrag;
import com.selmenix.electriccars.view.fragment.CashlogFragInjector;
import com.selmenix.electriccars.view.fragment.PayFrag;
import com.selmenix.electriccars.view.fragment.PayFragMembersInjector;
import com.selmenix.electriccars.view.fragment.PayOrderFrag;
import com.selmenix.electriccars.view.fragment.PayOrderFragMembersInjector;
import com.selmenix.electriccars.view.fragment.PayRecordFrag;
import com.selmenix.electriccars.view.fragment.PayRecordFragMembersInjector;
import com.selmenix.electriccars.view.fragment.SetPayCodeFrag;
import com.selmenix.electriccars.view.fragment.SetPayCodePresenterInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPayComponent implements PayComponent {
  private Provider<Activity> activity;
  private MembersInjector<PayOrderFrag> payOrderInjector;
  private Provider<ThreadExecutor> threadExecutor;
  private Provider<PostExecutionThread> postExecutionThread;
  private Provider<WalletRepository> walletRepository;
  /**
   * Unlike most providers here, this one is not wrapped in DoubleCheck, so no caching happens at
   * this level.
   */
  private Provider<GetWallet> getWalletProvider;
  private Provider<UseCase> walletUseCaseProvider;
  private Provider<PayRepository> payRepository;
  private Provider<UseCase> payOrderUseCaseProvider;
  private Provider<UseCase> enablePayUseCaseProvider;
  private Provider<WalletMapper> walletMapperProvider;
  private Provider<PayMapper> payMapperProvider;
  private Provider<PayOrderPresenter> payOrderPresenterProvider;
  private Provider<UseCase> payUseCaseProvider;
  private Provider<PayPresenter> payPresenterProvider;
  private MembersInjector<PayFrag> payInjector;
  private MembersInjector<PayRecordFrag> payRecordInjector;
  private Provider<UseCase> balanceLogUseCaseProvider;
  private Provider<BalanceLogPresenter> balanceLogPresenterProvider;
  private MembersInjector<CashlogFrag> cashlogInjector;
  private Provider<UseCase> cashlogUseCaseProvider;
  private Provider<CashlogPresenter> cashlogPresenterProvider;
  private MembersInjector<SetPayCodeFrag> setPayCodeInjector;
  private Provider<UseCase> payCodeUseCaseProvider;
  private Provider<PayPasswordPresenter> payPasswordPresenterProvider;
  private MembersInjector<AcclogFrag> acclogInjector;
  private Provider<UseCase> acclogUseCaseProvider;
  private Provider<AccountLogPresenter> acclogPresenterProvider;

  private DaggerPayComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck holds the Activity from the module, so every getActivity() call returns the same
    // object.
    this.activity = DoubleCheck.provider(ActivityModuleFactory.create(builder.activityModule));
    // These factories capture AppComponent once and check each result for null on every get(). A
    // null from AppComponent throws NullPointerException with the given message.
    this.threadExecutor =
        new Factory<ThreadExecutor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(appComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.postExecutionThread =
        new Factory<PostExecutionThread>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.walletRepository =
        new Factory<WalletRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public WalletRepository get() {
            return Preconditions.checkNotNull(appComponent.getWalletRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The members injector passed is a no-op, so GetWallet gets no field injection and receives
    // only the executor, thread and wallet repository providers.
    this.getWalletProvider =
        GetWallet_Factory.create(
            MembersInjectors.<GetWallet>noOp(),
            threadExecutor,
            postExecutionThread,
            walletRepository);
    // The wallet use case is taken from the wallet module with getWalletProvider as its source,
    // and then cached for this component.
    this.walletUseCaseProvider =
        DoubleCheck.provider(WalletUseCaseFactory.create(builder.walletModule, getWalletProvider));
    this.payRepository =
        new Factory<PayRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PayRepository get() {
            return Preconditions.checkNotNull(appComponent.getPayRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The pay-order use case reads the pay-use-case module, which build() defaults, along with the
    // pay repository and threads.
    this.payOrderUseCaseProvider =
        DoubleCheck.provider(
            PayOrderFactory.create(
                builder.payUseCaseModule,
                payRepository,
                threadExecutor,
                postExecutionThread));
    // This use case is built from walletModule and walletRepository, not from the pay module and
    // repository used by the other pay use cases.
    this.enablePayUseCaseProvider =
        DoubleCheck.provider(
            EnablePayFactory.create(
                builder.walletModule,
                walletRepository,
                threadExecutor,
                postExecutionThread));
    // Both mappers take no inputs and are single cached instances; payMapperProvider is shared by
    // every presenter below.
    this.walletMapperProvider = DoubleCheck.provider(WalletModelDataMapper_Factory.create());
    this.payMapperProvider = DoubleCheck.provider(PayModelDataMapper_Factory.create());
    // PayOrderFrag's presenter combines the wallet lookup, order payment and enable-pay use cases,
    // plus both mappers.
    this.payOrderPresenterProvider =
        DoubleCheck.provider(
            PayOrderPresenterFactory.create(
                walletUseCaseProvider,
                payOrderUseCaseProvider,
                enablePayUseCaseProvider,
                walletMapperProvider,
                payMapperProvider));
    this.payOrderInjector = PayOrderFragMembersInjector.create(payOrderPresenterProvider);
    // The payment use case comes from PaymentFactory and backs only PayPresenter, which PayFrag
    // receives.
    this.payUseCaseProvider =
        DoubleCheck.provider(
            PaymentFactory.create(
                builder.payUseCaseModule,
                payRepository,
                threadExecutor,
                postExecutionThread));
    this.payPresenterProvider =
        DoubleCheck.provider(PayPresenterFactory.create(payUseCaseProvider, payMapperProvider));
    this.payInjector = PayFragMembersInjector.create(payPresenterProvider);
    this.balanceLogUseCaseProvider =
        DoubleCheck.provider(
            BalanceLogUseCaseFactory.create(
                builder.payUseCaseModule,
                payRepository,
                threadExecutor,
                postExecutionThread));
    // The balance-log presenter is what PayRecordFrag receives, through payRecordInjector below.
    this.balanceLogPresenterProvider =
        DoubleCheck.provider(
            BalanceLogPresenterFactory.create(
                balanceLogUseCaseProvider, payMapperProvider));
    this.payRecordInjector = PayRecordFragMembersInjector.create(balanceLogPresenterProvider);
    this.cashlogUseCaseProvider =
        DoubleCheck.provider(
            CashlogFactory.create(
                builder.payUseCaseModule,
                payRepository,
                threadExecutor,
                postExecutionThread));
    // This presenter's factory is obtained through newFactory instead of create, as
    // CashlogPresenterFactory exposes it.
    this.cashlogPresenterProvider =
        DoubleCheck.provider(
            CashlogPresenterFactory.newFactory(cashlogUseCaseProvider, payMapperProvider));
    this.cashlogInjector = CashlogFragInjector.create(cashlogPresenterProvider);
    this.payCodeUseCaseProvider =
        DoubleCheck.provider(
            PayCodeFactory.create(
                builder.payUseCaseModule,
                payRepository,
                threadExecutor,
                postExecutionThread));
    // The pay-password presenter built from the pay-code use case is injected into SetPayCodeFrag.
    this.payPasswordPresenterProvider =
        DoubleCheck.provider(
            PayPasswordPresenterFactory.create(
                payCodeUseCaseProvider, payMapperProvider));
    this.setPayCodeInjector = SetPayCodePresenterInjector.create(payPasswordPresenterProvider);
    this.acclogUseCaseProvider =
        DoubleCheck.provider(
            AcclogUseCaseFactory.create(
                builder.payUseCaseModule,
                payRepository,
                threadExecutor,
                postExecutionThread));
    // The account-log presenter is injected into AcclogFrag and, like the others, pairs its own
    // use case with the shared pay mapper.
    this.acclogPresenterProvider =
        DoubleCheck.provider(AccountLogPresenterFactory.create(acclogUseCaseProvider, payMapperProvider));
    this.acclogInjector = AcclogFragMembersInjector.create(acclogPresenterProvider);
  }

  @Override
  public Activity getActivity() {
    return activity.get();
  }

  @Override
  public void inject(PayOrderFrag payOrderFrag) {
    payOrderInjector.injectMembers(payOrderFrag);
  }

  @Override
  public void inject(PayFrag payFrag) {
    payInjector.injectMembers(payFrag);
  }

  @Override
  public void inject(PayRecordFrag payRecordFrag) {
    payRecordInjector.injectMembers(payRecordFrag);
  }

  @Override
  public void inject(CashlogFrag cashlogFrag) {
    cashlogInjector.injectMembers(cashlogFrag);
  }

  @Override
  public void inject(SetPayCodeFrag setPayCodeFrag) {
    setPayCodeInjector.injectMembers(setPayCodeFrag);
  }

  @Override
  public void inject(AcclogFrag acclogFrag) {
    acclogInjector.injectMembers(acclogFrag);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private WalletModule walletModule;

    private PayUseCaseModule payUseCaseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing ActivityModule or AppComponent throws IllegalStateException; a missing
     * WalletModule or PayUseCaseModule is replaced with a default instance.
     */
    public PayComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (walletModule == null) {
        this.walletModule = new WalletModule();
      }
      if (payUseCaseModule == null) {
        this.payUseCaseModule = new PayUseCaseModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayComponent(this);
    }

    /**
     * Setters reject null through Preconditions.checkNotNull and overwrite any earlier value; each
     * returns the Builder for chaining.
     */
    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setWalletModule(WalletModule walletModule) {
      this.walletModule = Preconditions.checkNotNull(walletModule);
      return this;
    }

    public Builder setPayUseCaseModule(PayUseCaseModule payUseCaseModule) {
      this.payUseCaseModule = Preconditions.checkNotNull(payUseCaseModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
