/*
 * Wires the objects for the main screen and its child fragments with Dagger. builder() collects
 * eight modules and the parent AppComponent, build() fills defaults and checks the required parts,
 * and the constructor runs initialize once to link Provider objects. Repositories, shared
 * preferences, the thread executor and the post-execution thread come from AppComponent and feed
 * use cases; use cases plus data mappers feed five presenters. Each inject overload passes one
 * fragment type to a members injector that holds the matching presenter provider, and NearFrag,
 * NearMapFrag and NearListFrag all share one cached StationPresenter.
 */
package com.selmenix.electriccars.di.component;

import android.app.Activity;
import android.content.SharedPreferences;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.GetWallet;
import com.selmenix.domain.interactor.GetWallet_Factory;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.AccountRepository;
import com.selmenix.domain.repository.CarRepository;
import com.selmenix.domain.repository.CityRepository;
import com.selmenix.domain.repository.MessageRepository;
import com.selmenix.domain.repository.OrderRepository;
import com.selmenix.domain.repository.StationRepository;
import com.selmenix.domain.repository.WalletRepository;
import com.selmenix.electriccars.injection.usecase.AccountModule;
import com.selmenix.electriccars.injection.usecase.AccountInfoUseCaseFactory;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.ActivityModuleFactory;
import com.selmenix.electriccars.injection.usecase.BannerMessageFactory;
import com.selmenix.electriccars.injection.usecase.BannerMessageModule;
import com.selmenix.electriccars.injection.usecase.CarModule;
import com.selmenix.electriccars.injection.usecase.ChargingStationsFactory;
import com.selmenix.electriccars.injection.usecase.CitiesInfoFactory;
import com.selmenix.electriccars.injection.usecase.CitiesInfoModule;
import com.selmenix.electriccars.injection.usecase.MyCarFactory;
import com.selmenix.electriccars.injection.usecase.NearStationsFactory;
import com.selmenix.electriccars.di.internal.module.OrderListUseCaseFactory;
import com.selmenix.electriccars.injection.usecase.OrderModule;
import com.selmenix.electriccars.injection.usecase.StationModule;
import com.selmenix.electriccars.injection.usecase.WalletModule;
import com.selmenix.electriccars.injection.usecase.WalletUseCaseFactory;
import com.selmenix.electriccars.mapper.AccountModelDataMapper;
import com.selmenix.electriccars.mapper.AccountModelDataMapper_Factory;
import com.selmenix.electriccars.mapper.CarModelDataMapper;
import com.selmenix.electriccars.mapper.CarModelDataMapper_Factory;
import com.selmenix.electriccars.mapper.CityModelDataMapper;
import com.selmenix.electriccars.mapper.CityModelDataMapper_Factory;
import com.selmenix.electriccars.mapper.MessageModelDataMapper;
import com.selmenix.electriccars.mapper.MessageModelDataMapper_Factory;
import com.selmenix.electriccars.mapper.OrderMapper;
import com.selmenix.electriccars.mapper.OrdersModelDataMapper_Factory;
import com.selmenix.electriccars.mapper.StationMapper;
import com.selmenix.electriccars.mapper.StationModelDataMapper_Factory;
import com.selmenix.electriccars.mapper.WalletMapper;
import com.selmenix.electriccars.mapper.WalletModelDataMapper_Factory;
import com.selmenix.electriccars.presenter.CarLocationPresenter;
import com.selmenix.electriccars.presenter.CarLocationPresenter_Factory;
import com.selmenix.electriccars.presenter.MainPresenter;
import com.selmenix.electriccars.presenter.MainPresenterFactory;
import com.selmenix.electriccars.presenter.OrdersPresenter;
import com.selmenix.electriccars.presenter.OrdersPresenterFactory;
import com.selmenix.electriccars.presenter.StationPresenter;
import com.selmenix.electriccars.presenter.StationPresenterFactory;
import com.selmenix.electriccars.presenter.WalletPresenter;
import com.selmenix.electriccars.presenter.WalletPresenterFactory;
import com.selmenix.electriccars.view.fragment.HomeFrag;
import com.selmenix.electriccars.view.fragment.HomeFrag_MembersInjector;
import com.selmenix.electriccars.view.fragment.MainFrag;
import com.selmenix.electriccars.view.fragment.MainFragMembersInjector;
import com.selmenix.electriccars.view.fragment.MineFrag;
import com.selmenix.electriccars.view.fragment.MineFragMembersInjector;
import com.selmenix.electriccars.view.fragment.NearFrag;
import com.selmenix.electriccars.view.fragment.NearFragMembersInjector;
import com.selmenix.electriccars.view.fragment.NearListFrag;
import com.selmenix.electriccars.view.fragment.NearListFragMembersInjector;
import com.selmenix.electriccars.view.fragment.NearMapFrag;
import com.selmenix.electriccars.view.fragment.NearMapFragMembersInjector;
import com.selmenix.electriccars.view.fragment.OrdersFrag;
import com.selmenix.electriccars.view.fragment.OrdersFragMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainComponent2 implements MainComponent {
  /**
   * Each Provider field is assigned once in initialize. Those wrapped by DoubleCheck build their
   * value on the first get() and return that object afterwards. The anonymous Factory ones call
   * AppComponent on every get(), and minePresenterProvider has no caching at this level.
   */
  private Provider<Activity> activityProvider;
  private Provider<MessageRepository> messageRepositoryProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<UseCase> messageUseCaseProvider;
  private Provider<MessageModelDataMapper> messageMapperProvider;
  private Provider<MainPresenter> mainPresenterProvider;
  private MembersInjector<MainFrag> mainFragInjector;
  private Provider<CityRepository> cityRepositoryProvider;
  private Provider<UseCase> cityUseCaseProvider;
  private Provider<CarRepository> carRepositoryProvider;
  private Provider<UseCase> carUseCaseProvider;
  private Provider<CityModelDataMapper> cityMapperProvider;
  private Provider<CarModelDataMapper> carMapperProvider;
  /**
   * Despite its name, this holds the CarLocationPresenter that HomeFrag receives.
   */
  private Provider<CarLocationPresenter>
      homePresenterProvider;
  /**
   * Read only by the HomeFrag injector.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private MembersInjector<HomeFrag> homeFragInjector;
  private Provider<AccountRepository> accountRepositoryProvider;
  private Provider<UseCase> accountUseCaseProvider;
  private Provider<WalletRepository> walletRepositoryProvider;
  private Provider<GetWallet> getWalletProvider;
  private Provider<UseCase> walletUseCaseProvider;
  private Provider<AccountModelDataMapper> accountMapperProvider;
  private Provider<WalletMapper> walletMapperProvider;
  private Provider<WalletPresenter>
      minePresenterProvider;
  private MembersInjector<MineFrag> mineFragInjector;
  private Provider<OrderRepository> orderRepositoryProvider;
  private Provider<UseCase> orderListUseCaseProvider;
  private Provider<OrderMapper> ordersMapperProvider;
  private Provider<OrdersPresenter>
      ordersPresenterProvider;
  private MembersInjector<OrdersFrag> ordersFragInjector;
  private Provider<StationRepository> stationRepositoryProvider;
  private Provider<UseCase> stationListUseCaseProvider;
  private Provider<UseCase> stationDetailUseCaseProvider;
  private Provider<StationMapper> stationMapperProvider;
  private Provider<StationPresenter> nearPresenterProvider;
  private MembersInjector<NearFrag> nearFragInjector;
  private MembersInjector<NearMapFrag> nearMapFragInjector;
  private MembersInjector<NearListFrag> nearListFragInjector;

  /**
   * Only build() calls this, after its checks pass. The assert runs only when Java assertions are
   * enabled; otherwise a null builder fails inside initialize with a NullPointerException.
   */
  private MainComponent2(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps are grouped per fragment: each group sets up the providers its presenter needs, then the
   * presenter, then the injector. Each factory receives the current value of a Provider field, so
   * a provider must be assigned before any line that passes it on, or that factory would get null.
   * The executor and post-execution thread providers made in the first group are reused by every
   * later use case.
   */
  private void initialize(final Builder builder) {
    // Cached, so getActivity returns the same Activity for the life of this component.
    this.activityProvider =
        DoubleCheck.provider(ActivityModuleFactory.create(builder.appModule));
    // Not cached: each get() asks AppComponent again and throws a NullPointerException with this
    // message if it returns null. The AppComponent reference is copied when the factory is made,
    // so later builder changes do not reach it; the other repository and preferences factories
    // below follow the same rule.
    this.messageRepositoryProvider =
        new Factory<MessageRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public MessageRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getMessageRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // This provider and the next are passed to every use case below except the wallet one, which
    // gets them through GetWallet.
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
    // Banner message use case, built from the builder's BannerMessageModule, the message
    // repository and the two thread providers, and cached once per component.
    this.messageUseCaseProvider =
        DoubleCheck.provider(
            BannerMessageFactory.create(
                builder.messageModule,
                messageRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Mapper factories take no dependencies; caching gives each presenter a single mapper
    // instance.
    this.messageMapperProvider = DoubleCheck.provider(MessageModelDataMapper_Factory.create());
    // Cached, so every MainFrag injected by this component gets the same MainPresenter.
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenterFactory.create(messageUseCaseProvider, messageMapperProvider));
    // Must follow mainPresenterProvider, since the injector keeps the provider it is handed.
    this.mainFragInjector = MainFragMembersInjector.create(mainPresenterProvider);
    this.cityRepositoryProvider =
        new Factory<CityRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CityRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getCityRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // City and car use cases follow the same pattern as the message one, each with its own module
    // and repository.
    this.cityUseCaseProvider =
        DoubleCheck.provider(
            CitiesInfoFactory.create(
                builder.cityModule,
                cityRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.carRepositoryProvider =
        new Factory<CarRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CarRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getCarRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.carUseCaseProvider =
        DoubleCheck.provider(
            MyCarFactory.create(
                builder.carModule,
                carRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.cityMapperProvider = DoubleCheck.provider(CityModelDataMapper_Factory.create());
    this.carMapperProvider = DoubleCheck.provider(CarModelDataMapper_Factory.create());
    // Takes the city and car use cases and their mappers; all four providers must already be
    // assigned at this point.
    this.homePresenterProvider =
        DoubleCheck.provider(
            CarLocationPresenter_Factory.create(
                cityUseCaseProvider, carUseCaseProvider, cityMapperProvider, carMapperProvider));
    this.sharedPreferencesProvider =
        new Factory<SharedPreferences>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SharedPreferences get() {
            return Preconditions.checkNotNull(
                appComponent.getSharedPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // HomeFrag is the only fragment here whose injector takes two providers: the cached presenter
    // and the uncached shared-preferences lookup.
    this.homeFragInjector =
        HomeFrag_MembersInjector.create(homePresenterProvider, sharedPreferencesProvider);
    this.accountRepositoryProvider =
        new Factory<AccountRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AccountRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getAccountRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Account use case, same pattern as the others, with the builder's AccountModule.
    this.accountUseCaseProvider =
        DoubleCheck.provider(
            AccountInfoUseCaseFactory.create(
                builder.accountModule,
                accountRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.walletRepositoryProvider =
        new Factory<WalletRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public WalletRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getWalletRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // GetWallet has no members of its own to inject
    this.getWalletProvider =
        GetWallet_Factory.create(
            MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            walletRepositoryProvider);
    // Unlike the other use cases, this one is built from the builder's WalletModule and a
    // GetWallet provider instead of a repository and thread providers. getWalletProvider is not
    // wrapped in DoubleCheck, but the UseCase produced here is cached.
    this.walletUseCaseProvider =
        DoubleCheck.provider(
            WalletUseCaseFactory.create(
                builder.walletModule,
                getWalletProvider));
    this.accountMapperProvider = DoubleCheck.provider(AccountModelDataMapper_Factory.create());
    this.walletMapperProvider = DoubleCheck.provider(WalletModelDataMapper_Factory.create());
    // The only presenter provider not wrapped in DoubleCheck, so this component does no caching of
    // WalletPresenter; whether MineFrag injections share one instance depends on
    // WalletPresenterFactory alone.
    this.minePresenterProvider =
        WalletPresenterFactory.create(
            accountUseCaseProvider,
            walletUseCaseProvider,
            accountMapperProvider,
            walletMapperProvider);
    // Must follow minePresenterProvider, which the injector keeps.
    this.mineFragInjector = MineFragMembersInjector.create(minePresenterProvider);
    this.orderRepositoryProvider =
        new Factory<OrderRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OrderRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getOrderRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Order list use case, built from the builder's OrderModule and cached.
    this.orderListUseCaseProvider =
        DoubleCheck.provider(
            OrderListUseCaseFactory.create(
                builder.orderModule,
                orderRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.ordersMapperProvider = DoubleCheck.provider(OrdersModelDataMapper_Factory.create());
    // Cached, so every OrdersFrag injected through this component gets the same OrdersPresenter.
    this.ordersPresenterProvider =
        DoubleCheck.provider(
            OrdersPresenterFactory.create(orderListUseCaseProvider, ordersMapperProvider));
    this.ordersFragInjector = OrdersFragMembersInjector.create(ordersPresenterProvider);
    this.stationRepositoryProvider =
        new Factory<StationRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public StationRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getStationRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The list and detail station use cases are both created from the same StationModule instance
    // and repository provider, but each has its own DoubleCheck and so is cached separately.
    this.stationListUseCaseProvider =
        DoubleCheck.provider(
            NearStationsFactory.create(
                builder.stationModule,
                stationRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.stationDetailUseCaseProvider =
        DoubleCheck.provider(
            ChargingStationsFactory.create(
                builder.stationModule,
                stationRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.stationMapperProvider = DoubleCheck.provider(StationModelDataMapper_Factory.create());
    // Passes a no-op MembersInjector, which injects nothing, along with the two station use cases
    // and the mapper. Cached once per component.
    this.nearPresenterProvider =
        DoubleCheck.provider(
            StationPresenterFactory.create(
                MembersInjectors.noOp(),
                stationListUseCaseProvider,
                stationDetailUseCaseProvider,
                stationMapperProvider));
    // All three near fragments get injectors built on the same cached provider, so within one
    // component they receive the same StationPresenter.
    this.nearFragInjector = NearFragMembersInjector.create(nearPresenterProvider);
    this.nearMapFragInjector = NearMapFragMembersInjector.create(nearPresenterProvider);
    this.nearListFragInjector = NearListFragMembersInjector.create(nearPresenterProvider);
  }

  /**
   * Returns the Activity cached from ActivityModule; repeated calls give the same object.
   */
  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  /**
   * Each inject overload only delegates to its members injector. Injecting the same fragment again
   * sets the same cached presenter, except for MineFrag, whose presenter provider has no caching
   * here.
   */
  @Override
  public void inject(MainFrag fragment) {
    mainFragInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HomeFrag homeFrag) {
    homeFragInjector.injectMembers(homeFrag);
  }

  @Override
  public void inject(MineFrag mineFrag) {
    mineFragInjector.injectMembers(mineFrag);
  }

  @Override
  public void inject(OrdersFrag ordersFrag) {
    ordersFragInjector.injectMembers(ordersFrag);
  }

  @Override
  public void inject(NearFrag fragment) {
    nearFragInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NearMapFrag fragment) {
    nearMapFragInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NearListFrag fragment) {
    nearListFragInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityModule appModule;
    private BannerMessageModule messageModule;
    private CitiesInfoModule cityModule;
    private CarModule carModule;
    private AccountModule accountModule;
    private WalletModule walletModule;
    private OrderModule orderModule;
    private StationModule stationModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * appModule and appComponent are required, and a missing one raises IllegalStateException
     * naming its type. ActivityModule is checked first, so when both are missing the message names
     * ActivityModule. The six other modules fall back to new instances made with their no-argument
     * constructors; these defaults are written into the builder even when the appComponent check
     * then fails.
     */
    public MainComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (messageModule == null) {
        this.messageModule = new BannerMessageModule();
      }
      if (cityModule == null) {
        this.cityModule = new CitiesInfoModule();
      }
      if (carModule == null) {
        this.carModule = new CarModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (walletModule == null) {
        this.walletModule = new WalletModule();
      }
      if (orderModule == null) {
        this.orderModule = new OrderModule();
      }
      if (stationModule == null) {
        this.stationModule = new StationModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MainComponent2(this);
    }

    /**
     * Each setter rejects null with a NullPointerException and returns this for chaining; setting
     * a part again replaces the earlier value.
     */
    public Builder setAppModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setAccountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder setCarModule(CarModule carModule) {
      this.carModule = Preconditions.checkNotNull(carModule);
      return this;
    }

    public Builder setCityModule(CitiesInfoModule cityModule) {
      this.cityModule = Preconditions.checkNotNull(cityModule);
      return this;
    }

    public Builder setMessageModule(BannerMessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder setOrderModule(OrderModule orderModule) {
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    public Builder setStationModule(StationModule stationModule) {
      this.stationModule = Preconditions.checkNotNull(stationModule);
      return this;
    }

    public Builder setWalletModule(WalletModule walletModule) {
      this.walletModule = Preconditions.checkNotNull(walletModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
