package com.selmenix.data.entity.mapper;

import com.google.gson.e;
import com.selmenix.data.entity.CityEntity;
import com.selmenix.domain.City;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CityEntityDataMapper {
    @Inject
    public CityEntityDataMapper() {
    }

    /**
     * Null input gives null. Otherwise a new converter is built per call, so calls share nothing.
     */
    public City transform(CityEntity cityEntity) {
        City city = null;
        if (cityEntity != null) {
            e application = new e();
            String jsonElement = application.b(cityEntity);
            city = application.a(jsonElement, City.class);
        }
        return city;
    }
}
