/*
 * Car repository whose four methods each ask CarServiceFactory for a service and forward the call
 * with the same arguments. Every emitted CarEntity is mapped through the shared mapper by one of
 * CarTransformer1 to CarTransformer4. All four of those classes apply the same transform, so the
 * results differ only by which service method produced them.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.mapper.CarEntityDataMapper;
import com.selmenix.data.api.CarServiceFactory;
import com.selmenix.domain.Car;
import com.selmenix.domain.repository.CarRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class CarDataRepository implements CarRepository {

    private final CarServiceFactory dataStore;
    private final CarEntityDataMapper mapper;

    @Inject
    public CarDataRepository(CarServiceFactory dataStore, CarEntityDataMapper mapper) {
        this.dataStore = dataStore;
        this.mapper = mapper;
    }

    @Override
    public Observable<Car> carModel(String brand, String brandes, String modeles, int year
    ) {
        // createService() is called per request, and nothing here keeps the service between calls.
        return dataStore.createService().carModel(brand, brandes, modeles, year)
                .map(CarTransformer1.create(mapper));
    }

    @Override
    public Observable<Car> logCarModel(String model_id, String brand, String brandes, String modeles
    ) {
        return dataStore.createService().logCarModel(model_id, brand, brandes, modeles)
                .map(CarTransformer2.create(mapper));
    }

    @Override
    public Observable<Car> getMyCar() {
        return dataStore.createService().getMyCar()
                .map(CarTransformer3.create(mapper));
    }

    @Override
    public Observable<Car> carPosition(String carId) {
        // The carId is forwarded unchanged, with no null or empty check at this level.
        return dataStore.createService().carPosition(carId)
                .map(CarTransformer4.create(mapper));
    }

}
