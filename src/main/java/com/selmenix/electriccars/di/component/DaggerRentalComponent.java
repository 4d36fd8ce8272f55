/*
 * Builds the object graph behind the car-rental, charge-station and code-capture fragments. The
 * Builder collects the modules and a parent AppComponent, and the constructor runs initialize
 * once. initialize chains providers so that repositories and executors feed use cases, use cases
 * and mappers feed presenters, and presenters feed the fragment members injectors. Repositories
 * and executors are fetched from AppComponent on every get. Use cases, mappers and two of the
 * three presenters are wrapped in DoubleCheck, so each is built once per component instance and
 * then reused. Each inject method hands a fragment to the matching members injector.
 */
package com.selmenix.electriccars.di.component;

import android.app.Activity;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.CarRepository;
import com.selmenix.domain.repository.StationRepository;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.ActivityModuleFactory;
import com.selmenix.electriccars.injection.usecase.CarModelFactory;
import com.selmenix.electriccars.injection.usecase.CarModule;
import com.selmenix.electriccars.injection.usecase.GunQrCodeFactory;
import com.selmenix.electriccars.injection.usecase.NearStationsFactory;
import com.selmenix.electriccars.injection.usecase.StationDetailsFactory;
import com.selmenix.electriccars.injection.usecase.StationModule;
import com.selmenix.electriccars.mapper.CarModelDataMapper;
import com.selmenix.electriccars.mapper.CarModelDataMapper_Factory;
import com.selmenix.electriccars.mapper.StationMapper;
import com.selmenix.electriccars.mapper.StationModelDataMapper_Factory;
import com.selmenix.electriccars.presenter.GunQrCodePresenter;
import com.selmenix.electriccars.presenter.GunQrCodePresenterFactory;
import com.selmenix.electriccars.presenter.NearStationPresenter;
import com.selmenix.electriccars.presenter.NearStationPresenterFactory;
import com.selmenix.electriccars.presenter.StationPresenter3;
import com.selmenix.electriccars.presenter.StationPresenter_Factory;
import com.selmenix.electriccars.view.fragment.CaptureCodeFrag;
import com.selmenix.electriccars.view.fragment.CaptureCodeFragInjector;
import com.selmenix.electriccars.view.fragment.CaptureFrag;
import com.selmenix.electriccars.view.fragment.CaptureFragInjector;
import com.selmenix.electriccars.view.fragment.CarRentalFrag;
import com.selmenix.electriccars.view.fragment.CarRentalFragInjector;
import com.selmenix.electriccars.view.fragment.ChargeStationFragMembersInjector;
import com.selmenix.electriccars.view.fragment.ChargeStationFragment;
import com.selmenix.electriccars.view.fragment.RentStationDetailFrag;
import com.selmenix.electriccars.view.fragment.RentStationDetailPresenterInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field is assigned once in initialize and never changes afterwards, so one component
 * instance always serves the same cached singletons.
 */
public final class DaggerRentalComponent implements CarRentalComponent {

    private Provider<Activity> activityProvider;
    private Provider<StationRepository> stationRepositoryProvider;
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    /**
     * Holds the use case from NearStationsFactory; nearbyStationUseCaseProvider below holds the
     * one from GunQrCodeFactory, so the names do not follow the factory names.
     */
    private Provider<UseCase> stationUseCaseProvider;
    private Provider<CarRepository> carRepositoryProvider;
    private Provider<UseCase> carUseCaseProvider;
    private Provider<StationMapper> stationMapperProvider;
    private Provider<CarModelDataMapper> carMapperProvider;
    /**
     * Holds a NearStationPresenter despite its name, and both CarRentalFrag and
     * RentStationDetailFrag are injected from it, so within one component they share a single
     * instance.
     */
    private Provider<NearStationPresenter> carRentalPresenterProvider;
    private MembersInjector<CarRentalFrag> carRentalMembersInjector;
    private Provider<UseCase> nearbyStationUseCaseProvider;
    private Provider<UseCase> stationDetailUseCaseProvider;
    private Provider<StationPresenter3> stationPresenterProvider;
    private MembersInjector<ChargeStationFragment> chargeStationMembersInjector;
    private Provider<GunQrCodePresenter> capturePresenterProvider;
    private MembersInjector<CaptureFrag> captureMembersInjector;
    private MembersInjector<CaptureCodeFrag> captureCodeMembersInjector;
    private MembersInjector<RentStationDetailFrag> rentStationDetailMembersInjector;

    /**
     * The assert is checked only when JVM assertions are enabled; build() has already guaranteed
     * that the required modules are set.
     */
    private DaggerRentalComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each factory stores the provider fields as they are when it is created,
     * so a provider must be assigned before any line that passes it on, or a null would be stored.
     */
    private void initialize(final Builder builder) {

        // build() rejects a missing accountModule, so the factory always gets a module;
        // DoubleCheck makes getActivity return the same Activity on every call.
        this.activityProvider =
                DoubleCheck.provider(ActivityModuleFactory.create(builder.accountModule));

        // Not cached here, so every get asks AppComponent again; if AppComponent returns null,
        // checkNotNull throws a NullPointerException with this message.
        this.stationRepositoryProvider = new Factory<StationRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public StationRepository get() {
                return Preconditions.checkNotNull(
                        appComponent.getStationRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.threadExecutorProvider = new Factory<ThreadExecutor>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ThreadExecutor get() {
                return Preconditions.checkNotNull(
                        appComponent.getThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public PostExecutionThread get() {
                return Preconditions.checkNotNull(
                        appComponent.getPostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Uses stationModule, which build() defaults to a new StationModule when none was set.
        this.stationUseCaseProvider =
                DoubleCheck.provider(
                        NearStationsFactory.create(
                                builder.stationModule,
                                stationRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        this.carRepositoryProvider = new Factory<CarRepository>() {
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
                        CarModelFactory.create(
                                builder.carModule,
                                carRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        // Both mappers are single instances, shared by every presenter built from them in this
        // component.
        this.stationMapperProvider = DoubleCheck.provider(StationModelDataMapper_Factory.create());

        this.carMapperProvider = DoubleCheck.provider(CarModelDataMapper_Factory.create());

        // The no-op members injector means the presenter gets no field injection after
        // construction; all of its inputs arrive through these four providers.
        this.carRentalPresenterProvider =
                DoubleCheck.provider(
                        NearStationPresenterFactory.newFactory(
                                MembersInjectors.noOp(),
                                stationUseCaseProvider,
                                carUseCaseProvider,
                                stationMapperProvider,
                                carMapperProvider));

        this.carRentalMembersInjector =
                CarRentalFragInjector.create(carRentalPresenterProvider);

        // This use case is shared by StationPresenter3 and GunQrCodePresenter, so both work with
        // the same instance.
        this.nearbyStationUseCaseProvider =
                DoubleCheck.provider(
                        GunQrCodeFactory.create(
                                builder.stationModule,
                                stationRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        this.stationDetailUseCaseProvider =
                DoubleCheck.provider(
                        StationDetailsFactory.create(
                                builder.stationModule,
                                stationRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        this.stationPresenterProvider =
                DoubleCheck.provider(
                        StationPresenter_Factory.create(
                                nearbyStationUseCaseProvider,
                                stationDetailUseCaseProvider,
                                stationMapperProvider));

        this.chargeStationMembersInjector =
                ChargeStationFragMembersInjector.create(
                        stationPresenterProvider);

        // Unlike the other two presenters, this one has no DoubleCheck wrapper, so whether
        // CaptureFrag and CaptureCodeFrag get the same presenter depends on what
        // GunQrCodePresenterFactory returns on each get.
        this.capturePresenterProvider =
                GunQrCodePresenterFactory.create(
                        nearbyStationUseCaseProvider, stationMapperProvider);

        this.captureMembersInjector = CaptureFragInjector.create(capturePresenterProvider);

        this.captureCodeMembersInjector =
                CaptureCodeFragInjector.create(capturePresenterProvider);

        // Reuses the car-rental presenter provider, so this fragment shares its presenter state
        // with CarRentalFrag.
        this.rentStationDetailMembersInjector =
                RentStationDetailPresenterInjector.create(carRentalPresenterProvider);
    }

    /**
     * Returns the cached Activity from the first call onward.
     */
    @Override
    public Activity getActivity() {
        return activityProvider.get();
    }

    @Override
    public void inject(CarRentalFrag frag) {
        carRentalMembersInjector.injectMembers(frag);
    }

    @Override
    public void inject(ChargeStationFragment fragment) {
        chargeStationMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CaptureFrag frag) {
        captureMembersInjector.injectMembers(frag);
    }

    @Override
    public void inject(CaptureCodeFrag frag) {
        captureCodeMembersInjector.injectMembers(frag);
    }

    @Override
    public void inject(RentStationDetailFrag frag) {
        rentStationDetailMembersInjector.injectMembers(frag);
    }

    /**
     * Collects the inputs for one component; each setter rejects null at once through
     * checkNotNull, and setting a module twice keeps the last value.
     */
    public static final class Builder{
        private StationModule stationModule;
        private CarModule carModule;
        private ActivityModule accountModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * accountModule and appComponent are required, while stationModule and carModule fall back
         * to new default instances. For example, builder().appComponent(c).build() throws
         * IllegalStateException naming ActivityModule, because accountModule was never set.
         */
        public CarRentalComponent build() {
            if (accountModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (stationModule == null) {
                this.stationModule = new StationModule();
            }
            if (carModule == null) {
                this.carModule = new CarModule();
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRentalComponent(this);
        }

        public Builder accountModule(ActivityModule activityModule) {
            this.accountModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder stationModule(StationModule stationModule) {
            this.stationModule = Preconditions.checkNotNull(stationModule);
            return this;
        }

        public Builder carModule(CarModule carModule) {
            this.carModule = Preconditions.checkNotNull(carModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
