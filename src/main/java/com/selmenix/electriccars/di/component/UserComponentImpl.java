/*
 * Hand-wires the object graph for the account fragments: register, login, forgotten password,
 * personal info, password change, certificates, pay-password reset, invite code and settings. The
 * Builder gathers an ActivityModule and an AppComponent, defaulting the three other modules. The
 * private constructor runs initialize once, which assigns providers in dependency order: first the
 * AppComponent-backed repository and executor factories, then use cases, mappers and presenters,
 * and finally one members injector per fragment. Use cases, mappers and presenters are wrapped in
 * DoubleCheck, so each exists once per component instance, and the inject methods pass each
 * fragment to its injector.
 */
package com.selmenix.electriccars.di.component;

import android.app.Activity;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.GetWallet;
import com.selmenix.domain.interactor.GetWallet_Factory;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.AccountRepository;
import com.selmenix.domain.repository.VerifyRepository;
import com.selmenix.domain.repository.WalletRepository;
import com.selmenix.electriccars.injection.usecase.AccountModule;
import com.selmenix.electriccars.injection.usecase.AccountUseCaseFactory;
import com.selmenix.electriccars.injection.usecase.AccountUseCaseFactory2;
import com.selmenix.electriccars.injection.usecase.ForgetFactory;
import com.selmenix.electriccars.injection.usecase.HeadImgUseCaseFactory;
import com.selmenix.electriccars.injection.usecase.LoginUseCaseFactory;
import com.selmenix.electriccars.injection.usecase.ModifyPasswordUseCaseFactory;
import com.selmenix.electriccars.injection.usecase.PayPasswordUseCaseFactory;
import com.selmenix.electriccars.injection.usecase.RegisterUseCaseFactory;
import com.selmenix.electriccars.injection.usecase.UpLoadInvitationCodeUseCaseFactory;
import com.selmenix.electriccars.injection.usecase.AccountInfoUseCaseFactory;
import com.selmenix.electriccars.injection.usecase.CustInfoUseCaseFactory;
import com.selmenix.electriccars.injection.usecase.GetInvitationCodeUseCaseFactory;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.ActivityModuleFactory;
import com.selmenix.electriccars.injection.usecase.GetVerifyFactory;
import com.selmenix.electriccars.injection.usecase.SmsVerifyFactory;
import com.selmenix.electriccars.injection.usecase.VerifyModule;
import com.selmenix.electriccars.injection.usecase.WalletModule;
import com.selmenix.electriccars.injection.usecase.WalletUseCaseFactory;
import com.selmenix.electriccars.mapper.AccountModelDataMapper;
import com.selmenix.electriccars.mapper.AccountModelDataMapper_Factory;
import com.selmenix.electriccars.mapper.VerifyMapper;
import com.selmenix.electriccars.mapper.VerifyModelDataMapper_Factory;
import com.selmenix.electriccars.mapper.WalletMapper;
import com.selmenix.electriccars.mapper.WalletModelDataMapper_Factory;
import com.selmenix.electriccars.presenter.CertificatesPresenter;
import com.selmenix.electriccars.presenter.CertificatesPresenter_Factory;
import com.selmenix.electriccars.presenter.ForgetPasswordPresenter;
import com.selmenix.electriccars.presenter.ForgetPasswordPresenter_Factory;
import com.selmenix.electriccars.presenter.InviteCodePresenter;
import com.selmenix.electriccars.presenter.InviteCodePresenter_Factory;
import com.selmenix.electriccars.presenter.InvitationCodePresenter;
import com.selmenix.electriccars.presenter.InvitationCodePresenterFactory;
import com.selmenix.electriccars.presenter.LoginPresenter;
import com.selmenix.electriccars.presenter.LoginPresenter_Factory;
import com.selmenix.electriccars.presenter.ModifyPasswordPresenter;
import com.selmenix.electriccars.presenter.ModifyPasswordPresenterFactory;
import com.selmenix.electriccars.presenter.PayPasswordResetPresenter;
import com.selmenix.electriccars.presenter.PayPasswordResetPresenter_Factory;
import com.selmenix.electriccars.presenter.PersonalInfoPresenter;
import com.selmenix.electriccars.presenter.PersonalInfoPresenterFactory;
import com.selmenix.electriccars.presenter.RegisterPresenter;
import com.selmenix.electriccars.presenter.RegisterPresenterFactory;
import com.selmenix.electriccars.view.fragment.CertificatesFrag;
import com.selmenix.electriccars.view.fragment.CertificatesFragMembersInjector;
import com.selmenix.electriccars.view.fragment.ForgetFrag;
import com.selmenix.electriccars.view.fragment.ForgetFrag_MembersInjector;
import com.selmenix.electriccars.view.fragment.ForgetPayPasswordFrag;
import com.selmenix.electriccars.view.fragment.ForgetPayPasswordFrag_MembersInjector;
import com.selmenix.electriccars.view.fragment.InviteCodeFrag;
import com.selmenix.electriccars.view.fragment.InviteCodeFragMembersInjector;
import com.selmenix.electriccars.view.fragment.LoginFrag;
import com.selmenix.electriccars.view.fragment.LoginFragMembersInjector;
import com.selmenix.electriccars.view.fragment.MineInfoFrag;
import com.selmenix.electriccars.view.fragment.MineInfoFragMembersInjector;
import com.selmenix.electriccars.view.fragment.ModifyPasswordFrag;
import com.selmenix.electriccars.view.fragment.ModifyPasswordFragMembersInjector;
import com.selmenix.electriccars.view.fragment.RegisterFrag;
import com.selmenix.electriccars.view.fragment.RegisterPresenterInjector;
import com.selmenix.electriccars.view.fragment.SettingFrag;
import com.selmenix.electriccars.view.fragment.SettingPresenterInjector;

import javax.inject.Provider;

/**
 * 用户
 *
 */
public final class UserComponentImpl implements AccountComponent {
	/**
	 * Made by RegisterUseCaseFactory and read only by the RegisterPresenter provider. The login
	 * flow's use case is walletUseCase.
	 */
	private Provider<UseCase> loginUseCase;
	/**
	 * Comes from GetVerifyFactory. Its one cached instance is shared by RegisterPresenter,
	 * ForgetPasswordPresenter and PayPasswordResetPresenter, so those presenters hold the same
	 * use-case object within one component.
	 */
	private Provider<UseCase> verifyUseCase;
	/**
	 * Made by LoginUseCaseFactory and passed, together with walletUseCaseProvider, to the
	 * LoginPresenter provider.
	 */
	private Provider<UseCase> walletUseCase;
	private Provider<UseCase> forgetUseCase;
	/**
	 * Wallet use case from WalletUseCaseFactory, built over getWallet rather than directly from a
	 * repository.
	 */
	private Provider<UseCase> walletUseCaseProvider;
	private Provider<UseCase> forgetPresenterUseCase;
	private Provider<UseCase> mineInfoUseCase;
	private Provider<UseCase> modifyPasswordUseCase;
	private Provider<UseCase> changePasswordUseCase;
	private Provider<UseCase> certificatesUseCase;
	private Provider<UseCase> certificatesPresenterUseCase;
	private Provider<UseCase> forgetPayPasswordUseCase;
	private Provider<UseCase> inviteCodeUseCase;
	private Provider<UseCase> settingUseCase;
	private Provider<UseCase> changePasswordPresenterUseCase;

	/**
	 * These are not cached here: each get() asks AppComponent again, so whether a repository is
	 * shared depends on AppComponent's own bindings.
	 */
	private Provider<AccountRepository> accountRepositoryProvider;
	private Provider<VerifyRepository> verifyRepositoryProvider;
	private Provider<WalletRepository> walletRepositoryProvider;

	/**
	 * Cached per component. accountDataMapper goes to all nine presenters, verifyDataMapper to the
	 * register, forgot-password and pay-password presenters, and walletDataMapper only to
	 * LoginPresenter.
	 */
	private Provider<AccountModelDataMapper> accountDataMapper;
	private Provider<VerifyMapper> verifyDataMapper;
	private Provider<WalletMapper> walletDataMapper;


	private Provider<ThreadExecutor> threadExecutorProvider;
	private Provider<PostExecutionThread> postExecutionThreadProvider;
	/**
	 * Holds the RegisterPresenter that registerInjector puts into RegisterFrag.
	 */
	private Provider<RegisterPresenter> loginPresenterProvider;
	private Provider<Activity> activityProvider;
	private Provider<GetWallet> getWallet;
	/**
	 * Holds the LoginPresenter that walletInjector puts into LoginFrag.
	 */
	private Provider<LoginPresenter> walletPresenterProvider;
	private Provider<ForgetPasswordPresenter> forgetPresenterProvider;
	/**
	 * Holds the PersonalInfoPresenter for MineInfoFrag.
	 */
	private Provider<PersonalInfoPresenter> chargeTaskPresenterProvider;
	private Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider;
    private Provider<CertificatesPresenter> certificatesPresenterProvider;
    private Provider<PayPasswordResetPresenter> forgetPayPasswordPresenterProvider;
    private Provider<InviteCodePresenter> inviteCodePresenterProvider;
    /**
     * Holds the InvitationCodePresenter for SettingFrag, separate from the InviteCodePresenter
     * used by InviteCodeFrag.
     */
    private Provider<InvitationCodePresenter> settingPresenterProvider;
	
	/**
	 * The injectors are not cached, but each reads a DoubleCheck presenter provider. As a result,
	 * two fragments of one type injected through this component receive the same presenter.
	 */
	private dagger.MembersInjector<RegisterFrag> registerInjector;
	private dagger.MembersInjector<ForgetFrag> forgetInjector;
	private dagger.MembersInjector<LoginFrag> walletInjector;
	private dagger.MembersInjector<MineInfoFrag> mineInfoInjector;
    private dagger.MembersInjector<ModifyPasswordFrag> modifyPasswordInjector;
    private dagger.MembersInjector<CertificatesFrag> certificatesInjector;
    private dagger.MembersInjector<ForgetPayPasswordFrag> forgetPayPasswordInjector;
    private dagger.MembersInjector<InviteCodeFrag> inviteCodeInjector;
    private dagger.MembersInjector<SettingFrag> settingInjector;
			
	/**
	 * Only Builder.build() calls this, after its null checks, so initialize can read
	 * builder.activityModule and builder.appComponent without guarding them.
	 */
	private UserComponentImpl(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * The unchecked warning comes from assigning raw dagger.internal.Factory anonymous classes to
	 * typed Provider fields. Since those casts are never checked, each anonymous get() has to
	 * return the field's declared type.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {

		// The first getActivity() call asks ActivityModule for the Activity; later calls return
		// the same cached Activity.
		this.activityProvider = dagger.internal.DoubleCheck.provider(ActivityModuleFactory.create(builder.activityModule));

		// The anonymous factory copies builder.appComponent into a final field when it is created,
		// so it keeps working after the Builder is discarded. checkNotNull turns a null repository
		// from AppComponent into a NullPointerException with the message below.
		this.accountRepositoryProvider = new dagger.internal.Factory() {
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public Object get() {
				return accountRepository();
			}

			public AccountRepository accountRepository() {
				return dagger.internal.Preconditions.checkNotNull(appComponent.getAccountRepository(),
						"Cannot return null from a non-@Nullable component method");
			}
		};
		// Uses the same capture-and-check pattern as accountRepositoryProvider. Its value goes to
		// every repository-backed use case and to GetWallet.
		this.threadExecutorProvider = new dagger.internal.Factory() {
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public Object get() {
				return threadExecutor();
			}

			public ThreadExecutor threadExecutor() {
				return dagger.internal.Preconditions.checkNotNull(appComponent.getThreadExecutor(),
						"Cannot return null from a non-@Nullable component method");
			}
		};
		this.postExecutionThreadProvider = new dagger.internal.Factory() {
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public Object get() {
				return postExecutionThread();
			}

			public PostExecutionThread postExecutionThread() {
				return dagger.internal.Preconditions.checkNotNull(appComponent.getPostExecutionThread(),
						"Cannot return null from a non-@Nullable component method");
			}
		};
		
		// The three providers passed here must already be assigned. Java passes each field's
		// current value, so moving this statement above their assignments would hand null to the
		// factory.
		this.loginUseCase = dagger.internal.DoubleCheck.provider(RegisterUseCaseFactory.create(builder.applicationModule,
				accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

		// Needed only by verifyUseCase and forgetPresenterUseCase, both of which take VerifyModule
		// rather than AccountModule.
		this.verifyRepositoryProvider = new dagger.internal.Factory() {
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public Object get() {
				return verifyRepository();
			}

			public VerifyRepository verifyRepository() {
				return dagger.internal.Preconditions.checkNotNull(appComponent.getVerifyRepository(),
						"Cannot return null from a non-@Nullable component method");
			}
		};
		// Built in the register section but reused by the forgot-password and pay-password
		// presenters, so it must stay above them.
		this.verifyUseCase = dagger.internal.DoubleCheck.provider(GetVerifyFactory.create(builder.repositoryModule, verifyRepositoryProvider,
				threadExecutorProvider, postExecutionThreadProvider));
		// Both mappers are created without inputs, so only the DoubleCheck wrapper decides their
		// lifetime: one per component.
		this.accountDataMapper = dagger.internal.DoubleCheck.provider(AccountModelDataMapper_Factory.create());
		this.verifyDataMapper = dagger.internal.DoubleCheck.provider(VerifyModelDataMapper_Factory.create());

		// 注册
		this.loginPresenterProvider = dagger.internal.DoubleCheck.provider(RegisterPresenterFactory.create(loginUseCase,
				verifyUseCase, accountDataMapper, verifyDataMapper));
		// Reads loginPresenterProvider, so RegisterFrag receives the presenter built from
		// loginUseCase and the shared verifyUseCase.
		this.registerInjector = RegisterPresenterInjector.create(loginPresenterProvider);

		// 忘记密码
		this.forgetUseCase = dagger.internal.DoubleCheck.provider(ForgetFactory.create(builder.applicationModule,
				accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
		// Second use case over the verification repository, from SmsVerifyFactory; only
		// ForgetPasswordPresenter uses it.
		this.forgetPresenterUseCase = dagger.internal.DoubleCheck.provider(SmsVerifyFactory.create(builder.repositoryModule,
				verifyRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
		// Takes three use cases in this order: forgetUseCase from ForgetFactory, the shared
		// verifyUseCase, then forgetPresenterUseCase. All three are Provider of UseCase, so a
		// swapped order would still compile and the argument order alone decides which is which.
		this.forgetPresenterProvider = dagger.internal.DoubleCheck.provider(ForgetPasswordPresenter_Factory.create(forgetUseCase,
		        verifyUseCase, forgetPresenterUseCase, accountDataMapper, verifyDataMapper));
		this.forgetInjector = ForgetFrag_MembersInjector.create(forgetPresenterProvider);

		// 个人信息
		this.mineInfoUseCase = dagger.internal.DoubleCheck.provider(HeadImgUseCaseFactory.create(builder.applicationModule,
		        accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
		// Output of AccountInfoUseCaseFactory, which goes only to PersonalInfoPresenter. The
		// password-change screen uses changePasswordUseCase instead.
		this.modifyPasswordUseCase = dagger.internal.DoubleCheck.provider(AccountInfoUseCaseFactory.create(builder.applicationModule,
                accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
        // Third account use case for the personal-info screen, from CustInfoUseCaseFactory.
        this.changePasswordPresenterUseCase = dagger.internal.DoubleCheck.provider(CustInfoUseCaseFactory.create(builder.applicationModule,
                accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
        
		// All three use-case arguments share one type. Their positions (the HeadImgUseCaseFactory,
		// AccountInfoUseCaseFactory and CustInfoUseCaseFactory results) must match
		// PersonalInfoPresenterFactory, because the compiler cannot catch a swap.
		this.chargeTaskPresenterProvider = dagger.internal.DoubleCheck.provider(PersonalInfoPresenterFactory.create(mineInfoUseCase,
		        modifyPasswordUseCase, changePasswordPresenterUseCase, accountDataMapper));
		this.mineInfoInjector = MineInfoFragMembersInjector.create(chargeTaskPresenterProvider);

        // 修改登录密码
        this.changePasswordUseCase = dagger.internal.DoubleCheck.provider(ModifyPasswordUseCaseFactory.create(builder.applicationModule,
                accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
        // Needs only changePasswordUseCase and the account mapper; no verification use case is
        // involved.
        this.modifyPasswordPresenterProvider = dagger.internal.DoubleCheck.provider(ModifyPasswordPresenterFactory.create(changePasswordUseCase,
                accountDataMapper));
        this.modifyPasswordInjector = ModifyPasswordFragMembersInjector.create(modifyPasswordPresenterProvider);

        // 实名认证
        this.certificatesUseCase = dagger.internal.DoubleCheck.provider(AccountUseCaseFactory2.create(builder.applicationModule,
                accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
        // AccountUseCaseFactory2 and AccountUseCaseFactory each get their own DoubleCheck, so the
        // two use cases stay distinct instances even though they take identical inputs.
        this.certificatesPresenterUseCase = dagger.internal.DoubleCheck.provider(AccountUseCaseFactory.create(builder.applicationModule,
                accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
        // The argument order is certificatesUseCase (from AccountUseCaseFactory2), then
        // certificatesPresenterUseCase (from AccountUseCaseFactory).
        this.certificatesPresenterProvider = dagger.internal.DoubleCheck.provider(CertificatesPresenter_Factory.create(certificatesUseCase,
                certificatesPresenterUseCase, accountDataMapper));
        this.certificatesInjector = CertificatesFragMembersInjector.create(certificatesPresenterProvider);

        // 忘记支付密码
        this.forgetPayPasswordUseCase = dagger.internal.DoubleCheck.provider(PayPasswordUseCaseFactory.create(builder.applicationModule,
                accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
        // Reuses verifyUseCase from the register section together with PayPasswordUseCaseFactory's
        // use case. The mappers come verify first and account second, the reverse of
        // RegisterPresenter's order.
        this.forgetPayPasswordPresenterProvider = dagger.internal.DoubleCheck.provider(PayPasswordResetPresenter_Factory.create(verifyUseCase,
                forgetPayPasswordUseCase, verifyDataMapper, accountDataMapper));
        this.forgetPayPasswordInjector = ForgetPayPasswordFrag_MembersInjector.create(forgetPayPasswordPresenterProvider);

        // 邀请码
        this.inviteCodeUseCase = dagger.internal.DoubleCheck.provider(UpLoadInvitationCodeUseCaseFactory.create(builder.applicationModule,
                accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
        // One use case from UpLoadInvitationCodeUseCaseFactory plus the account mapper.
        this.inviteCodePresenterProvider = dagger.internal.DoubleCheck.provider(InviteCodePresenter_Factory.create(inviteCodeUseCase, accountDataMapper));
        this.inviteCodeInjector = InviteCodeFragMembersInjector.create(inviteCodePresenterProvider);
        
        // setting
        this.settingUseCase = dagger.internal.DoubleCheck.provider(GetInvitationCodeUseCaseFactory.create(builder.applicationModule,
                accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
        // The settings presenter is built from GetInvitationCodeUseCaseFactory's use case and the
        // account mapper.
        this.settingPresenterProvider = dagger.internal.DoubleCheck.provider(InvitationCodePresenterFactory.create(settingUseCase, accountDataMapper));
        this.settingInjector = SettingPresenterInjector.create(settingPresenterProvider);
        
        // 登录
		this.walletUseCase = dagger.internal.DoubleCheck.provider(LoginUseCaseFactory.create(builder.applicationModule,
				accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

		// Assigned here because getWallet, created next, is its only user. Moving getWallet above
		// this statement would pass a null provider.
		this.walletRepositoryProvider = new dagger.internal.Factory() {
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public Object get() {
				return walletRepository();
			}

			public WalletRepository walletRepository() {
				return dagger.internal.Preconditions.checkNotNull(appComponent.getWalletRepository(),
						"Cannot return null from a non-@Nullable component method");
			}
		};
		
		// Not wrapped in DoubleCheck, so each get() builds a new GetWallet with a no-op members
		// injector. The DoubleCheck on walletUseCaseProvider is what keeps the wallet use case to
		// one instance per component.
		this.getWallet = GetWallet_Factory.create(dagger.internal.MembersInjectors.<GetWallet>noOp(), threadExecutorProvider,
				postExecutionThreadProvider, walletRepositoryProvider);
		this.walletUseCaseProvider = dagger.internal.DoubleCheck.provider(WalletUseCaseFactory.create(builder.walletModule, getWallet));
		// Has no inputs and is used only by LoginPresenter.
		this.walletDataMapper = dagger.internal.DoubleCheck.provider(WalletModelDataMapper_Factory.create());
		
		// Receives walletUseCase (LoginUseCaseFactory), then walletUseCaseProvider
		// (WalletUseCaseFactory). Both are Provider of UseCase, so the compiler does not check
		// their order.
		this.walletPresenterProvider = dagger.internal.DoubleCheck.provider(LoginPresenter_Factory.create(walletUseCase, walletUseCaseProvider,
				accountDataMapper, walletDataMapper));
		// Created last because it needs the LoginPresenter provider; inject(LoginFrag) uses it.
		this.walletInjector = LoginFragMembersInjector.create(walletPresenterProvider);

	}

	/**
	 * Returns the Activity cached in initialize, so repeated calls give the same object.
	 */
	@Override
	public Activity getActivity() {
		return activityProvider.get();
	}

	/**
	 * Each inject method only forwards to its injector. Adding a fragment therefore needs a field,
	 * its wiring in initialize and an override here.
	 */
	@Override
	public void inject(RegisterFrag fragment) {
		registerInjector.injectMembers(fragment);
	}

	/**
	 * LoginFrag is served by walletInjector, which carries the LoginPresenter.
	 */
	@Override
	public void inject(LoginFrag fragment) {
		walletInjector.injectMembers(fragment);
	}

	@Override
	public void inject(ForgetFrag fragment) {
		forgetInjector.injectMembers(fragment);
	}

	@Override
	public void inject(MineInfoFrag fragment) {
		mineInfoInjector.injectMembers(fragment);
	}

    @Override
    public void inject(ModifyPasswordFrag fragment) {
        modifyPasswordInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CertificatesFrag fragment) {
        certificatesInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ForgetPayPasswordFrag fragment) {
        forgetPayPasswordInjector.injectMembers(fragment);
    }

    @Override
    public void inject(InviteCodeFrag fragment) {
        inviteCodeInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SettingFrag fragment) {
        settingInjector.injectMembers(fragment);
    }

	/**
	 * Collects the five inputs for build(); each setter returns the same Builder for chaining.
	 */
	public static final class Builder {
		private AccountModule applicationModule;
		private VerifyModule repositoryModule;
		private ActivityModule activityModule;
		private WalletModule walletModule;
		private AppComponent appComponent;

		private Builder() {
		}

		/**
		 * activityModule and appComponent are required and throw IllegalStateException when unset,
		 * while the other three modules default to new instances. The defaults are stored on the
		 * Builder before the appComponent check, so a failed build() leaves them set.
		 */
		public AccountComponent build() {
			if (activityModule == null) {
				throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
			}
			if (applicationModule == null) {
				this.applicationModule = new AccountModule();
			}
			if (repositoryModule == null) {
				this.repositoryModule = new VerifyModule();
			}
			if (walletModule == null) {
				this.walletModule = new WalletModule();
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new UserComponentImpl(this);
		}

		public Builder activityModule(ActivityModule activityModule) {
			this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
			return this;
		}

		/**
		 * checkNotNull throws at once on null, so a null argument never falls back to the default
		 * that build() would create.
		 */
		public Builder applicationModule(AccountModule applicationModule) {
			this.applicationModule = dagger.internal.Preconditions.checkNotNull(applicationModule);
			return this;
		}

		public Builder repositoryModule(VerifyModule repositoryModule) {
			this.repositoryModule = dagger.internal.Preconditions.checkNotNull(repositoryModule);
			return this;
		}

		public Builder walletModule(WalletModule walletModule) {
			this.walletModule = dagger.internal.Preconditions.checkNotNull(walletModule);
			return this;
		}

		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
