/*
 * Wraps ImageEntityDataMapper in a Func1 so that appImg in ImageRepositoryImpl can map each
 * emitted ImageEntity through mapper.transform; instances come from create.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.ImageEntity;
import com.selmenix.data.entity.mapper.ImageEntityDataMapper;

import rx.functions.Func1;

final class ImageEntityTransform implements Func1 {
    private final ImageEntityDataMapper mapper;

    private ImageEntityTransform(ImageEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1 create(ImageEntityDataMapper mapper) {
        return new ImageEntityTransform(mapper);
    }

    private static Func1 createInstance(ImageEntityDataMapper mapper) {
        return new ImageEntityTransform(mapper);
    }

    @Override
    public Object call(Object entity) {
        // The cast is the only type check on the raw Object input; a mismatched item throws
        // ClassCastException, which map forwards to the subscriber as onError.
        return this.mapper.transform((ImageEntity) entity);
    }
}
