/*
 * Converts a CityEntity to a domain City by a Gson round trip: the entity is written as JSON and
 * read back as City. A null input returns null.
 */
package com.selmenix.data.entity.mapper;

import com.google.gson.Gson;
import com.selmenix.data.entity.CityEntity;
import com.selmenix.domain.City;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CityEntityDataMapper {
    @Inject
    public CityEntityDataMapper() {
    }

    public City transform(CityEntity cityEntity) {
        City city = null;
        if (cityEntity != null) {
            Gson application = new Gson();
            // A new Gson instance is made on each call.
            String jsonElement = application.toJson(cityEntity);
            city = application.fromJson(jsonElement, City.class);
        }
        return city;
    }
}
