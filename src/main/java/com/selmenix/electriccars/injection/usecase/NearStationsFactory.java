/*
 * Delivers the nearby-stations UseCase. StationModule.nearStationsUseCase wraps a
 * StationRepository, thread executor and post-execution thread, each fetched per call from its
 * provider, in a GetNear along with the module's lat, lng and radius strings. Those three are set
 * by the three-argument constructor or by setStationArgs, so a later setStationArgs call changes
 * what the next get builds.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.StationRepository;

import javax.inject.Provider;

public final class NearStationsFactory implements dagger.internal.Factory {
    private final StationModule module;
    private final Provider<StationRepository> repositoryProvider;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;

    /**
     * Returns Object as the raw Factory requires; create returns the same object typed as
     * Factory<UseCase>.
     */
    @Override
    public Object get() {
        return provideUseCase();
    }

    public NearStationsFactory(StationModule module, Provider<StationRepository> repositoryProvider,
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
        // A null from nearStationsUseCase is turned into a NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.nearStationsUseCase
                (repositoryProvider.get(), executorProvider.get(), threadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<UseCase> create
            (StationModule module, Provider<StationRepository> repositoryProvider,
             Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        return new NearStationsFactory(module, repositoryProvider, executorProvider, threadProvider);
    }
}
