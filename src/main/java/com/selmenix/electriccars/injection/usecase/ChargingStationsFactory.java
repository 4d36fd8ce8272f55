/*
 * Produces the charging-station query UseCase by passing a StationRepository, thread executor and
 * post-execution thread, fetched from providers at each call, to
 * StationModule.chargingStationsUseCase. That method builds a ChargingStation from nine string
 * fields on the module. The six charging fields are assigned only by setStationArgs, so it must
 * run before get for them to be non-null. The factory uses whatever the module holds at that
 * moment.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.StationRepository;

import javax.inject.Provider;

public final class ChargingStationsFactory implements dagger.internal.Factory {
    private final StationModule module;
    private final Provider<StationRepository> repositoryProvider;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;

    /**
     * Returns Object because the class implements the raw Factory type; create hands callers the
     * typed Factory<UseCase>.
     */
    @Override
    public Object get() {
        return provideUseCase();
    }

    public ChargingStationsFactory(StationModule module, Provider<StationRepository> repositoryProvider,
                                   Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert threadProvider != null;
        this.threadProvider = threadProvider;
    }

    public UseCase provideUseCase() {
        // checkNotNull turns a null result from the module into a NullPointerException with this
        // message.
        return dagger.internal.Preconditions.checkNotNull(module.chargingStationsUseCase
                (repositoryProvider.get(), executorProvider.get(), threadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<UseCase> create
            (StationModule module, Provider<StationRepository> repositoryProvider,
             Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        return new ChargingStationsFactory(module, repositoryProvider, executorProvider, threadProvider);
    }
}
