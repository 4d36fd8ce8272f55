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
import com.selmenix.data.repository.AccountDataRepository;
import com.selmenix.data.repository.AccountDataRepository_Factory;
import com.selmenix.data.repository.BillDataRepository;
import com.selmenix.data.repository.BillDataRepository_Factory;
import com.selmenix.data.repository.CarDataRepository;
import com.selmenix.data.repository.CarDataRepository_Factory;
import com.selmenix.data.repository.ChargeDataRepository;
import com.selmenix.data.repository.ChargeDataRepository_Factory;
import com.selmenix.data.repository.ChargeTaskDataRepository;
import com.selmenix.data.repository.ChargeTaskDataRepository_Factory;
import com.selmenix.data.repository.CityDataRepository;
import com.selmenix.data.repository.CityDataRepository_Factory;
import com.selmenix.data.repository.CommonLineDataRepository;
import com.selmenix.data.repository.CommonLineDataRepository_Factory;
import com.selmenix.data.repository.CostDataRepository;
import com.selmenix.data.repository.CostDataRepository_Factory;
import com.selmenix.data.repository.ImageDataRepository;
import com.selmenix.data.repository.ImageDataRepository_Factory;
import com.selmenix.data.repository.InformationDataRepository;
import com.selmenix.data.repository.InformationDataRepository_Factory;
import com.selmenix.data.repository.MessageDataRepository;
import com.selmenix.data.repository.MessageDataRepository_Factory;
import com.selmenix.data.repository.OrderDataRepository;
import com.selmenix.data.repository.OrderDataRepository_Factory;
import com.selmenix.data.repository.PayDataRepository;
import com.selmenix.data.repository.PayDataRepository_Factory;
import com.selmenix.data.repository.SafeDataRepository;
import com.selmenix.data.repository.SafeDataRepository_Factory;
import com.selmenix.data.repository.StationDataRepository;
import com.selmenix.data.repository.StationDataRepository_Factory;
import com.selmenix.data.repository.VerifyDataRepository;
import com.selmenix.data.repository.VerifyDataRepository_Factory;
import com.selmenix.data.repository.WalletDataRepository;
import com.selmenix.data.repository.WalletDataRepository_Factory;
import com.selmenix.data.repository.WithdrawCashDataRepository;
import com.selmenix.data.repository.WithdrawCashDataRepository_Factory;
import com.selmenix.data.repository.datasource.AccountDataStoreFactory;
import com.selmenix.data.repository.datasource.AccountDataStoreFactory_Factory;
import com.selmenix.data.repository.datasource.BillDataStoreFactory;
import com.selmenix.data.repository.datasource.BillDataStoreFactory_Factory;
import com.selmenix.data.repository.datasource.CarDataStoreFactory;
import com.selmenix.data.repository.datasource.CarDataStoreFactory_Factory;
import com.selmenix.data.repository.datasource.ChargeDataStoreFactory;
import com.selmenix.data.repository.datasource.ChargeDataStoreFactory_Factory;
import com.selmenix.data.repository.datasource.ChargeTaskDataStoreFactory;
import com.selmenix.data.repository.datasource.ChargeTaskDataStoreFactory_Factory;
import com.selmenix.data.repository.datasource.CityDataStoreFactory;
import com.selmenix.data.repository.datasource.CityDataStoreFactory_Factory;
import com.selmenix.data.repository.datasource.CommonLineDataStoreFactory;
import com.selmenix.data.repository.datasource.CommonLineDataStoreFactory_Factory;
import com.selmenix.data.repository.datasource.CostDataStoreFactory;
import com.selmenix.data.repository.datasource.CostDataStoreFactory_Factory;
import com.selmenix.data.repository.datasource.ImageDataStoreFactory;
import com.selmenix.data.repository.datasource.ImageDataStoreFactory_Factory;
import com.selmenix.data.repository.datasource.InformationDataStoreFactory;
import com.selmenix.data.repository.datasource.InformationDataStoreFactory_Factory;
import com.selmenix.data.repository.datasource.MessageDataStoreFactory;
import com.selmenix.data.repository.datasource.MessageDataStoreFactory_Factory;
import com.selmenix.data.repository.datasource.OrderDataStoreFactory;
import com.selmenix.data.repository.datasource.OrderDataStoreFactory_Factory;
import com.selmenix.data.repository.datasource.PayDataStoreFactory;
import com.selmenix.data.repository.datasource.PayDataStoreFactory_Factory;
import com.selmenix.data.repository.datasource.SafeDataStoreFactory;
import com.selmenix.data.repository.datasource.SafeDataStoreFactory_Factory;
import com.selmenix.data.repository.datasource.StationDataStoreFactory;
import com.selmenix.data.repository.datasource.StationDataStoreFactory_Factory;
import com.selmenix.data.repository.datasource.VerifyDataStoreFactory;
import com.selmenix.data.repository.datasource.VerifyDataStoreFactory_Factory;
import com.selmenix.data.repository.datasource.WalletDataStoreFactory;
import com.selmenix.data.repository.datasource.WalletDataStoreFactory_Factory;
import com.selmenix.data.repository.datasource.WithdrawCashDataStoreFactory;
import com.selmenix.data.repository.datasource.WithdrawCashDataStoreFactory_Factory;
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
 * Application-wide component. Every binding is held as a provider field and wired exactly once in
 * initialize, which the private constructor calls. The get methods below only read from those
 * providers. Instances come only from Builder, and Builder will not build without an AppModule.
 */
public final class DaggerApplicationComponent implements AppComponent
{
	/**
	 * The context provider is passed to every DataStoreFactory provider below, so initialize must
	 * assign it before the first of them.
	 */
	private javax.inject.Provider<android.content.Context> contextProvider;

	private javax.inject.Provider<com.selmenix.data.executor.JobExecutor> jobExecutorProvider;

	private javax.inject.Provider<com.selmenix.domain.executor.ThreadExecutor>
			threadExecutorProvider;

	private javax.inject.Provider<com.selmenix.electriccars.UIThread> uIThreadProvider;

	private javax.inject.Provider<com.selmenix.domain.executor.PostExecutionThread>
			postExecutionThreadProvider;

	/**
	 * Each feature below follows the same chain: a data store factory built from the context, an
	 * entity mapper, a data repository built from those two, then the domain repository produced
	 * through AppModule from that data repository.
	 */
	private Provider<AccountDataStoreFactory> accountDataStoreFactoryProvider;

	private Provider<AccountEntityDataMapper> accountEntityDataMapperProvider;

	private Provider<AccountDataRepository> accountDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.AccountRepository>
			provideAccountRepositoryProvider;

	private Provider<VerifyDataStoreFactory> verifyDataStoreFactoryProvider;

	private Provider<VerifyEntityDataMapper> verifyEntityDataMapperProvider;

	private Provider<VerifyDataRepository> verifyDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.VerifyRepository>
			provideVerifyRepositoryProvider;

	private Provider<WalletDataStoreFactory> walletDataStoreFactoryProvider;

	private Provider<WalletEntityDataMapper> walletEntityDataMapperProvider;

	private Provider<WalletDataRepository> walletDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.WalletRepository>
			provideWalletRepositoryProvider;

	private Provider<OrderDataStoreFactory> orderDataStoreFactoryProvider;

	private Provider<OrderEntityDataMapper> orderEntityDataMapperProvider;

	/**
	 * Order is the only feature whose data repository takes extra mappers (evaluator and deliver
	 * order) besides its own entity mapper.
	 */
	private Provider<EvaluatorEntityDataMapper> evaluatorEntityDataMapperProvider;

	private Provider<DeliverOrderEntityDataMapper> deliverOrderEntityDataMapperProvider;

	private Provider<OrderDataRepository> orderDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.OrderRepository>
			provideOrderRepositoryProvider;

	private Provider<StationDataStoreFactory> stationDataStoreFactoryProvider;

	private Provider<StationEntityDataMapper> stationEntityDataMapperProvider;

	private Provider<StationDataRepository> stationDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.StationRepository>
			provideStationRepositoryProvider;

	private Provider<CarDataStoreFactory> carDataStoreFactoryProvider;

	private Provider<CarEntityDataMapper> carEntityDataMapperProvider;

	private Provider<CarDataRepository> carDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.CarRepository>
			provideCarRepositoryProvider;

	private Provider<CostDataStoreFactory> costDataStoreFactoryProvider;

	private Provider<CostEntityDataMapper> costEntityDataMapperProvider;

	private Provider<CostDataRepository> costDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.CostRepository>
			provideCostRepositoryProvider;

	private Provider<PayDataStoreFactory> payDataStoreFactoryProvider;

	private Provider<PayEntityDataMapper> payEntityDataMapperProvider;

	private Provider<PayDataRepository> payDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.PayRepository>
			providePayRepositoryProvider;

	/**
	 * Charge has no mapper field. Its mapper factory is created inline in initialize and handed
	 * only to the charge data repository.
	 */
	private Provider<ChargeDataStoreFactory> chargeDataStoreFactoryProvider;

	private Provider<ChargeDataRepository> chargeDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.ChargeRepository>
			provideChargeRepositoryProvider;

	private Provider<BillDataStoreFactory> billDataStoreFactoryProvider;

	private Provider<BillEntityDataMapper> billEntityDataMapperProvider;

	private Provider<BillDataRepository> billDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.BillRepository>
			provideBillRepositoryProvider;

	private Provider<SafeDataStoreFactory> safeDataStoreFactoryProvider;

	private Provider<SafeEntityDataMapper> safeEntityDataMapperProvider;

	private Provider<SafeDataRepository> safeDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.SafeRepository>
			provideSafeRepositoryProvider;

	private Provider<CityDataStoreFactory> cityDataStoreFactoryProvider;

	private Provider<CityEntityDataMapper> cityEntityDataMapperProvider;

	private Provider<CityDataRepository> cityDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.CityRepository>
			provideCityRepositoryProvider;

	private Provider<WithdrawCashDataStoreFactory> withdrawCashDataStoreFactoryProvider;

	private Provider<WithdrawCashEntityDataMapper> withdrawCashEntityDataMapperProvider;

	private Provider<WithdrawCashDataRepository> withdrawCashDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.WithdrawCashRepository>
			provideWithdrawCashRepositoryProvider;

	private Provider<ImageDataStoreFactory> imageDataStoreFactoryProvider;

	private Provider<ImageEntityDataMapper> imageEntityDataMapperProvider;

	private Provider<ImageDataRepository> imageDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.ImageRepository>
			provideImageRepositoryProvider;

	private Provider<InformationDataStoreFactory> informationDataStoreFactoryProvider;

	private Provider<InformationEntityDataMapper> informationEntityDataMapperProvider;

	private Provider<InformationDataRepository> informationDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.InformationRepository>
			provideInformationRepositoryProvider;

	private Provider<ChargeTaskDataStoreFactory> chargeTaskDataStoreFactoryProvider;

	private Provider<ChargeTaskEntityDataMapper> chargeTaskEntityDataMapperProvider;

	private Provider<ChargeTaskDataRepository> chargeTaskDataRepositoryProvider;

	private javax.inject.Provider<com.selmenix.domain.repository.ChargeTaskRepository>
			provideChargeTaskRepositoryProvider;

	private Provider<CommonLineDataStoreFactory> commonLineDataStoreFactoryProvider;

	private Provider<CommonLineDataMapper> commonLineDataMapperProvider;

	private Provider<CommonLineDataRepository> commonLineDataRepositoryProvider;

	private Provider<CommonLineRepository> provideCommonLineRepositoryProvider;

	private Provider<MessageDataStoreFactory> messageDataStoreFactoryProvider;

	private Provider<MessageEntityDataMapper> messageEntityDataMapperProvider;

	private Provider<MessageDataRepository> messageDataRepositoryProvider;

	private Provider<MessageRepository> provideMessageRepositoryProvider;

	private javax.inject.Provider<android.content.SharedPreferences>
			provideSharedPreferencesProvider;

	/**
	 * Used only by inject(BaseActivity). It is built from the shared preferences provider, so it
	 * can only be created after that provider is assigned.
	 */
	private dagger.MembersInjector<com.selmenix.electriccars.view.activity.BaseActivity> baseActivityMembersInjector;

	private DaggerApplicationComponent(Builder builder)
	{
		// This check runs only when assertions are enabled. Without it, a null builder fails at
		// the first read of builder.appModule in initialize, with a NullPointerException.
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder()
	{
		return new Builder();
	}

	/**
	 * Java passes a field's current value. A provider field handed to a factory before it is
	 * assigned would be captured as null. Every statement here therefore reads only fields
	 * assigned above it. For example, jobExecutorProvider comes before threadExecutorProvider,
	 * uIThreadProvider before postExecutionThreadProvider, and contextProvider before any data
	 * store factory. Keep that order when adding or moving a binding.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder)
	{
		// This must come first because the BaseActivity injector on the next statement receives
		// this provider.
		this.provideSharedPreferencesProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.SharedPreferencesFactory.create(
								builder.appModule));
		this.baseActivityMembersInjector =
				com.selmenix.electriccars.view.activity.BaseActivityInjector.create(
						provideSharedPreferencesProvider);
		this.contextProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.ContextFactory.create(
								builder.appModule));
		// ThreadExecutorFactory receives this provider together with the AppModule, so it must be
		// assigned before threadExecutorProvider.
		this.jobExecutorProvider =
				dagger.internal.DoubleCheck.provider(com.selmenix.data.executor.JobExecutor_Factory.create());
		this.threadExecutorProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.ThreadExecutorFactory.create(
								builder.appModule, jobExecutorProvider));
		// PostExecutionThreadFactory receives this provider, so it must be assigned before
		// postExecutionThreadProvider.
		this.uIThreadProvider =
				dagger.internal.DoubleCheck.provider(com.selmenix.electriccars.UIThread_Factory.create());
		this.postExecutionThreadProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.PostExecutionThreadFactory.create(
								builder.appModule, uIThreadProvider));
		// In every feature chain, the store factory and mapper come before the data repository,
		// and the data repository comes before the AppModule-level provider. Swapping any two
		// would hand a null provider to the later factory.
		this.accountDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(AccountDataStoreFactory_Factory.create(contextProvider));
		this.accountEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(AccountEntityDataMapper_Factory.create());
		this.accountDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						AccountDataRepository_Factory.create(
								accountDataStoreFactoryProvider, accountEntityDataMapperProvider));
		// The domain-facing repository goes through AppModule, so the AppModule passed to the
		// builder decides what getAccountRepository returns.
		this.provideAccountRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.AccountRepositoryFactory.create(
								builder.appModule, accountDataRepositoryProvider));
		this.verifyDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(VerifyDataStoreFactory_Factory.create(contextProvider));
		this.verifyEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(VerifyEntityDataMapper_Factory.create());
		this.verifyDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						VerifyDataRepository_Factory.create(
								verifyDataStoreFactoryProvider, verifyEntityDataMapperProvider));
		this.provideVerifyRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.internal.di.modules.VerifyRepositoryFactory.create(
								builder.appModule, verifyDataRepositoryProvider));
		this.walletDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(WalletDataStoreFactory_Factory.create(contextProvider));
		this.walletEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(WalletEntityDataMapper_Factory.create());
		this.walletDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						WalletDataRepository_Factory.create(
								walletDataStoreFactoryProvider, walletEntityDataMapperProvider));
		this.provideWalletRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.internal.di.modules.WalletRepositoryFactory.create(
								builder.appModule, walletDataRepositoryProvider));
		this.orderDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(OrderDataStoreFactory_Factory.create(contextProvider));
		this.orderEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(OrderEntityDataMapper_Factory.create());
		this.evaluatorEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(EvaluatorEntityDataMapper_Factory.create());
		this.deliverOrderEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(DeliverOrderEntityDataMapper_Factory.create());
		// The order data repository takes four providers, and all of them are assigned just above.
		this.orderDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						OrderDataRepository_Factory.create(
								orderDataStoreFactoryProvider,
								orderEntityDataMapperProvider,
								evaluatorEntityDataMapperProvider,
								deliverOrderEntityDataMapperProvider));
		this.provideOrderRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.internal.di.modules.OrderRepositoryFactory.create(
								builder.appModule, orderDataRepositoryProvider));
		this.stationDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(StationDataStoreFactory_Factory.create(contextProvider));
		this.stationEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(StationEntityDataMapper_Factory.create());
		this.stationDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						StationDataRepository_Factory.create(
								stationDataStoreFactoryProvider, stationEntityDataMapperProvider));
		this.provideStationRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.internal.di.modules.StationRepositoryFactory.create(
								builder.appModule, stationDataRepositoryProvider));
		this.carDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(CarDataStoreFactory_Factory.create(contextProvider));
		this.carEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(CarEntityDataMapper_Factory.create());
		this.carDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						CarDataRepository_Factory.create(
								carDataStoreFactoryProvider, carEntityDataMapperProvider));
		this.provideCarRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.CarRepositoryFactory.create(
								builder.appModule, carDataRepositoryProvider));
		this.costDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(CostDataStoreFactory_Factory.create(contextProvider));
		this.costEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(CostEntityDataMapper_Factory.create());
		this.costDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						CostDataRepository_Factory.create(
								costDataStoreFactoryProvider, costEntityDataMapperProvider));
		this.provideCostRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.CostRepositoryFactory.create(
								builder.appModule, costDataRepositoryProvider));
		this.payDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(PayDataStoreFactory_Factory.create(contextProvider));
		this.payEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(PayEntityDataMapper_Factory.create());
		this.payDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						PayDataRepository_Factory.create(
								payDataStoreFactoryProvider, payEntityDataMapperProvider));
		this.providePayRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.internal.di.modules.PayRepositoryFactory.create(
								builder.appModule, payDataRepositoryProvider));
		this.chargeDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(ChargeDataStoreFactory_Factory.create(contextProvider));
		// The mapper factory is created here and not stored. No other binding in this component
		// receives it.
		this.chargeDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						ChargeDataRepository_Factory.create(
								chargeDataStoreFactoryProvider,
								ChargeEntityDataMapper_Factory.create()));
		this.provideChargeRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.ChargeRepositoryFactory.create(
								builder.appModule, chargeDataRepositoryProvider));
		// Bill data store and repository are not scoped
		this.billDataStoreFactoryProvider =
				BillDataStoreFactory_Factory.create(contextProvider);
		this.billEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(BillEntityDataMapper_Factory.create());
		// The bill repository provider is built from the store factory provider as assigned above,
		// with no DoubleCheck.provider wrapping. Only the AppModule-level provider below gets that
		// wrapping.
		this.billDataRepositoryProvider =
				BillDataRepository_Factory.create(
						billDataStoreFactoryProvider, billEntityDataMapperProvider);
		this.provideBillRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.BillRepositoryFactory.create(
								builder.appModule, billDataRepositoryProvider));
		this.safeDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(SafeDataStoreFactory_Factory.create(contextProvider));
		this.safeEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(SafeEntityDataMapper_Factory.create());
		// As with Bill, the safe data repository provider is assigned straight from its factory
		// without the DoubleCheck.provider wrapping. Its store factory and mapper are wrapped.
		this.safeDataRepositoryProvider =
				SafeDataRepository_Factory.create(
						safeDataStoreFactoryProvider, safeEntityDataMapperProvider);
		this.provideSafeRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.internal.di.modules.SafeRepositoryFactory.create(
								builder.appModule, safeDataRepositoryProvider));
		this.cityDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(CityDataStoreFactory_Factory.create(contextProvider));
		this.cityEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(CityEntityDataMapper_Factory.create());
		this.cityDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						CityDataRepository_Factory.create(
								cityDataStoreFactoryProvider, cityEntityDataMapperProvider));
		this.provideCityRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.CityRepositoryFactory.create(
								builder.appModule, cityDataRepositoryProvider));
		this.withdrawCashDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(WithdrawCashDataStoreFactory_Factory.create(contextProvider));
		this.withdrawCashEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(WithdrawCashEntityDataMapper_Factory.create());
		// The withdraw-cash data repository provider is assigned straight from its factory without
		// the DoubleCheck.provider wrapping. Its store factory and mapper are wrapped.
		this.withdrawCashDataRepositoryProvider =
				WithdrawCashDataRepository_Factory.create(
						withdrawCashDataStoreFactoryProvider, withdrawCashEntityDataMapperProvider);
		this.provideWithdrawCashRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.WithdrawCashRepositoryFactory
								.create(
										builder.appModule,
										withdrawCashDataRepositoryProvider));
		this.imageDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(ImageDataStoreFactory_Factory.create(contextProvider));
		this.imageEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(ImageEntityDataMapper_Factory.create());
		this.imageDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						ImageDataRepository_Factory.create(
								imageDataStoreFactoryProvider, imageEntityDataMapperProvider));
		this.provideImageRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.ImageRepositoryFactory.create(
								builder.appModule, imageDataRepositoryProvider));
		this.informationDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(InformationDataStoreFactory_Factory.create(contextProvider));
		this.informationEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(InformationEntityDataMapper_Factory.create());
		this.informationDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						InformationDataRepository_Factory.create(
								informationDataStoreFactoryProvider,
								informationEntityDataMapperProvider));
		this.provideInformationRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.internal.di.modules.InformationRepositoryFactory
								.create(
										builder.appModule,
										informationDataRepositoryProvider));
		this.chargeTaskDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(ChargeTaskDataStoreFactory_Factory.create(contextProvider));
		this.chargeTaskEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(ChargeTaskEntityDataMapper_Factory.create());
		this.chargeTaskDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						ChargeTaskDataRepository_Factory.create(
								chargeTaskDataStoreFactoryProvider,
								chargeTaskEntityDataMapperProvider));
		this.provideChargeTaskRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.ChargeTaskRepositoryFactory
								.create(
										builder.appModule,
										chargeTaskDataRepositoryProvider));
		// This is the reverse of Bill: the common-line store factory provider is not wrapped,
		// while the data repository built on it is.
		this.commonLineDataStoreFactoryProvider =
				CommonLineDataStoreFactory_Factory.create(contextProvider);
		this.commonLineDataMapperProvider =
				dagger.internal.DoubleCheck.provider(CommonLineDataMapper_Factory.create());
		this.commonLineDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						CommonLineDataRepository_Factory.create(
								commonLineDataStoreFactoryProvider, commonLineDataMapperProvider));
		this.provideCommonLineRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.injection.usecase.CommonLineRepositoryFactory
								.create(
										builder.appModule,
										commonLineDataRepositoryProvider));
		this.messageDataStoreFactoryProvider =
				dagger.internal.DoubleCheck.provider(MessageDataStoreFactory_Factory.create(contextProvider));
		this.messageEntityDataMapperProvider =
				dagger.internal.DoubleCheck.provider(MessageEntityDataMapper_Factory.create());
		this.messageDataRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						MessageDataRepository_Factory.create(
								messageDataStoreFactoryProvider, messageEntityDataMapperProvider));
		this.provideMessageRepositoryProvider =
				dagger.internal.DoubleCheck.provider(
						com.selmenix.electriccars.internal.di.modules.MessageRepositoryFactory.create(
								builder.appModule, messageDataRepositoryProvider));
	}

	/**
	 * Fills in BaseActivity's injected members through the injector built in initialize. It
	 * depends only on the shared preferences binding.
	 */
	@Override
	public void inject(BaseActivity baseActivity)
	{
		baseActivityMembersInjector.injectMembers(baseActivity);
	}

	/**
	 * Each getter returns whatever its provider yields at call time. This class keeps no values of
	 * its own apart from the providers.
	 */
	@Override
	public Context getContext()
	{
		return contextProvider.get();
	}

	@Override
	public ThreadExecutor getThreadExecutor()
	{
		return threadExecutorProvider.get();
	}

	@Override
	public PostExecutionThread getPostExecutionThread()
	{
		return postExecutionThreadProvider.get();
	}

	@Override
	public SharedPreferences getSharedPreferences()
	{
		return provideSharedPreferencesProvider.get();
	}

	@Override
	public AccountRepository getAccountRepository()
	{
		return provideAccountRepositoryProvider.get();
	}

	@Override
	public VerifyRepository getVerifyRepository()
	{
		return provideVerifyRepositoryProvider.get();
	}

	@Override
	public WalletRepository getWalletRepository()
	{
		return provideWalletRepositoryProvider.get();
	}

	@Override
	public OrderRepository getOrderRepository()
	{
		return provideOrderRepositoryProvider.get();
	}

	@Override
	public StationRepository getStationRepository()
	{
		return provideStationRepositoryProvider.get();
	}

	@Override
	public CarRepository getCarRepository()
	{
		return provideCarRepositoryProvider.get();
	}

	@Override
	public CostRepository getCostRepository()
	{
		return provideCostRepositoryProvider.get();
	}

	@Override
	public PayRepository getPayRepository()
	{
		return providePayRepositoryProvider.get();
	}

	@Override
	public ChargeRepository getChargeRepository()
	{
		return provideChargeRepositoryProvider.get();
	}

	@Override
	public BillRepository getBillRepository()
	{
		return provideBillRepositoryProvider.get();
	}

	@Override
	public SafeRepository getSafeRepository()
	{
		return provideSafeRepositoryProvider.get();
	}

	@Override
	public CityRepository getCityRepository()
	{
		return provideCityRepositoryProvider.get();
	}

	@Override
	public WithdrawCashRepository getWithdrawCashRepository()
	{
		return provideWithdrawCashRepositoryProvider.get();
	}

	@Override
	public ImageRepository getImageRepository()
	{
		return provideImageRepositoryProvider.get();
	}

	@Override
	public InformationRepository getInformationRepository()
	{
		return provideInformationRepositoryProvider.get();
	}

	@Override
	public ChargeTaskRepository getChargeTaskRepository()
	{
		return provideChargeTaskRepositoryProvider.get();
	}

	@Override
	public CommonLineRepository getCommonLineRepository()
	{
		return provideCommonLineRepositoryProvider.get();
	}

	@Override
	public MessageRepository getMessageRepository()
	{
		return provideMessageRepositoryProvider.get();
	}

	/**
	 * Only AppModule is required. It must be set through setModule before build.
	 */
	public static final class Builder
	{
		private AppModule appModule;

		private Builder()
		{
		}

		/**
		 * Throws IllegalStateException naming AppModule if setModule was never called. Each
		 * successful call creates a new component with its own providers. The builder keeps
		 * appModule, so a second build gives a separate component over the same module.
		 */
		public AppComponent build()
		{
			if (appModule == null)
			{
				throw new IllegalStateException(AppModule.class.getCanonicalName() +
														" must be set");
			}
			return new DaggerApplicationComponent(this);
		}

		/**
		 * Returns this so calls can chain, as in builder().setModule(module).build().
		 */
		public Builder setModule(AppModule appModule)
		{
			this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
			return this;
		}
	}
}
