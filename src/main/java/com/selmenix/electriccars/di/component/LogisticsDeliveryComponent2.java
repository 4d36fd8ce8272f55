/*
 * Wires the objects for the delivery screen with Dagger. The Builder collects modules and the
 * parent AppComponent, and build() checks them and runs the private constructor, which calls
 * initialize once. initialize links Provider objects in a chain: repositories, the thread executor
 * and the post-execution thread come from AppComponent and feed three use cases; those use cases
 * and three data mappers feed one cached DeliveryPresenter. The fragment injector keeps that
 * presenter provider, so every fragment passed to inject gets the presenter cached by this
 * component. Callers must use builder(), set the required parts and call build() before
 * getActivity or inject.
 */
package com.selmenix.electriccars.di.component;

import android.app.Activity;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.BillRepository;
import com.selmenix.domain.repository.CarRepository;
import com.selmenix.domain.repository.OrderRepository;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.ActivityModuleFactory;
import com.selmenix.electriccars.injection.usecase.CarModule;
import com.selmenix.electriccars.internal.di.module.DeliverUseCaseFactory;
import com.selmenix.electriccars.injection.usecase.LogCarModelFactory;
import com.selmenix.electriccars.injection.usecase.LogPricingEstimateFactory;
import com.selmenix.electriccars.injection.usecase.LogPricingEstimateModule;
import com.selmenix.electriccars.injection.usecase.OrderModule;
import com.selmenix.electriccars.mapper.BillModelDataMapper;
import com.selmenix.electriccars.mapper.BillModelDataMapper_Factory;
import com.selmenix.electriccars.mapper.CarModelDataMapper;
import com.selmenix.electriccars.mapper.CarModelDataMapper_Factory;
import com.selmenix.electriccars.mapper.OrderMapper;
import com.selmenix.electriccars.mapper.OrdersModelDataMapper_Factory;
import com.selmenix.electriccars.presenter.DeliveryPresenter;
import com.selmenix.electriccars.presenter.DeliveryPresenterFactory;
import com.selmenix.electriccars.view.fragment.LogisticsDeliveryFragMembersInjector;
import com.selmenix.electriccars.view.fragment.LogisticsDeliveryFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 寄取快递
 */
public final class LogisticsDeliveryComponent2 implements
    LogisticsDeliveryComponent {
  /**
   * Each Provider field is assigned once in initialize. Those wrapped by DoubleCheck build their
   * value on the first get() and return that same object afterwards; the anonymous Factory ones
   * call AppComponent again on every get().
   */
  private Provider<Activity> activityProvider;
  private Provider<OrderRepository> orderRepositoryProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<UseCase> orderUseCaseProvider;
  private Provider<BillRepository> billRepositoryProvider;
  private Provider<UseCase> billUseCaseProvider;
  private Provider<CarRepository> carRepositoryProvider;
  private Provider<UseCase> carUseCaseProvider;
  private Provider<BillModelDataMapper> billMapperProvider;
  private Provider<OrderMapper> ordersMapperProvider;
  private Provider<CarModelDataMapper> carMapperProvider;
  private Provider<DeliveryPresenter> presenterProvider;
  private MembersInjector<LogisticsDeliveryFragment>
      logisticsDeliveryFragmentInjector;

  /**
   * Only build() calls this, after its checks pass. The assert runs only when Java assertions are
   * enabled; otherwise a null builder fails inside initialize with a NullPointerException.
   */
  private LogisticsDeliveryComponent2(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each factory receives the current value of a Provider field, so a
   * provider must be assigned before any line that passes it on; moving a line earlier would hand
   * a factory null.
   */
  private void initialize(final Builder builder) {
    // Built from the builder's ActivityModule and cached, so getActivity returns the same Activity
    // for the life of this component.
    this.activityProvider =
        DoubleCheck.provider(ActivityModuleFactory.create(builder.appModule));
    // Not cached: each get() asks AppComponent again and throws a NullPointerException with this
    // message if it returns null. The AppComponent reference is copied into a field when the
    // factory is made, so a later setAppComponent on the builder has no effect here.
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
    // The order, bill and car use cases all take their executor through this provider and their
    // post-execution thread through the next one.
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
    // Built from the builder's OrderModule, the order repository and the two thread providers;
    // DoubleCheck keeps one instance per component.
    this.orderUseCaseProvider =
        DoubleCheck.provider(
            DeliverUseCaseFactory.create(
                builder.orderModule,
                orderRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.billRepositoryProvider =
        new Factory<BillRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public BillRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getBillRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Same pattern as the order use case, with the bill repository and the builder's
    // LogPricingEstimateModule.
    this.billUseCaseProvider =
        DoubleCheck.provider(
            LogPricingEstimateFactory.create(
                builder.billModule,
                billRepositoryProvider,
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
    // Same pattern again, with the car repository and the builder's CarModule.
    this.carUseCaseProvider =
        DoubleCheck.provider(
            LogCarModelFactory.create(
                builder.carModule,
                carRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // These mapper factories take no dependencies; caching each one means the presenter factory is
    // always handed the same mapper objects.
    this.billMapperProvider = DoubleCheck.provider(BillModelDataMapper_Factory.create());
    this.ordersMapperProvider = DoubleCheck.provider(OrdersModelDataMapper_Factory.create());
    this.carMapperProvider = DoubleCheck.provider(CarModelDataMapper_Factory.create());
    // Must come after all six providers it takes are assigned. Cached, so one DeliveryPresenter,
    // with its use cases and mappers, is shared by every fragment injected through this component.
    this.presenterProvider =
        DoubleCheck.provider(
            DeliveryPresenterFactory.create(
                orderUseCaseProvider,
                billUseCaseProvider,
                carUseCaseProvider,
                billMapperProvider,
                ordersMapperProvider,
                carMapperProvider));
    // The injector keeps presenterProvider, so this line has to stay after that field is set.
    this.logisticsDeliveryFragmentInjector =
        LogisticsDeliveryFragMembersInjector.create(presenterProvider);
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  /**
   * Sets the fragment's injected fields from the injector; calling it twice on the same fragment
   * sets the same cached presenter again.
   */
  @Override
  public void inject(LogisticsDeliveryFragment fragment) {
    logisticsDeliveryFragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityModule appModule;
    private OrderModule orderModule;
    private LogPricingEstimateModule billModule;
    private CarModule carModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * appModule and appComponent are required, and a missing one raises IllegalStateException
     * naming its type. ActivityModule is checked first, so if both are missing the message names
     * ActivityModule. The other three modules fall back to new instances made with no-argument
     * constructors.
     */
    public LogisticsDeliveryComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (orderModule == null) {
        this.orderModule = new OrderModule();
      }
      if (billModule == null) {
        this.billModule = new LogPricingEstimateModule();
      }
      if (carModule == null) {
        this.carModule = new CarModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LogisticsDeliveryComponent2(this);
    }

    /**
     * Each setter rejects null with a NullPointerException and returns this for chaining; setting
     * a part again replaces the earlier value.
     */
    public Builder setAppModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
    
    public Builder setCarModule(CarModule carModule) {
      this.carModule = Preconditions.checkNotNull(carModule);
      return this;
    }

    public Builder setOrderModule(OrderModule orderModule) {
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }
    
    public Builder setBillModule(LogPricingEstimateModule billModule) {
      this.billModule = Preconditions.checkNotNull(billModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
