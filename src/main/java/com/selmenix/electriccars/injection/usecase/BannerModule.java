/*
 * Provides an AppImage use case under the "banner" name, parameterised by the banner position
 * string given at construction. The injected image repository and the two threads come in through
 * getBanner.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.AppImage;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.ImageRepository;
import com.selmenix.electriccars.di.ComponentScope;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class BannerModule {
    private String bannerPosition;

    /**
     * Leaves bannerPosition null, and that null reaches AppImage unchanged.
     */
    public BannerModule() {}

    public BannerModule(String bannerPosition) {
        this.bannerPosition = bannerPosition;
    }

    @ComponentScope
    @Provides
    @Named("banner")
    public UseCase getBanner(ImageRepository imageRepository, ThreadExecutor executor, PostExecutionThread thread) {
        // The position is the only per-module value. Two BannerModule instances differ only in
        // what they pass here.
        return new AppImage(executor, thread, imageRepository, bannerPosition);
    }
}
