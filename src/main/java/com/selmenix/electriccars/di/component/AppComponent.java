/*
 * Root singleton Dagger component built from AppModule. It injects BaseActivity and exposes the
 * app-wide Context, executors, SharedPreferences and every repository to dependent components.
 * Each screen component lists AppComponent among its dependencies, so it can reach these bindings
 * only through the getters declared here. The hand-built implementations call those getters
 * through anonymous factories and reject a null result with NullPointerException.
 */
package com.selmenix.electriccars.di.component;

import android.content.Context;
import android.content.SharedPreferences;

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

import dagger.Component;

import javax.inject.Singleton;

/**
 * AppComponent类可以让子类访问它有哪些暴露的对象图。
 *
 */
@Component(modules = AppModule.class)
@Singleton
public interface AppComponent {

	Context getContext();

	// Inject
	void inject(BaseActivity activity);

	// Exposed to sub-graphs.
	ThreadExecutor getThreadExecutor();

	/**
	 * Fetched together with getThreadExecutor. UserComponentImpl passes both to each
	 * repository-backed use-case factory and to GetWallet_Factory.
	 */
	PostExecutionThread getPostExecutionThread();

	SharedPreferences getSharedPreferences();

	/**
	 * A repository needs a getter here before dependent components can obtain it.
	 * AccountRepository, VerifyRepository and WalletRepository are the ones UserComponentImpl
	 * reads.
	 */
	AccountRepository getAccountRepository();

	VerifyRepository getVerifyRepository();

	WalletRepository getWalletRepository();

	OrderRepository getOrderRepository();

	StationRepository getStationRepository();

	CarRepository getCarRepository();

	CostRepository getCostRepository();

	PayRepository getPayRepository();

	ChargeRepository getChargeRepository();

	BillRepository getBillRepository();

	SafeRepository getSafeRepository();

	CityRepository getCityRepository();

	WithdrawCashRepository getWithdrawCashRepository();

	ImageRepository getImageRepository();

	InformationRepository getInformationRepository();

	ChargeTaskRepository getChargeTaskRepository();

	CommonLineRepository getCommonLineRepository();

	MessageRepository getMessageRepository();
}
