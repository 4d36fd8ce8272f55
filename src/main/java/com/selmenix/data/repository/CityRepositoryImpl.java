/*
 * Serves the city domain repository: citiesInfo calls the object from service.createService() with
 * pNo unchanged and maps each emitted item through CityEntityTransform into a domain City. The
 * injected service and mapper are its only state.
 */
package com.selmenix.data.repository;

import com.selmenix.data.api.CityServiceFactory;
import com.selmenix.data.entity.mapper.CityEntityDataMapper;
import com.selmenix.domain.City;
import com.selmenix.domain.repository.CityRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class CityRepositoryImpl implements CityRepository {
    private final CityServiceFactory service;
    private final CityEntityDataMapper mapper;

    @Inject
    public CityRepositoryImpl(CityServiceFactory service, CityEntityDataMapper mapper) {
        this.service = service;
        this.mapper = mapper;
    }

    @Override
    public Observable<City> citiesInfo(String pNo) {
        // createService() is called on each request; pNo is passed through without any null or
        // empty check here.
        return service.createService()
                      .citiesInfo(pNo)
                      .map(CityEntityTransform.create(mapper));
    }
}
