/*
 * Loads app images of one type: imageType is stored by the constructor or setParam and is passed
 * to ImageRepository.appImg when the observable is built.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.ImageRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 包名：com.selmenix.domain.interactor
 * 路径：com.selmenix.domain.interactor.AppImage.java
 * <p>
 * app图片
 */
public class AppImage extends UseCase {

    private ImageRepository mImageRepository;


    private String imageType;


    @Inject
    public AppImage(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ImageRepository mImageRepository,
                    String imageType) {
        super(threadExecutor, postExecutionThread);
        this.mImageRepository = mImageRepository;
        this.imageType = imageType;

    }

    /**
     * Takes effect only for observables built after this call; a null or empty type is forwarded
     * as is, with no check.
     */
    public void setParam(String imageType) {
        this.imageType = imageType;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mImageRepository.appImg(imageType);
    }
}
