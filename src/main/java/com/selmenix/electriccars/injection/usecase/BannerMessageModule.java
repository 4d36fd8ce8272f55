/*
 * Holds the title, content and hour window for a banner message and turns them into a
 * BannerMessage use case under the "bannerMessage" name. The values are fixed at construction and
 * read by getBannerMessage, which also receives the injected repository and threads.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.BannerMessage;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.MessageRepository;
import com.selmenix.electriccars.di.ComponentScope;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class BannerMessageModule {
    /**
     * Copied unchanged into each BannerMessage this module provides.
     */
    private String messageTitle,messageContent;
    private int startHour,endHour;

    public BannerMessageModule(String messageTitle, String messageContent, int startHour, int endHour) {
        this.messageTitle = messageTitle;
        this.messageContent = messageContent;
        this.startHour = startHour;
        this.endHour = endHour;
    }

    /**
     * Leaves both strings null and both hours at 0, and these are the values getBannerMessage then
     * passes on.
     */
    public BannerMessageModule() {}

    @ComponentScope
    @Provides
    @Named("bannerMessage")
    public UseCase getBannerMessage(MessageRepository repository, ThreadExecutor executor, PostExecutionThread thread) {
        // Executor and thread come first, then the repository, then the four stored values in
        // constructor order.
        return new BannerMessage(executor,thread,repository,messageTitle,messageContent,startHour,endHour);
    }
}
