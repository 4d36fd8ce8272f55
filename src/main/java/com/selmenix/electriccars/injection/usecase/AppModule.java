/*
 * Declares the application-wide bindings for the injection graph, all drawn from the
 * AppApplication instance given at construction. It exposes that instance as the Context, opens a
 * private SharedPreferences file from it, and maps each domain interface (the executors and the
 * repositories) to one concrete implementation. Every method carries @Singleton, so a component
 * using this module keeps one instance per binding. The concrete arguments are not built here: the
 * component must be able to supply each of them, and the factories in this package call these
 * methods with those arguments.
 */
package com.selmenix.electriccars.injection.usecase;

import android.content.Context;
import android.content.SharedPreferences;

import com.selmenix.data.executor.JobExecutor;
import com.selmenix.data.repository.AccountRepositoryImpl;
import com.selmenix.data.repository.BillDataRepository;
import com.selmenix.data.repository.CarDataRepository;
import com.selmenix.data.repository.ChargeDataRepository;
import com.selmenix.data.repository.ChargeTaskRepositoryImpl;
import com.selmenix.data.repository.CityRepositoryImpl;
import com.selmenix.data.repository.CommonLineRepositoryImpl;
import com.selmenix.data.repository.CostRepositoryImpl;
import com.selmenix.data.repository.ImageRepositoryImpl;
import com.selmenix.data.repository.InformationRepositoryImpl;
import com.selmenix.data.repository.MessageRepositoryImpl;
import com.selmenix.data.repository.OrderRepositoryImpl;
import com.selmenix.data.repository.PayRepositoryImpl;
import com.selmenix.data.repository.SafeRepositoryImpl;
import com.selmenix.data.repository.StationRepositoryImpl;
import com.selmenix.data.repository.VerifyRepositoryImpl;
import com.selmenix.data.repository.WalletRepositoryImpl;
import com.selmenix.data.repository.WithdrawCashDataRepository;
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
import com.selmenix.electriccars.AppApplication;
import com.selmenix.electriccars.UIThread;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    /**
     * This field backs both the Context and the SharedPreferences bindings. It is not
     * null-checked, so a null application fails only when one of those bindings is requested.
     */
    private final AppApplication application;

    public AppModule(AppApplication application) {
        this.application = application;
    }

    /**
     * The application object itself is returned as the Context, so the same object backs every
     * Context injection from this module.
     */
    @Provides
    @Singleton
    Context provideContext() {
        return application;
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences() {
        return application.getSharedPreferences("creativelocker.pref", Context.MODE_PRIVATE);
    }

    /**
     * The executor bindings pair ThreadExecutor, backed by JobExecutor, with PostExecutionThread,
     * backed by UIThread. The use-case factories in this package pull both of them to build each
     * UseCase.
     */
    @Provides @Singleton
    ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }

    @Provides @Singleton
    PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        return uiThread;
    }

    /**
     * The repository bindings all follow one pattern: the concrete class arrives as an argument
     * and is returned as its domain interface. Swapping an implementation means changing only the
     * parameter type here.
     */
    @Provides @Singleton
    AccountRepository provideAccountRepository(AccountRepositoryImpl accountRepository) {
        return accountRepository;
    }

    @Provides @Singleton
    VerifyRepository provideVerifyRepository(VerifyRepositoryImpl verifyRepository) {
        return verifyRepository;
    }

    @Provides @Singleton
    WalletRepository provideWalletRepository(WalletRepositoryImpl walletRepository) {
        return walletRepository;
    }

    @Provides @Singleton
    OrderRepository provideOrderRepository(OrderRepositoryImpl orderRepository) {
        return orderRepository;
    }

    @Provides @Singleton StationRepository provideStationRepository(StationRepositoryImpl stationRepository) {
        return stationRepository;
    }

    /**
     * The car, charge, bill and withdraw-cash interfaces are bound to classes named DataRepository
     * rather than Impl. The naming differs, but the binding works the same way.
     */
    @Provides @Singleton
    CarRepository provideCarRepository(CarDataRepository carRepository) {
        return carRepository;
    }

    @Provides @Singleton
    CostRepository provideCostRepository(CostRepositoryImpl costRepository) {
        return costRepository;
    }

    @Provides @Singleton
    PayRepository providePayRepository(PayRepositoryImpl payRepository) {
        return payRepository;
    }

    @Provides @Singleton
    ChargeRepository provideChargeRepository(ChargeDataRepository chargeRepository) {
        return chargeRepository;
    }

    @Provides @Singleton
    BillRepository provideBillRepository(BillDataRepository billRepository) {
        return billRepository;
    }

    @Provides @Singleton
    SafeRepository provideSafeRepository(SafeRepositoryImpl safeRepository) {
        return safeRepository;
    }

    @Provides @Singleton
    CityRepository provideCityRepository(CityRepositoryImpl cityRepository) {
        return cityRepository;
    }

    @Provides @Singleton
    WithdrawCashRepository provideWithdrawCashRepository(WithdrawCashDataRepository withdrawCashDataRepository) {
        return withdrawCashDataRepository;
    }

    @Provides @Singleton
    ImageRepository provideImageRepository(ImageRepositoryImpl imageRepository) {
        return imageRepository;
    }

    @Provides @Singleton
    InformationRepository provideInformationRepository(InformationRepositoryImpl informationRepository) {
        return informationRepository;
    }

    @Provides @Singleton
    ChargeTaskRepository provideChargeTaskRepository(ChargeTaskRepositoryImpl chargeTaskRepository) {
        return chargeTaskRepository;
    }

    @Provides @Singleton
    CommonLineRepository provideCommonLineRepository(CommonLineRepositoryImpl commonLineRepository) {
        return commonLineRepository;
    }

    /**
     * This is the last binding in the module. A new repository interface needs its own method
     * here, with its implementation as the parameter type, before the graph can inject it.
     */
    @Provides @Singleton
    MessageRepository provideMessageRepository(MessageRepositoryImpl messageRepository) {
        return messageRepository;
    }
}
