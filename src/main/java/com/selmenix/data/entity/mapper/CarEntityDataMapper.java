/*
 * Converts a CarEntity into a domain Car by writing it to JSON with Gson and reading that JSON
 * back as Car; a null entity yields null.
 */
package com.selmenix.data.entity.mapper;

import com.google.gson.Gson;
import com.selmenix.data.entity.CarEntity;
import com.selmenix.domain.Car;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CarEntityDataMapper {

    @Inject
    public CarEntityDataMapper() {
    }

    public Car transform(CarEntity carEntity) {
        Car car = null;
        if (carEntity != null) {
            Gson application = new Gson();
            String jsonElement = application.toJson(carEntity);
            // Any Car field with no matching JSON key keeps its default value.
            car = application.fromJson(jsonElement, Car.class);
        }
        return car;
    }
}
