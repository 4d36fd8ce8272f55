/*
 * Builds the application-wide object graph from an AppModule supplied through the Builder. For
 * each data area, initialize chains a context-based data store factory and an entity mapper into a
 * data repository, then into an AppModule-level repository provider that the public getters
 * return. Nearly every provider is wrapped with DoubleCheck.provider, so its object is created on
 * the first get() and that same instance is returned for the life of this component. The order of
 * assignments matters: each factory keeps the provider references it receives at create time. The
 * component also injects BaseActivity, using the shared preferences provider.
 */
package com.selmenix.electriccars.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.selmenix.data.entity.mapper.AccountEntityDataMapper;
import com.selmenix.data.entity.mapper.AccountEntityDataMapper_Factory;
import com.selmenix.data.entity.mapper.BillEntityDataMapper;
import com.selmenix.data.entity.mapper.BillEntityDataMapper_Factory;
import com.selmenix.data.entity.mapper.CarEntityDataMapper;
import com.selmenix.data.entity.mapper.CarEntityDataMapper_Factory;
import com.selmenix.data.entity.mapper.ChargeEntityDataMapper_Factory;
import com.selmenix.data.entity.mapper.ChargeTaskEntityDataMapper;
import com.selmenix.data.entity.mapper.ChargeTaskEntityDataMapper_Factory;
import com.selmenix.data.entity.mapper.CityEntityDataMapper;
import com.selmenix.data.entity.mapper.CityEntityDataMapper_Factory;
import com.selmenix.data.entity.mapper.CommonLineDataMapper;
import com.selmenix.data.entity.mapper.CommonLineDataMapper_Factory;
import com.selmenix.data.entity.mapper.CostEntityDataMapper;
import com.selmenix.data.entity.mapper.CostEntityDataMapper_Factory;
import com.selmenix.data.entity.mapper.DeliverOrderEntityDataMapper;
import com.selmenix.data.entity.mapper.DeliverOrderEntityDataMapper_Factory;
import com.selmenix.data.entity.mapper.EvaluatorEntityDataMapper;
import com.selmenix.data.entity.mapper.EvaluatorEntityDataMapper_Factory;
import com.selmenix.data.entity.mapper.ImageEntityDataMapper;
import com.selmenix.data.entity.mapper.ImageEntityDataMapper_Factory;
import com.selmenix.data.entity.mapper.InformationEntityDataMapper;
import com.selmenix.data.entity.mapper.InformationEntityDataMapper_Factory;
import com.selmenix.data.entity.mapper.MessageEntityDataMapper;
import com.selmenix.data.entity.mapper.MessageEntityDataMapper_Factory;
import com.selmenix.data.entity.mapper.OrderEntityDataMapper;
import com.selmenix.data.entity.mapper.OrderEntityDataMapper_Factory;
import com.selmenix.data.entity.mapper.PayEntityDataMapper;
import com.selmenix.data.entity.mapper.PayEntityDataMapper_Factory;
import com.selmenix.data.entity.mapper.SafeEntityDataMapper;
import com.selmenix.data.entity.mapper.SafeEntityDataMapper_Factory;
import com.selmenix.data.entity.mapper.StationEntityDataMapper;
import com.selmenix.data.entity.mapper.StationEntityDataMapper_Factory;
import com.selmenix.data.entity.mapper.VerifyEntityDataMapper;
import com.selmenix.data.entity.mapper.VerifyEntityDataMapper_Factory;
import com.selmenix.data.entity.mapper.WalletEntityDataMapper;
import com.selmenix.data.entity.mapper.WalletEntityDataMapper_Factory;
import com.selmenix.data.entity.mapper.WithdrawCashEntityDataMapper;
import com.selmenix.data.entity.mapper.WithdrawCashEntityDataMapper_Factory;
import com.selmenix.data.api.AccountApiProvider;
import com.selmenix.data.api.BillServiceFactory;
import com.selmenix.data.api.BillServiceFactoryProvider;
import com.selmenix.data.api.CarServiceFactory;
import com.selmenix.data.api.CarServiceFactoryProvider;
import com.selmenix.data.api.ChargeServiceFactory;
import com.selmenix.data.api.ChargeServiceFactoryProvider;
import com.selmenix.data.api.ChargeTaskServiceFactory;
import com.selmenix.data.api.ChargeTaskServiceFactoryProvider;
import com.selmenix.data.api.CityServiceFactory;
import com.selmenix.data.api.CityServiceFactoryProvider;
import com.selmenix.data.api.CostApiProvider;
import com.selmenix.data.api.CostApiProviderFactory;
import com.selmenix.data.api.ImageApiProvider;
import com.selmenix.data.api.ImageApiProviderFactory;
import com.selmenix.data.api.InformationApiProvider;
import com.selmenix.data.api.InformationApiProviderFactory;
import com.selmenix.data.api.LineApiProvider;
import com.selmenix.data.api.LineApiProviderFactory;
import com.selmenix.data.api.MessageApiProvider;
import com.selmenix.data.api.MessageApiProviderFactory;
import com.selmenix.data.api.OrderApiProvider;
import com.selmenix.data.api.OrderApiProviderFactory;
import com.selmenix.data.api.PayApiProvider;
import com.selmenix.data.api.PayApiProviderFactory;
import com.selmenix.data.api.ReportServiceFactory;
import com.selmenix.data.api.ReportServiceFactoryProvider;
import com.selmenix.data.api.SafeApiProvider;
import com.selmenix.data.api.SafeApiProviderFactory;
import com.selmenix.data.api.SettingsServiceFactoryProvider;
import com.selmenix.data.api.StationApiProvider;
import com.selmenix.data.api.StationApiProviderFactory;
import com.selmenix.data.api.WalletServiceFactory;
import com.selmenix.data.api.WalletServiceFactoryProvider;
import com.selmenix.data.api.WithdrawServiceFactory;
import com.selmenix.data.api.WithdrawServiceFactoryProvider;
import com.selmenix.data.repository.AccountDataRepositoryFactory;
import com.selmenix.data.repository.AccountRepositoryImpl;
import com.selmenix.data.repository.BillDataRepository;
import com.selmenix.data.repository.BillDataRepositoryFactory;
import com.selmenix.data.repository.CarDataRepository;
import com.selmenix.data.repository.CarDataRepositoryFactory;
import com.selmenix.data.repository.ChargeDataRepository;
import com.selmenix.data.repository.ChargeFactory;
import com.selmenix.data.repository.ChargeTaskFactory;
import com.selmenix.data.repository.ChargeTaskRepositoryImpl;
import com.selmenix.data.repository.CityFactory;
import com.selmenix.data.repository.CityRepositoryImpl;
import com.selmenix.data.repository.CommonLineFactory;
import com.selmenix.data.repository.CommonLineRepositoryImpl;
import com.selmenix.data.repository.CostFactory;
import com.selmenix.data.repository.CostRepositoryImpl;
import com.selmenix.data.repository.ImageFactory;
import com.selmenix.data.repository.ImageRepositoryImpl;
import com.selmenix.data.repository.InformationRepositoryFactory;
import com.selmenix.data.repository.InformationRepositoryImpl;
import com.selmenix.data.repository.MessageRepositoryFactory;
import com.selmenix.data.repository.MessageRepositoryImpl;
import com.selmenix.data.repository.OrderRepositoryFactory;
import com.selmenix.data.repository.OrderRepositoryImpl;
import com.selmenix.data.repository.PayRepositoryFactory;
import com.selmenix.data.repository.PayRepositoryImpl;
import com.selmenix.data.repository.SafeRepositoryFactory;
import com.selmenix.data.repository.SafeRepositoryImpl;
import com.selmenix.data.repository.StationRepositoryFactory;
import com.selmenix.data.repository.StationRepositoryImpl;
import com.selmenix.data.repository.VerifyRepositoryFactory;
import com.selmenix.data.repository.VerifyRepositoryImpl;
import com.selmenix.data.repository.WalletRepositoryFactory;
import com.selmenix.data.repository.WalletRepositoryImpl;
import com.selmenix.data.repository.WithdrawCashDataRepository;
import com.selmenix.data.repository.WithdrawCashDataRepositoryFactory;
import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.AccountRepository;
import com.selmenix.domain.repository.BillRepository;
import com.selmenix.domain.repository.CarRepository;
import com.selmenix.domain.repository.ChargeRepository;
import com.selmenix.domain.repository.ChargeTaskRepository;
import com.selmenix.domain.repository.CityRepository;
import com.selmenix.domain.repository.CommonLineRepository;
import com.selmenix.domain.repository.CostRepository;
import com.selmenix.domain.repository.ImageRepository;
import com.selmenix.domain.repository.InformationRepository;
import com.selmenix.domain.repository.MessageRepository;
import com.selmenix.domain.repository.OrderRepository;
import com.selmenix.domain.repository.PayRepository;
import com.selmenix.domain.repository.SafeRepository;
import com.selmenix.domain.repository.StationRepository;
import com.selmenix.domain.repository.VerifyRepository;
import com.selmenix.domain.repository.WalletRepository;
import com.selmenix.domain.repository.WithdrawCashRepository;
import com.selmenix.electriccars.injection.usecase.AppModule;
import com.selmenix.electriccars.view.activity.BaseActivity;

import javax.inject.Provider;

/**
 * Each instance holds its own set of cached providers, so two components built from separate
 * builders never share repositories, executors or preferences.
 */
public final class DaggerApplicationComponent implements AppComponent
{
	/**
	 * Cached Context from the AppModule, which every data store factory below receives as its only
	 * input.
	 */
	private javax.inject.Provider<android.content.Context> contextProvider;

	/**
	 * Cached JobExecutor whose only consumer is threadExecutorProvider, which passes it through
	 * the AppModule.
	 */
	private javax.inject.Provider<com.selmenix.data.executor.JobExecutor> jobExecutorProvider;

	/**
	 * Returned by getThreadExecutor and therefore shared with any component that reads executors
	 * from this AppComponent.
	 */
	private javax.inject.Provider<com.selmenix.domain.executor.ThreadExecutor>
			threadExecutorProvider;

	/**
	 * Cached UIThread whose only consumer is postExecutionThreadProvider.
	 */
	private javax.inject.Provider<com.selmenix.electriccars.UIThread> uIThreadProvider;

	private javax.inject.Provider<com.selmenix.domain.executor.PostExecutionThread>
			postExecutionThreadProvider;

	/**
	 * Declared as AccountApiProvider, but filled from SettingsServiceFactoryProvider in
	 * initialize.
	 */
	private Provider<AccountApiProvider> accountDataStoreFactoryProvider;

	private Provider<AccountEntityDataMapper> accountEntityDataMapperProvider;

	/**
	 * Data-layer account repository built from the store factory and the mapper; only
	 * provideAccountRepositoryProvider consumes it.
	 */
	private Provider<AccountRepositoryImpl> accountDataRepositoryProvider;

	/**
	 * Domain-typed account repository, built by the AppModule from accountDataRepositoryProvider;
	 * this is the one getAccountRepository returns.
	 */
	private javax.inject.Provider<com.selmenix.domain.repository.AccountRepository>
			provideAccountRepositoryProvider;

	/**
	 * Declared as ReportServiceFactory and filled from ReportServiceFactoryProvider, yet it is the
	 * store input of the verify chain.
	 */
	private Provider<ReportServiceFactory> verifyDataStoreFactoryProvider;

	private Provider<VerifyEntityDataMapper> verifyEntityDataMapperProvider;

	private Provider<VerifyRepositoryImpl> verifyDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.VerifyRepository>
			provideVerifyRepositoryProvider;

	private Provider<WalletServiceFactory> walletDataStoreFactoryProvider;

	private Provider<WalletEntityDataMapper> walletEntityDataMapperProvider;

	private Provider<WalletRepositoryImpl> walletDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.WalletRepository>
			provideWalletRepositoryProvider;

	private Provider<OrderApiProvider> orderDataStoreFactoryProvider;

	private Provider<OrderEntityDataMapper> orderEntityDataMapperProvider;

	/**
	 * The evaluator and deliver-order mappers are used only by the order repository, which is the
	 * one chain here with more than one mapper.
	 */
	private Provider<EvaluatorEntityDataMapper> evaluatorEntityDataMapperProvider;

	private Provider<DeliverOrderEntityDataMapper> deliverOrderEntityDataMapperProvider;

	private Provider<OrderRepositoryImpl> orderDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.OrderRepository>
			provideOrderRepositoryProvider;

	private Provider<StationApiProvider> stationDataStoreFactoryProvider;

	private Provider<StationEntityDataMapper> stationEntityDataMapperProvider;

	private Provider<StationRepositoryImpl> stationDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.StationRepository>
			provideStationRepositoryProvider;

	private Provider<CarServiceFactory> carDataStoreFactoryProvider;

	private Provider<CarEntityDataMapper> carEntityDataMapperProvider;

	private Provider<CarDataRepository> carDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.CarRepository>
			provideCarRepositoryProvider;

	private Provider<CostApiProvider> costDataStoreFactoryProvider;

	private Provider<CostEntityDataMapper> costEntityDataMapperProvider;

	private Provider<CostRepositoryImpl> costDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.CostRepository>
			provideCostRepositoryProvider;

	private Provider<PayApiProvider> payDataStoreFactoryProvider;

	private Provider<PayEntityDataMapper> payEntityDataMapperProvider;

	private Provider<PayRepositoryImpl> payDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.PayRepository>
			providePayRepositoryProvider;

	/**
	 * The charge chain has no mapper field: its mapper provider is created inline when
	 * chargeDataRepositoryProvider is built.
	 */
	private Provider<ChargeServiceFactory> chargeDataStoreFactoryProvider;

	private Provider<ChargeDataRepository> chargeDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.ChargeRepository>
			provideChargeRepositoryProvider;

	/**
	 * Filled without DoubleCheck wrapping, so this component does not cache what it returns.
	 */
	private Provider<BillServiceFactory> billDataStoreFactoryProvider;

	private Provider<BillEntityDataMapper> billEntityDataMapperProvider;

	private Provider<BillDataRepository> billDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.BillRepository>
			provideBillRepositoryProvider;

	private Provider<SafeApiProvider> safeDataStoreFactoryProvider;

	private Provider<SafeEntityDataMapper> safeEntityDataMapperProvider;

	private Provider<SafeRepositoryImpl> safeDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.SafeRepository>
			provideSafeRepositoryProvider;

	private Provider<CityServiceFactory> cityDataStoreFactoryProvider;

	private Provider<CityEntityDataMapper> cityEntityDataMapperProvider;

	private Provider<CityRepositoryImpl> cityDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.CityRepository>
			provideCityRepositoryProvider;

	private Provider<WithdrawServiceFactory> withdrawCashDataStoreFactoryProvider;

	private Provider<WithdrawCashEntityDataMapper> withdrawCashEntityDataMapperProvider;

	private Provider<WithdrawCashDataRepository> withdrawCashDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.WithdrawCashRepository>
			provideWithdrawCashRepositoryProvider;

	private Provider<ImageApiProvider> imageDataStoreFactoryProvider;

	private Provider<ImageEntityDataMapper> imageEntityDataMapperProvider;

	private Provider<ImageRepositoryImpl> imageDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.ImageRepository>
			provideImageRepositoryProvider;

	private Provider<InformationApiProvider> informationDataStoreFactoryProvider;

	private Provider<InformationEntityDataMapper> informationEntityDataMapperProvider;

	private Provider<InformationRepositoryImpl> informationDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.InformationRepository>
			provideInformationRepositoryProvider;

	private Provider<ChargeTaskServiceFactory> chargeTaskDataStoreFactoryProvider;

	private Provider<ChargeTaskEntityDataMapper> chargeTaskEntityDataMapperProvider;

	private Provider<ChargeTaskRepositoryImpl> chargeTaskDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.ChargeTaskRepository>
			provideChargeTaskRepositoryProvider;

	/**
	 * Filled without DoubleCheck wrapping, like the bill store provider; its repository provider
	 * is wrapped.
	 */
	private Provider<LineApiProvider> commonLineDataStoreFactoryProvider;

	private Provider<CommonLineDataMapper> commonLineDataMapperProvider;

	private Provider<CommonLineRepositoryImpl> commonLineDataRepositoryProvider;

	private Provider<CommonLineRepository> provideCommonLineRepositoryProvider;

	private Provider<MessageApiProvider> messageDataStoreFactoryProvider;

	private Provider<MessageEntityDataMapper> messageEntityDataMapperProvider;

	private Provider<MessageRepositoryImpl> messageDataRepositoryProvider;

	private Provider<MessageRepository> provideMessageRepositoryProvider;

	/**
	 * Cached SharedPreferences, shared between getSharedPreferences and the BaseActivity members
	 * injector.
	 */
	private javax.inject.Provider<android.content.SharedPreferences>
			provideSharedPreferencesProvider;

	/**
	 * Holds provideSharedPreferencesProvider, so any BaseActivity passed to inject receives the
	 * same cached preferences.
	 */
	private dagger.MembersInjector<com.selmenix.electriccars.view.activity.BaseActivity> baseActivityMembersInjector;

	/**
	 * Reached only from Builder.build, after appModule has been checked for null; the assert runs
	 * only when assertions are enabled. Construction wires providers but creates no objects until
	 * a getter or inject is first called.
	 */
	private DaggerApplicationComponent(Builder builder)
	{
		assert builder != null;
		initialize(builder);
	}

	/**
	 * Entry point for callers: builder().setModule(module).build() yields a ready component.
	 */
	public static Builder builder()
	{
		return new Builder();
	}

	/**
	 * Every assignment passes earlier fields into a factory, and each factory keeps those
	 * references, so a provider must be assigned before any line that uses it; moving one below a
	 * user would hand that user a null provider.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder)
	{
		// Assigned first because the BaseActivity injector on the next statement takes it.
		this.provideSharedPreferencesProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.SharedPreferencesFactory.create(
								builder.appModule));
		this.baseActivityMembersInjector =
				com.selmenix.electriccars.view.activity.BaseActivityInjector.create(
						provideSharedPreferencesProvider);
		// Must precede every data store factory from the account chain on, since each of them is
		// created with contextProvider.
		this.contextProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.ContextFactory.create(
								builder.appModule));
		this.jobExecutorProvider =
				dagger.internal.DoubleCheck.provider(com.selmenix.data.executor.JobExecutor_Factory.create());
		// The AppModule receives jobExecutorProvider here, so the ThreadExecutor it returns is
		// built from the cached JobExecutor.
		this.threadExecutorProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.ThreadExecutorFactory.create(
								builder.appModule, jobExecutorProvider));
		this.uIThreadProvider =
				dagger.internal.DoubleCheck.provider(com.selmenix.electriccars.UIThread_Factory.create());
		// Same pattern as the thread executor: the AppModule turns the cached UIThread into the
		// PostExecutionThread.
		this.postExecutionThreadProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.PostExecutionThreadFactory.create(
								builder.appModule, uIThreadProvider));
		// Start of the account chain, which every domain chain below repeats: store factory from
		// context, mapper with no inputs, data repository from both, then the AppModule provider
		// that wraps the data repository.
		this.accountDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(SettingsServiceFactoryProvider.create(contextProvider));
		this.accountEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(AccountEntityDataMapper_Factory.create());
		this.accountDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						AccountDataRepositoryFactory.create(
								accountDataStoreFactoryProvider, accountEntityDataMapperProvider));
		// builder.appModule is read from the Builder here; build has already ensured it is
		// non-null.
		this.provideAccountRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.AccountRepositoryFactory.create(
								builder.appModule, accountDataRepositoryProvider));
		this.verifyDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(ReportServiceFactoryProvider.create(contextProvider));
		this.verifyEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(VerifyEntityDataMapper_Factory.create());
		this.verifyDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						VerifyRepositoryFactory.create(
								verifyDataStoreFactoryProvider, verifyEntityDataMapperProvider));
		this.provideVerifyRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.VerifyRepositoryFactory.create(
								builder.appModule, verifyDataRepositoryProvider));
		this.walletDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(WalletServiceFactoryProvider.create(contextProvider));
		this.walletEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(WalletEntityDataMapper_Factory.create());
		this.walletDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						WalletRepositoryFactory.create(
								walletDataStoreFactoryProvider, walletEntityDataMapperProvider));
		this.provideWalletRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.WalletRepositoryFactory.create(
								builder.appModule, walletDataRepositoryProvider));
		this.orderDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(OrderApiProviderFactory.create(contextProvider));
		this.orderEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(OrderEntityDataMapper_Factory.create());
		this.evaluatorEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(EvaluatorEntityDataMapper_Factory.create());
		this.deliverOrderEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(DeliverOrderEntityDataMapper_Factory.create());
		// The order data repository takes four providers, one store factory and three mappers, all
		// cached, so each get() on them yields the same objects.
		this.orderDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						OrderRepositoryFactory.create(
								orderDataStoreFactoryProvider,
								orderEntityDataMapperProvider,
								evaluatorEntityDataMapperProvider,
								deliverOrderEntityDataMapperProvider));
		// Returned by getOrderRepository; because of DoubleCheck, the AppModule factory produces
		// at most one OrderRepository per component.
		this.provideOrderRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.OrderRepositoryFactory.create(
								builder.appModule, orderDataRepositoryProvider));
		this.stationDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(StationApiProviderFactory.create(contextProvider));
		this.stationEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(StationEntityDataMapper_Factory.create());
		this.stationDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						StationRepositoryFactory.create(
								stationDataStoreFactoryProvider, stationEntityDataMapperProvider));
		this.provideStationRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.StationRepositoryFactory.create(
								builder.appModule, stationDataRepositoryProvider));
		this.carDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(CarServiceFactoryProvider.create(contextProvider));
		this.carEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(CarEntityDataMapper_Factory.create());
		this.carDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						CarDataRepositoryFactory.create(
								carDataStoreFactoryProvider, carEntityDataMapperProvider));
		this.provideCarRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.CarRepositoryFactory.create(
								builder.appModule, carDataRepositoryProvider));
		this.costDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(CostApiProviderFactory.create(contextProvider));
		this.costEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(CostEntityDataMapper_Factory.create());
		// The cost data repository comes from CostFactory, not a name ending in RepositoryFactory
		// like most chains; the wiring is the same.
		this.costDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						CostFactory.create(
								costDataStoreFactoryProvider, costEntityDataMapperProvider));
		this.provideCostRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.CostRepositoryFactory.create(
								builder.appModule, costDataRepositoryProvider));
		this.payDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(PayApiProviderFactory.create(contextProvider));
		this.payEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(PayEntityDataMapper_Factory.create());
		this.payDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						PayRepositoryFactory.create(
								payDataStoreFactoryProvider, payEntityDataMapperProvider));
		this.providePayRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.PayRepositoryFactory.create(
								builder.appModule, payDataRepositoryProvider));
		this.chargeDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(ChargeServiceFactoryProvider.create(contextProvider));
		// ChargeEntityDataMapper_Factory.create() is passed straight to ChargeFactory, without
		// DoubleCheck wrapping and with no field to reach it elsewhere.
		this.chargeDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						ChargeFactory.create(
								chargeDataStoreFactoryProvider,
								ChargeEntityDataMapper_Factory.create()));
		// Wrapped like every AppModule-level provider, so getChargeRepository returns one cached
		// instance.
		this.provideChargeRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.ChargeRepositoryFactory.create(
								builder.appModule, chargeDataRepositoryProvider));
		// Bill data store and repository are not scoped
		this.billDataStoreFactoryProvider =
				BillServiceFactoryProvider.create(contextProvider);
		// The bill mapper is still cached even though its store and repository providers are not.
		this.billEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(BillEntityDataMapper_Factory.create());
		// The bill repository provider is built from the store factory provider as assigned above,
		// with no DoubleCheck.provider wrapping. Only the AppModule-level provider below gets that
		// wrapping.
		this.billDataRepositoryProvider =
				BillDataRepositoryFactory.create(
						billDataStoreFactoryProvider, billEntityDataMapperProvider);
		// Because this outer provider is wrapped, getBillRepository still returns one cached
		// BillRepository; the unwrapped inner providers are consulted only through it.
		this.provideBillRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.BillRepositoryFactory.create(
								builder.appModule, billDataRepositoryProvider));
		this.safeDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(SafeApiProviderFactory.create(contextProvider));
		this.safeEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(SafeEntityDataMapper_Factory.create());
		// As with Bill, the safe data repository provider is assigned straight from its factory
		// without the DoubleCheck.provider wrapping. Its store factory and mapper are wrapped.
		this.safeDataRepositoryProvider =
				SafeRepositoryFactory.create(
						safeDataStoreFactoryProvider, safeEntityDataMapperProvider);
		// As with Bill, the cached outer provider means getSafeRepository returns the same
		// instance on every call.
		this.provideSafeRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.SafeRepositoryFactory.create(
								builder.appModule, safeDataRepositoryProvider));
		this.cityDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(CityServiceFactoryProvider.create(contextProvider));
		this.cityEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(CityEntityDataMapper_Factory.create());
		// The city data repository comes from CityFactory and is cached like the other wrapped
		// data repositories.
		this.cityDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						CityFactory.create(
								cityDataStoreFactoryProvider, cityEntityDataMapperProvider));
		this.provideCityRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.CityRepositoryFactory.create(
								builder.appModule, cityDataRepositoryProvider));
		this.withdrawCashDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(WithdrawServiceFactoryProvider.create(contextProvider));
		this.withdrawCashEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(WithdrawCashEntityDataMapper_Factory.create());
		// The withdraw-cash data repository provider is assigned straight from its factory without
		// the DoubleCheck.provider wrapping. Its store factory and mapper are wrapped.
		this.withdrawCashDataRepositoryProvider =
				WithdrawCashDataRepositoryFactory.create(
						withdrawCashDataStoreFactoryProvider, withdrawCashEntityDataMapperProvider);
		// The outer withdraw-cash provider is wrapped, so getWithdrawCashRepository caches its
		// result even though the data repository provider above is not wrapped.
		this.provideWithdrawCashRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.WithdrawCashRepositoryFactory
								.create(
										builder.appModule,
										withdrawCashDataRepositoryProvider));
		this.imageDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(ImageApiProviderFactory.create(contextProvider));
		this.imageEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(ImageEntityDataMapper_Factory.create());
		// Image chain: the store factory and the mapper are both cached before ImageFactory
		// combines them.
		this.imageDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						ImageFactory.create(
								imageDataStoreFactoryProvider, imageEntityDataMapperProvider));
		this.provideImageRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.ImageRepositoryFactory.create(
								builder.appModule, imageDataRepositoryProvider));
		this.informationDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(InformationApiProviderFactory.create(contextProvider));
		this.informationEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(InformationEntityDataMapper_Factory.create());
		// The information data repository is cached, so its store factory and mapper feed one
		// repository instance.
		this.informationDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						InformationRepositoryFactory.create(
								informationDataStoreFactoryProvider,
								informationEntityDataMapperProvider));
		this.provideInformationRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.InformationRepositoryFactory
								.create(
										builder.appModule,
										informationDataRepositoryProvider));
		this.chargeTaskDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(ChargeTaskServiceFactoryProvider.create(contextProvider));
		this.chargeTaskEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(ChargeTaskEntityDataMapper_Factory.create());
		// The charge-task data repository is built by ChargeTaskFactory and cached.
		this.chargeTaskDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						ChargeTaskFactory.create(
								chargeTaskDataStoreFactoryProvider,
								chargeTaskEntityDataMapperProvider));
		this.provideChargeTaskRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.ChargeTaskRepositoryFactory
								.create(
										builder.appModule,
										chargeTaskDataRepositoryProvider));
		// The only store factory outside the bill chain assigned without DoubleCheck; every other
		// data store factory in this method is cached.
		this.commonLineDataStoreFactoryProvider =
				LineApiProviderFactory.create(contextProvider);
		this.commonLineDataMapperProvider =
				dagger.internal.DoubleCheck.provider(CommonLineDataMapper_Factory.create());
		// Wrapped, so the common-line repository is cached even though its store factory provider
		// is not.
		this.commonLineDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						CommonLineFactory.create(
								commonLineDataStoreFactoryProvider, commonLineDataMapperProvider));
		this.provideCommonLineRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.CommonLineRepositoryFactory
								.create(
										builder.appModule,
										commonLineDataRepositoryProvider));
		this.messageDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(MessageApiProviderFactory.create(contextProvider));
		this.messageEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(MessageEntityDataMapper_Factory.create());
		this.messageDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						MessageRepositoryFactory.create(
								messageDataStoreFactoryProvider, messageEntityDataMapperProvider));
		// Last assignment; no other provider depends on the message chain, so it could sit
		// anywhere after contextProvider.
		this.provideMessageRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.MessageRepositoryFactory.create(
								builder.appModule, messageDataRepositoryProvider));
	}

	/**
	 * Delegates to the injector built in initialize, which holds the shared preferences provider;
	 * calling it before build is impossible because the constructor is private.
	 */
	@Override
	public void inject(BaseActivity baseActivity)
	{
		baseActivityMembersInjector.injectMembers(baseActivity);
	}

	/**
	 * Returns the cached Context from the AppModule, the same one every data store factory was
	 * given.
	 */
	@Override
	public Context getContext()
	{
		return contextProvider.get();
	}

	/**
	 * Returns the cached ThreadExecutor, so every caller shares the one JobExecutor behind it.
	 */
	@Override
	public ThreadExecutor getThreadExecutor()
	{
		return threadExecutorProvider.get();
	}

	/**
	 * Returns the cached PostExecutionThread built from the UIThread.
	 */
	@Override
	public PostExecutionThread getPostExecutionThread()
	{
		return postExecutionThreadProvider.get();
	}

	/**
	 * Same instance that inject hands to a BaseActivity.
	 */
	@Override
	public SharedPreferences getSharedPreferences()
	{
		return provideSharedPreferencesProvider.get();
	}

	/**
	 * Returns the cached AccountRepository; its store factory came from
	 * SettingsServiceFactoryProvider.
	 */
	@Override
	public AccountRepository getAccountRepository()
	{
		return provideAccountRepositoryProvider.get();
	}

	/**
	 * Returns the cached VerifyRepository built on the ReportServiceFactory store.
	 */
	@Override
	public VerifyRepository getVerifyRepository()
	{
		return provideVerifyRepositoryProvider.get();
	}

	/**
	 * Returns the cached WalletRepository.
	 */
	@Override
	public WalletRepository getWalletRepository()
	{
		return provideWalletRepositoryProvider.get();
	}

	/**
	 * Returns the cached OrderRepository built from one store factory and three mappers.
	 */
	@Override
	public OrderRepository getOrderRepository()
	{
		return provideOrderRepositoryProvider.get();
	}

	/**
	 * Returns the cached StationRepository.
	 */
	@Override
	public StationRepository getStationRepository()
	{
		return provideStationRepositoryProvider.get();
	}

	/**
	 * Returns the cached CarRepository; DaggerMapFragComponent reads it through this method for
	 * its car-position use case.
	 */
	@Override
	public CarRepository getCarRepository()
	{
		return provideCarRepositoryProvider.get();
	}

	/**
	 * Returns the cached CostRepository built through CostFactory.
	 */
	@Override
	public CostRepository getCostRepository()
	{
		return provideCostRepositoryProvider.get();
	}

	/**
	 * Returns the cached PayRepository.
	 */
	@Override
	public PayRepository getPayRepository()
	{
		return providePayRepositoryProvider.get();
	}

	/**
	 * Returns the cached ChargeRepository, whose mapper provider was created inline and is not
	 * kept in a field.
	 */
	@Override
	public ChargeRepository getChargeRepository()
	{
		return provideChargeRepositoryProvider.get();
	}

	/**
	 * Cached here even though the bill store and data repository providers are not wrapped.
	 */
	@Override
	public BillRepository getBillRepository()
	{
		return provideBillRepositoryProvider.get();
	}

	/**
	 * Cached here even though the safe data repository provider is not wrapped.
	 */
	@Override
	public SafeRepository getSafeRepository()
	{
		return provideSafeRepositoryProvider.get();
	}

	/**
	 * Returns the cached CityRepository.
	 */
	@Override
	public CityRepository getCityRepository()
	{
		return provideCityRepositoryProvider.get();
	}

	/**
	 * Cached here even though the withdraw-cash data repository provider is not wrapped.
	 */
	@Override
	public WithdrawCashRepository getWithdrawCashRepository()
	{
		return provideWithdrawCashRepositoryProvider.get();
	}

	/**
	 * Returns the cached ImageRepository.
	 */
	@Override
	public ImageRepository getImageRepository()
	{
		return provideImageRepositoryProvider.get();
	}

	/**
	 * Returns the cached InformationRepository.
	 */
	@Override
	public InformationRepository getInformationRepository()
	{
		return provideInformationRepositoryProvider.get();
	}

	/**
	 * Returns the cached ChargeTaskRepository.
	 */
	@Override
	public ChargeTaskRepository getChargeTaskRepository()
	{
		return provideChargeTaskRepositoryProvider.get();
	}

	/**
	 * Cached here even though the common-line store factory provider is not wrapped.
	 */
	@Override
	public CommonLineRepository getCommonLineRepository()
	{
		return provideCommonLineRepositoryProvider.get();
	}

	/**
	 * Returns the cached MessageRepository.
	 */
	@Override
	public MessageRepository getMessageRepository()
	{
		return provideMessageRepositoryProvider.get();
	}

	/**
	 * Collects the one required AppModule before construction; the private constructor means
	 * instances come only from DaggerApplicationComponent.builder().
	 */
	public static final class Builder
	{
		/**
		 * Stays null until setModule is called; build refuses to continue while it is null.
		 */
		private AppModule appModule;

		private Builder()
		{
		}

		/**
		 * Without a prior setModule call this throws IllegalStateException, with a message naming
		 * the AppModule class; otherwise each call creates a new component with its own caches.
		 */
		public AppComponent build()
		{
			if (appModule == null)
			{
				throw new IllegalStateException(AppModule.class.getCanonicalName() +
														" must be set");
			}
			// The builder itself is passed along so initialize can read appModule from it.
			return new DaggerApplicationComponent(this);
		}

		/**
		 * A null argument is rejected at once by checkNotNull, not later in build; calling it
		 * again replaces the module, and returning this allows chaining.
		 */
		public Builder setModule(AppModule appModule)
		{
			this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
			return this;
		}
	}
}
