/*
 * Adapts AppModule's image repository binding to Dagger's Factory: each get takes an
 * ImageRepositoryImpl from the supplied provider, passes it to AppModule.provideImageRepository,
 * and rejects a null result.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.data.repository.ImageRepositoryImpl;
import com.selmenix.domain.repository.ImageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageRepositoryFactory implements Factory<ImageRepository> {
    private final AppModule module;
    private final Provider<ImageRepositoryImpl> dataSourceProvider;

    /**
     * The asserts run only when JVM assertions are enabled; otherwise a null argument shows up
     * later as a NullPointerException on the first get.
     */
    public ImageRepositoryFactory(AppModule module, Provider<ImageRepositoryImpl> dataSourceProvider) {
        assert module != null;
        this.module = module;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public ImageRepository get() {
        return provideImageRepository();
    }

    /**
     * Does no caching, so every call asks dataSourceProvider and the module again; a null return
     * throws NullPointerException with this message.
     */
    public ImageRepository provideImageRepository() {
        return Preconditions.checkNotNull(
                module.provideImageRepository(dataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ImageRepository> create(AppModule module, Provider<ImageRepositoryImpl> dataSourceProvider) {
        return new ImageRepositoryFactory(module, dataSourceProvider);
    }
}
