/*
 * Implements LoadingComponent by building two independent chains over shared thread providers. In
 * the first, an information repository feeds a use case made through UserAgreementFactory, which,
 * together with an information mapper, gives the presenter for UserAgreementFrag. In the second,
 * an image repository and an account repository feed one use case each. Those use cases, plus an
 * account mapper, give the BannerPresenter that is injected into LoadingFrag. The Builder requires
 * an ActivityModule and the AppComponent, and fills in the three use-case modules by default. Use
 * cases, mappers and presenters are memoized per component, while repositories and threads are
 * fetched from the AppComponent on each request.
 */
package com.selmenix.electriccars.di.component;

import android.app.Activity;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.AccountRepository;
import com.selmenix.domain.repository.ImageRepository;
import com.selmenix.domain.repository.InformationRepository;
import com.selmenix.electriccars.injection.usecase.AccountModule;
import com.selmenix.electriccars.injection.usecase.ParasUseCaseFactory;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.ActivityModuleFactory;
import com.selmenix.electriccars.injection.usecase.BannerFactory;
import com.selmenix.electriccars.injection.usecase.BannerModule;
import com.selmenix.electriccars.injection.usecase.UserAgreementFactory;
import com.selmenix.electriccars.injection.usecase.UserAgreementModule;
import com.selmenix.electriccars.mapper.AccountModelDataMapper;
import com.selmenix.electriccars.mapper.AccountModelDataMapper_Factory;
import com.selmenix.electriccars.mapper.InformationModelDataMapper;
import com.selmenix.electriccars.mapper.InformationModelDataMapper_Factory;
import com.selmenix.electriccars.presenter.BannerPresenter;
import com.selmenix.electriccars.presenter.BannerPresenter_Factory;
import com.selmenix.electriccars.presenter.UserAgreementPresenter;
import com.selmenix.electriccars.presenter.UserAgreementPresenterFactory;
import com.selmenix.electriccars.view.fragment.LoadingFrag;
import com.selmenix.electriccars.view.fragment.LoadingFragMembersInjector;
import com.selmenix.electriccars.view.fragment.UserAgreementFrag;
import com.selmenix.electriccars.view.fragment.UserAgreementFragInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The class is named InformationComponentImpl but is built and returned as a LoadingComponent.
 */
public final class InformationComponentImpl implements LoadingComponent {
    /**
     * All fields are set once in initialize. The threadExecutor and postExecutionThread providers
     * serve both the user-agreement chain and the loading chain.
     */
    private Provider<Activity> activityProvider;
    private Provider<InformationRepository> informationRepositoryProvider;
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    private Provider<UseCase> informationUseCaseProvider;
    private Provider<InformationModelDataMapper> informationModelDataMapperProvider;
    private Provider<UserAgreementPresenter> userAgreementPresenterProvider;
    private MembersInjector<UserAgreementFrag> userAgreementFragMembersInjector;
    private Provider<ImageRepository> imageRepositoryProvider;
    private Provider<UseCase> imageUseCaseProvider;
    private Provider<AccountRepository> accountRepositoryProvider;
    private Provider<UseCase> accountUseCaseProvider;
    private Provider<AccountModelDataMapper> accountModelDataMapperProvider;
    private Provider<BannerPresenter> loadingPresenterProvider;
    private MembersInjector<LoadingFrag> loadingFragMembersInjector;

    private InformationComponentImpl(Builder builder) {
        // This is evaluated only with JVM assertions enabled; build provides the real checks.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // DoubleCheck caches the Activity after the first get(), so both fragments see the same
        // one.
        this.activityProvider = DoubleCheck.provider(ActivityModuleFactory.create(builder.module));

        // Not cached: every get() asks the AppComponent for the repository, and a null result
        // throws NullPointerException.
        this.informationRepositoryProvider = new Factory<InformationRepository>() {
            private final AppComponent appComponent = builder.component;

            @Override
            public InformationRepository get() {
                return Preconditions.checkNotNull(
                        appComponent.getInformationRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // The thread executor provider is defined once here and reused by all three use-case
        // factories below.
        this.threadExecutorProvider = new Factory<ThreadExecutor>() {
            private final AppComponent appComponent = builder.component;

            @Override
            public ThreadExecutor get() {
                return Preconditions.checkNotNull(
                        appComponent.getThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
            private final AppComponent appComponent = builder.component;

            @Override
            public PostExecutionThread get() {
                return Preconditions.checkNotNull(
                        appComponent.getPostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // The UserAgreementModule stored in informationModule drives this factory. The three
        // providers above must already be assigned, since their current values are passed in.
        this.informationUseCaseProvider = DoubleCheck.provider(UserAgreementFactory.create(builder.informationModule, this.informationRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));
        this.informationModelDataMapperProvider = DoubleCheck.provider(InformationModelDataMapper_Factory.create());
        // Memoized, so every UserAgreementFrag injected by this component gets the same
        // UserAgreementPresenter, built from the information use case and mapper.
        this.userAgreementPresenterProvider = DoubleCheck.provider(UserAgreementPresenterFactory.newFactory(this.informationUseCaseProvider, this.informationModelDataMapperProvider));
        this.userAgreementFragMembersInjector = UserAgreementFragInjector.create(this.userAgreementPresenterProvider);

        // The image repository is only needed by the banner chain, so it is set up here, just
        // before its use case. Like the others, it delegates to the AppComponent on each get() and
        // rejects null.
        this.imageRepositoryProvider = new Factory<ImageRepository>() {
            private final AppComponent appComponent = builder.component;

            @Override
            public ImageRepository get() {
                return Preconditions.checkNotNull(
                        appComponent.getImageRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // The BannerModule held in agreementModule drives this factory, which uses the image
        // repository together with the shared thread providers.
        this.imageUseCaseProvider = DoubleCheck.provider(BannerFactory.create(builder.agreementModule, this.imageRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));

        // The account repository feeds the second use case that the loading presenter needs. It
        // also delegates on every call with a null check.
        this.accountRepositoryProvider = new Factory<AccountRepository>() {
            private final AppComponent appComponent = builder.component;

            @Override
            public AccountRepository get() {
                return Preconditions.checkNotNull(
                        appComponent.getAccountRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // The accountModule is passed to ParasUseCaseFactory, and the resulting use case is
        // memoized like the others.
        this.accountUseCaseProvider = DoubleCheck.provider(ParasUseCaseFactory.create(builder.accountModule, this.accountRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));
        this.accountModelDataMapperProvider = DoubleCheck.provider(AccountModelDataMapper_Factory.create());
        // The BannerPresenter combines the image use case, the account use case and the account
        // mapper. Those three providers must be assigned before this line.
        this.loadingPresenterProvider = DoubleCheck.provider(BannerPresenter_Factory.create(this.imageUseCaseProvider, this.accountUseCaseProvider, this.accountModelDataMapperProvider));
        // LoadingFrag receives the BannerPresenter through this injector, which reads the
        // loadingPresenterProvider field.
        this.loadingFragMembersInjector = LoadingFragMembersInjector.create(this.loadingPresenterProvider);
    }

    @Override
    public Activity getActivity() {
        return this.activityProvider.get();
    }

    @Override
    public void inject(UserAgreementFrag userAgreementFrag) {
        // This goes through the user-agreement injector and is unrelated to the banner presenter.
        this.userAgreementFragMembersInjector.injectMembers(userAgreementFrag);
    }

    @Override
    public void inject(LoadingFrag loadingFrag) {
        // This goes through the loading injector, which supplies the memoized BannerPresenter.
        this.loadingFragMembersInjector.injectMembers(loadingFrag);
    }

    /**
     * Holds one required module, three optional use-case modules and the required AppComponent.
     * Setters throw NullPointerException on null, return this, and overwrite earlier values.
     */
    public static final class Builder {
        private ActivityModule module;
        private UserAgreementModule informationModule;
        private BannerModule agreementModule;
        private AccountModule accountModule;
        private AppComponent component;

        private Builder() {
        }

        /**
         * The checks run in field order: first a missing ActivityModule throws
         * IllegalStateException, then the three optional modules are defaulted, and last a missing
         * AppComponent throws. So a builder with neither required part fails on the ActivityModule
         * first.
         */
        public LoadingComponent build() {
            if (module == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (informationModule == null) {
                this.informationModule = new UserAgreementModule();
            }
            if (agreementModule == null) {
                this.agreementModule = new BannerModule();
            }
            if (accountModule == null) {
                this.accountModule = new AccountModule();
            }
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new InformationComponentImpl(this);
        }

        public Builder module(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder informationModule(UserAgreementModule informationModule) {
            this.informationModule = Preconditions.checkNotNull(informationModule);
            return this;
        }

        public Builder agreementModule(BannerModule agreementModule) {
            this.agreementModule = Preconditions.checkNotNull(agreementModule);
            return this;
        }

        public Builder accountModule(AccountModule module) {
            this.accountModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder component(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
