package com.selmenix.electriccars.mapper;

import com.google.gson.Gson;
import com.selmenix.domain.Car;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.model.CarModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Mapper class used to transform {@link Car} (in the domain layer) to {@link CarModel}.
 */
@ComponentScope
public class CarModelDataMapper {


    /**
     * The constructor is stateless and takes no arguments so the generated factory can create it.
     */
    @Inject
    public CarModelDataMapper() {
    }

    /**
     * Transform the models of the first product mode of a {@link Car} into a list of {@link CarModel}.
     *
     * @param car Object to be transformed.
     * @return list of {@link CarModel}, empty if the {@link Car} has no models.
     * @throws IllegalArgumentException if {@code car} is null.
     */
    public List<CarModel> transformList(Car car) {
        if (car == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        } else {
            List<CarModel> insurances = new ArrayList<>();
            // Only the first product mode is read. A null or empty mode list, or a null first
            // entry, gives an empty list.
            if (car != null && car.getProdModeList() != null && car.getProdModeList().size() != 0
                    && car.getProdModeList().get(0) != null) {
                List<Car.ProdModeListBean.ModelListBean> modelListBeans = car.getProdModeList().get(0).getModelList();
                Gson gson = new Gson();
                if (modelListBeans == null || modelListBeans.size() == 0) {
                    return insurances;
                }
                for (Car.ProdModeListBean.ModelListBean modelListBean : modelListBeans) {
                    // Each model is copied by serialising it to JSON and parsing the result as
                    // CarModel. Fields match by JSON name. Unmatched fields are dropped, and
                    // fields missing from the JSON keep their defaults.
                    CarModel model = gson.fromJson(gson.toJson(modelListBean), CarModel.class);
                    insurances.add(model);
                }
            }
            return insurances;
        }
    }

    /**
     * Transform a {@link Car} into a {@link CarModel} via a JSON round trip.
     *
     * @param car Object to be transformed.
     * @return {@link CarModel} built from the given {@link Car}.
     * @throws IllegalArgumentException if {@code car} is null.
     */
    public CarModel transform(Car car) {
        if (car == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        Gson gson = new Gson();
        // The whole car is copied with the same JSON round trip, so CarModel must use the same
        // field names.
        return gson.fromJson(gson.toJson(car), CarModel.class);
    }
}
