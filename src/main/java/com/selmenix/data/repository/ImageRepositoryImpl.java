/*
 * Serves the image domain repository: appImg calls the object from service.createApi() with type
 * unchanged and maps each emitted ImageEntity through ImageEntityTransform into a domain Image.
 * The injected provider and mapper are its only state.
 */
package com.selmenix.data.repository;

import com.selmenix.data.api.ImageApiProvider;
import com.selmenix.data.entity.mapper.ImageEntityDataMapper;
import com.selmenix.domain.Image;
import com.selmenix.domain.repository.ImageRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class ImageRepositoryImpl implements ImageRepository {
    private final ImageApiProvider service;
    private final ImageEntityDataMapper mapper;

    @Inject
    public ImageRepositoryImpl(final ImageApiProvider service, ImageEntityDataMapper mapper) {
        this.service = service;
        this.mapper = mapper;
    }

    @Override
    public Observable<Image> appImg(String type) {
        // createApi() runs on every call, and type goes through without any null or empty check
        // here.
        return service.createApi()
                      .appImg(type)
                      .map(ImageEntityTransform.create(mapper));
    }
}
