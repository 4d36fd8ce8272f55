/*
 * Builds the dependency graph for the order, cost and charge screens and hands each fragment its
 * presenter through a members injector. Repositories and the two executor threads are fetched from
 * AppComponent on every request. Use cases, mappers and presenters are wrapped in DoubleCheck, so
 * each is built once per component instance and then shared. For example, the cancel-order use
 * case object goes into four presenters. The Builder must receive an ActivityModule and an
 * AppComponent before build(); CostModule and OrderModule are created by default. After that, only
 * getActivity() and the inject methods are called.
 */
package com.selmenix.electriccars.internal.di.component;

import android.app.Activity;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.CostRepository;
import com.selmenix.domain.repository.OrderRepository;
import com.selmenix.electriccars.di.component.AppComponent;
import com.selmenix.electriccars.di.component.OrderComponent;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.ActivityModuleFactory;
import com.selmenix.electriccars.injection.usecase.ArriveConfirmFactory;
import com.selmenix.electriccars.internal.di.module.CancelOrderUseCaseFactory;
import com.selmenix.electriccars.internal.di.module.CarDetailsUseCaseFactory;
import com.selmenix.electriccars.injection.usecase.ChargeOrderDtlFactory;
import com.selmenix.electriccars.internal.di.module.ChargeUseCaseFactory;
import com.selmenix.electriccars.internal.di.module.CharterUseCaseFactory;
import com.selmenix.electriccars.injection.usecase.CostDetailsFactory;
import com.selmenix.electriccars.injection.usecase.CostModule;
import com.selmenix.electriccars.internal.di.module.DeliverOrderDtlUseCaseFactory;
import com.selmenix.electriccars.internal.di.module.DeliverOrderUseCaseFactory;
import com.selmenix.electriccars.internal.di.module.DeliverUseCaseFactory;
import com.selmenix.electriccars.internal.di.module.EvaDetailUseCaseFactory;
import com.selmenix.electriccars.internal.di.module.EvaluatorUseCaseFactory;
import com.selmenix.electriccars.injection.usecase.OrderModule;
import com.selmenix.electriccars.internal.di.module.ReceiveUseCaseFactory;
import com.selmenix.electriccars.internal.di.module.SendConfirmUseCaseFactory;
import com.selmenix.electriccars.internal.di.module.SubmitUseCaseFactory;
import com.selmenix.electriccars.mapper.CostModelDataMapper;
import com.selmenix.electriccars.mapper.CostModelDataMapper_Factory;
import com.selmenix.electriccars.mapper.DeliverOrderModelDataMapper;
import com.selmenix.electriccars.mapper.DeliverOrderModelDataMapper_Factory;
import com.selmenix.electriccars.mapper.OrderMapper;
import com.selmenix.electriccars.mapper.OrdersModelDataMapper_Factory;
import com.selmenix.electriccars.presenter.ChargeOrderPresenter;
import com.selmenix.electriccars.presenter.ChargeOrderPresenterFactory;
import com.selmenix.electriccars.presenter.DeliverOrderPresenter;
import com.selmenix.electriccars.presenter.DeliverOrderPresenterFactory;
import com.selmenix.electriccars.presenter.OrderActionPresenter;
import com.selmenix.electriccars.presenter.OrderActionPresenterFactory;
import com.selmenix.electriccars.presenter.OrderCancelPresenter;
import com.selmenix.electriccars.presenter.OrderCancelPresenterFactory;
import com.selmenix.electriccars.presenter.OrderDetailPresenter;
import com.selmenix.electriccars.presenter.OrderDetailPresenterFactory;
import com.selmenix.electriccars.presenter.OrderPresenter;
import com.selmenix.electriccars.presenter.OrderPresenter_Factory;
import com.selmenix.electriccars.presenter.OrderStatusPresenter;
import com.selmenix.electriccars.presenter.OrderStatusPresenterFactory;
import com.selmenix.electriccars.presenter.OrderPresenter2;
import com.selmenix.electriccars.presenter.OrderPresenterFactory;
import com.selmenix.electriccars.view.fragment.DeliverDetailsFrag;
import com.selmenix.electriccars.view.fragment.DeliverDetailsFrag_MembersInjector;
import com.selmenix.electriccars.view.fragment.DeliverOrderDetailsFrag;
import com.selmenix.electriccars.view.fragment.DeliverOrderDetailsFrag_MembersInjector;
import com.selmenix.electriccars.view.fragment.LogOrderFrag;
import com.selmenix.electriccars.view.fragment.LogOrderFragMembersInjector;
import com.selmenix.electriccars.view.fragment.OrderCarDetailsFrag;
import com.selmenix.electriccars.view.fragment.OrderCarDetailsFragMembersInjector;
import com.selmenix.electriccars.view.fragment.OrderChargeDetailsFrag;
import com.selmenix.electriccars.view.fragment.OrderChargeDetailsFragMembersInjector;
import com.selmenix.electriccars.view.fragment.OrderHistoryFrag;
import com.selmenix.electriccars.view.fragment.OrderHistoryFragMembersInjector;
import com.selmenix.electriccars.view.fragment.PreviewCarOrderFrag;
import com.selmenix.electriccars.view.fragment.PreviewCarOrderFragMembersInjector;
import com.selmenix.electriccars.view.fragment.PreviewChargeOrderFrag;
import com.selmenix.electriccars.view.fragment.PreviewChargeOrderPresenterInjector;
import com.selmenix.electriccars.view.fragment.SeeEvaluateFrag;
import com.selmenix.electriccars.view.fragment.SeeEvaluatePresenterInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderComponent implements OrderComponent {
  /**
   * DoubleCheck caches the first Activity it gets, so every getActivity() call on this component
   * returns that same object.
   */
  private Provider<Activity> activity;
  /**
   * Each MembersInjector field fills one fragment type from one presenter provider; the matching
   * inject method is its only caller.
   */
  private MembersInjector<PreviewCarOrderFrag> previewCarOrderInjector;
  /**
   * The executor, post-execution thread and repository providers have no caching here: each get()
   * asks AppComponent again.
   */
  private Provider<ThreadExecutor> threadExecutor;
  private Provider<PostExecutionThread> postExecutionThread;
  private Provider<OrderRepository> orderRepository;
  private Provider<UseCase> charterUseCaseProvider;
  private Provider<UseCase> receiveUseCaseProvider;
  private Provider<UseCase> deliverUseCaseProvider;
  private Provider<OrderPresenter> orderPresenterProvider;
  private MembersInjector<LogOrderFrag> logOrderInjector;
  private Provider<UseCase> submitUseCaseProvider;
  private Provider<UseCase> cancelOrderUseCaseProvider;
  private Provider<UseCase> deliverOrderUseCaseProvider;
  private Provider<DeliverOrderPresenter> deliverOrderPresenterProvider;
  private MembersInjector<OrderHistoryFrag> orderHistoryInjector;
  private Provider<UseCase> carDetailsUseCaseProvider;
  private Provider<UseCase> evaluatorUseCaseProvider;
  private Provider<UseCase> evaDetailUseCaseProvider;
  private Provider<DeliverOrderModelDataMapper> deliverOrderMapperProvider;
  private Provider<OrderMapper> orderMapperProvider;
  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;
  private MembersInjector<OrderCarDetailsFrag> orderCarDetailsInjector;
  private Provider<UseCase> arriveConfirmUseCaseProvider;
  private Provider<UseCase> sendConfirmUseCaseProvider;
  private Provider<UseCase> deliverOrderDtlUseCaseProvider;
  /**
   * This single cached provider feeds both the DeliverOrderDetailsFrag and SeeEvaluateFrag
   * injectors, so both fragments receive the same presenter object from one component.
   */
  private Provider<OrderStatusPresenter> orderStatusPresenterProvider;
  private MembersInjector<DeliverOrderDetailsFrag> deliverOrderDetailsInjector;
  private Provider<OrderActionPresenter> orderActionPresenterProvider;
  private MembersInjector<DeliverDetailsFrag> deliverDetailsInjector;
  private MembersInjector<SeeEvaluateFrag> seeEvaluateInjector;
  private Provider<UseCase> chargeOrderUseCaseProvider;
  private Provider<OrderCancelPresenter> orderCancelPresenterProvider;
  private MembersInjector<OrderChargeDetailsFrag> orderChargeDetailsInjector;
  private Provider<UseCase> costDetailsUseCaseProvider;
  private Provider<CostRepository> costRepository;
  private Provider<CostModelDataMapper> costMapperProvider;
  /**
   * OrderPresenter2 is built by OrderPresenterFactory and backs PreviewCarOrderFrag; it is a
   * different type from OrderPresenter, which OrderPresenter_Factory builds for LogOrderFrag.
   */
  private Provider<OrderPresenter2> previewCarOrderPresenterProvider;
  private Provider<UseCase> chargeUseCaseProvider;
  private Provider<ChargeOrderPresenter> chargeOrderPresenterProvider;
  private MembersInjector<PreviewChargeOrderFrag> previewChargeOrderInjector;

  private DaggerOrderComponent(Builder builder) {
    // The assert only runs when assertions are enabled; the only caller is Builder.build(), which
    // passes itself, so the argument is not null there.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each Builder, and each build() call, yields a separate component whose cached objects are not
   * shared with any other component.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.activity = DoubleCheck.provider(ActivityModuleFactory.create(builder.activityModule));
    // The anonymous Factory only forwards to AppComponent and adds a null check; a null result
    // throws NullPointerException with the message below instead of being injected.
    this.costRepository =
        new Factory<CostRepository>() {
          // The AppComponent is copied into a final field when initialize runs, so a later
          // setAppComponent call on the same Builder does not change this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CostRepository get() {
            return Preconditions.checkNotNull(appComponent.getCostRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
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
    // The cost module passed here is never null, because build() supplies a default CostModule
    // when none was set.
    this.costDetailsUseCaseProvider =
        DoubleCheck.provider(
            CostDetailsFactory.create(
                builder.costModule,
                costRepository,
                threadExecutor,
                postExecutionThread));
    this.orderRepository =
        new Factory<OrderRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OrderRepository get() {
            return Preconditions.checkNotNull(appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Like every order use case here, this one reads builder.orderModule, which build() defaults,
    // plus the shared repository and thread providers.
    this.submitUseCaseProvider =
        DoubleCheck.provider(
            SubmitUseCaseFactory.create(
                builder.orderModule,
                orderRepository,
                threadExecutor,
                postExecutionThread));
    // The mappers take no inputs, and DoubleCheck makes each a single instance;
    // orderMapperProvider in particular is shared by every presenter in this component.
    this.costMapperProvider = DoubleCheck.provider(CostModelDataMapper_Factory.create());
    this.orderMapperProvider = DoubleCheck.provider(OrdersModelDataMapper_Factory.create());
    // The preview presenter combines cost lookup and order submission, so PreviewCarOrderFrag can
    // show the cost and submit from one presenter.
    this.previewCarOrderPresenterProvider =
        DoubleCheck.provider(
            OrderPresenterFactory.create(
                costDetailsUseCaseProvider,
                submitUseCaseProvider,
                costMapperProvider,
                orderMapperProvider));
    this.previewCarOrderInjector = PreviewCarOrderFragMembersInjector.create(previewCarOrderPresenterProvider);
    this.charterUseCaseProvider =
        DoubleCheck.provider(
            CharterUseCaseFactory.create(
                builder.orderModule,
                orderRepository,
                threadExecutor,
                postExecutionThread));
    this.receiveUseCaseProvider =
        DoubleCheck.provider(
            ReceiveUseCaseFactory.create(
                builder.orderModule,
                orderRepository,
                threadExecutor,
                postExecutionThread));
    this.deliverUseCaseProvider =
        DoubleCheck.provider(
            DeliverUseCaseFactory.create(
                builder.orderModule,
                orderRepository,
                threadExecutor,
                postExecutionThread));
    // Arguments are positional: the deliver use case comes before receive, which is the reverse of
    // how their providers were built above. Swapping them would mix up two UseCase values of the
    // same type without any compile error.
    this.orderPresenterProvider =
        DoubleCheck.provider(
            OrderPresenter_Factory.create(
                charterUseCaseProvider,
                deliverUseCaseProvider,
                receiveUseCaseProvider,
                orderMapperProvider));
    this.logOrderInjector = LogOrderFragMembersInjector.create(orderPresenterProvider);
    this.deliverOrderUseCaseProvider =
        DoubleCheck.provider(
            DeliverOrderUseCaseFactory.create(
                builder.orderModule,
                orderRepository,
                threadExecutor,
                postExecutionThread));
    // The order-history screen relies on a single use case plus the shared order mapper.
    this.deliverOrderPresenterProvider =
        DoubleCheck.provider(
            DeliverOrderPresenterFactory.create(
                deliverOrderUseCaseProvider, orderMapperProvider));
    this.orderHistoryInjector = OrderHistoryFragMembersInjector.create(deliverOrderPresenterProvider);
    this.cancelOrderUseCaseProvider =
        DoubleCheck.provider(
            CancelOrderUseCaseFactory.create(
                builder.orderModule,
                orderRepository,
                threadExecutor,
                postExecutionThread));
    this.carDetailsUseCaseProvider =
        DoubleCheck.provider(
            CarDetailsUseCaseFactory.create(
                builder.orderModule,
                orderRepository,
                threadExecutor,
                postExecutionThread));
    this.evaluatorUseCaseProvider =
        DoubleCheck.provider(
            EvaluatorUseCaseFactory.create(
                builder.orderModule,
                orderRepository,
                threadExecutor,
                postExecutionThread));
    this.evaDetailUseCaseProvider =
        DoubleCheck.provider(
            EvaDetailUseCaseFactory.create(
                builder.orderModule,
                orderRepository,
                threadExecutor,
                postExecutionThread));
    // The deliver-order mapper is cached once here and reused by the detail, status and action
    // presenters.
    this.deliverOrderMapperProvider = DoubleCheck.provider(DeliverOrderModelDataMapper_Factory.create());
    // noOp() means nothing is field-injected into OrderDetailPresenter after construction; all its
    // inputs come from the constructor arguments that follow.
    this.orderDetailPresenterProvider =
        DoubleCheck.provider(
            OrderDetailPresenterFactory.create(
                MembersInjectors.<OrderDetailPresenter>noOp(),
                cancelOrderUseCaseProvider,
                carDetailsUseCaseProvider,
                evaluatorUseCaseProvider,
                evaDetailUseCaseProvider,
                deliverOrderMapperProvider,
                orderMapperProvider));
    this.orderCarDetailsInjector = OrderCarDetailsFragMembersInjector.create(orderDetailPresenterProvider);
    this.arriveConfirmUseCaseProvider =
        DoubleCheck.provider(
            ArriveConfirmFactory.create(
                builder.orderModule,
                orderRepository,
                threadExecutor,
                postExecutionThread));
    this.sendConfirmUseCaseProvider =
        DoubleCheck.provider(
            SendConfirmUseCaseFactory.create(
                builder.orderModule,
                orderRepository,
                threadExecutor,
                postExecutionThread));
    this.deliverOrderDtlUseCaseProvider =
        DoubleCheck.provider(
            DeliverOrderDtlUseCaseFactory.create(
                builder.orderModule,
                orderRepository,
                threadExecutor,
                postExecutionThread));
    // This presenter reuses the same cancel, evaluator and eva-detail use case instances as the
    // detail presenter. Here orderMapper comes before deliverOrderMapper, the opposite of
    // OrderDetailPresenterFactory's order, so follow each factory's own signature.
    this.orderStatusPresenterProvider =
        DoubleCheck.provider(
            OrderStatusPresenterFactory.create(
                cancelOrderUseCaseProvider,
                arriveConfirmUseCaseProvider,
                sendConfirmUseCaseProvider,
                deliverOrderDtlUseCaseProvider,
                evaluatorUseCaseProvider,
                evaDetailUseCaseProvider,
                orderMapperProvider,
                deliverOrderMapperProvider));
    this.deliverOrderDetailsInjector = DeliverOrderDetailsFrag_MembersInjector.create(orderStatusPresenterProvider);
    // The action presenter takes a subset of the status presenter's inputs, without the arrive and
    // send confirmations.
    this.orderActionPresenterProvider =
        DoubleCheck.provider(
            OrderActionPresenterFactory.create(
                cancelOrderUseCaseProvider,
                deliverOrderDtlUseCaseProvider,
                evaluatorUseCaseProvider,
                evaDetailUseCaseProvider,
                orderMapperProvider,
                deliverOrderMapperProvider));
    this.deliverDetailsInjector = DeliverDetailsFrag_MembersInjector.create(orderActionPresenterProvider);
    // SeeEvaluateFrag is filled from orderStatusPresenterProvider, not from a provider of its own.
    this.seeEvaluateInjector = SeeEvaluatePresenterInjector.create(orderStatusPresenterProvider);
    // The ChargeOrderDtlFactory result is used only by the cancel presenter; it is a separate
    // object from chargeUseCaseProvider, which is built further down for the charge preview.
    this.chargeOrderUseCaseProvider =
        DoubleCheck.provider(
            ChargeOrderDtlFactory.create(
                builder.orderModule,
                orderRepository,
                threadExecutor,
                postExecutionThread));
    // As with the detail presenter, the no-op injector leaves construction as the only way
    // OrderCancelPresenter gets its inputs.
    this.orderCancelPresenterProvider =
        DoubleCheck.provider(
            OrderCancelPresenterFactory.create(
                MembersInjectors.<OrderCancelPresenter>noOp(),
                cancelOrderUseCaseProvider,
                chargeOrderUseCaseProvider,
                orderMapperProvider));
    this.orderChargeDetailsInjector = OrderChargeDetailsFragMembersInjector.create(orderCancelPresenterProvider);
    this.chargeUseCaseProvider =
        DoubleCheck.provider(
            ChargeUseCaseFactory.create(
                builder.orderModule,
                orderRepository,
                threadExecutor,
                postExecutionThread));
    // The charge preview presenter needs only the charge use case and the shared order mapper.
    this.chargeOrderPresenterProvider =
        DoubleCheck.provider(
            ChargeOrderPresenterFactory.create(chargeUseCaseProvider, orderMapperProvider));
    this.previewChargeOrderInjector = PreviewChargeOrderPresenterInjector.create(chargeOrderPresenterProvider);
  }

  @Override
  public Activity getActivity() {
    return activity.get();
  }

  @Override
  public void inject(PreviewCarOrderFrag previewCarOrderFrag) {
    previewCarOrderInjector.injectMembers(previewCarOrderFrag);
  }

  @Override
  public void inject(LogOrderFrag logOrderFrag) {
    logOrderInjector.injectMembers(logOrderFrag);
  }

  @Override
  public void inject(OrderHistoryFrag orderHistoryFrag) {
    orderHistoryInjector.injectMembers(orderHistoryFrag);
  }

  @Override
  public void inject(OrderCarDetailsFrag orderCarDetailsFrag) {
    orderCarDetailsInjector.injectMembers(orderCarDetailsFrag);
  }

  @Override
  public void inject(DeliverOrderDetailsFrag deliverOrderDetailsFrag) {
    deliverOrderDetailsInjector.injectMembers(deliverOrderDetailsFrag);
  }

  @Override
  public void inject(DeliverDetailsFrag deliverDetailsFrag) {
    deliverDetailsInjector.injectMembers(deliverDetailsFrag);
  }

  @Override
  public void inject(SeeEvaluateFrag seeEvaluateFrag) {
    seeEvaluateInjector.injectMembers(seeEvaluateFrag);
  }

  @Override
  public void inject(OrderChargeDetailsFrag orderChargeDetailsFrag) {
    orderChargeDetailsInjector.injectMembers(orderChargeDetailsFrag);
  }

  @Override
  public void inject(PreviewChargeOrderFrag previewChargeOrderFrag) {
    previewChargeOrderInjector.injectMembers(previewChargeOrderFrag);
  }

  /**
   * Collects the modules and the parent component; build() checks them and passes this Builder to
   * the private constructor.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private CostModule costModule;

    private OrderModule orderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Required inputs throw IllegalStateException naming the missing class, and optional modules
     * are filled with defaults. Calling build() twice gives two components that share the module
     * objects but not the cached providers.
     */
    public OrderComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // CostModule and OrderModule are optional, so a fresh default instance replaces null.
      if (costModule == null) {
        this.costModule = new CostModule();
      }
      if (orderModule == null) {
        this.orderModule = new OrderModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderComponent(this);
    }

    /**
     * Every setter rejects null with NullPointerException through Preconditions.checkNotNull. A
     * second call replaces the earlier value, and each setter returns the Builder for chaining.
     */
    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setCostModule(CostModule costModule) {
      this.costModule = Preconditions.checkNotNull(costModule);
      return this;
    }

    public Builder setOrderModule(OrderModule orderModule) {
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
