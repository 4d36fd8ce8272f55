/*
 * Turns an ImageEntity into a domain Image by serializing it with Gson and parsing the JSON as
 * Image; a null entity returns null.
 */
package com.selmenix.data.entity.mapper;

import com.google.gson.Gson;
import com.selmenix.data.entity.ImageEntity;
import com.selmenix.domain.Image;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ImageEntityDataMapper {
    @Inject
    public ImageEntityDataMapper() {
    }

    public Image transform(ImageEntity imageEntity) {
        Image image = null;
        if (imageEntity != null) {
            Gson application = new Gson();
            String jsonElement = application.toJson(imageEntity);
            // Only fields whose JSON names match are filled in, and the other Image fields keep
            // their defaults.
            image = application.fromJson(jsonElement, Image.class);
        }
        return image;
    }
}
