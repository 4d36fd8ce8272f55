package com.selmenix.electriccars.mapper;

import com.selmenix.domain.City;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.model.CityModel;
import com.selmenix.electriccars.util2.PinyinConverter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Mapper class used to transform {@link City} (in the domain layer) to {@link CityModel}.
 */
@ComponentScope
public class CityModelDataMapper {

    /**
     * The constructor is stateless and takes no arguments so the generated factory can create it.
     */
    @Inject
    public CityModelDataMapper() {
    }

    /**
     * Transform a {@link City} into a {@link CityModel}, copying only the result fields.
     *
     * @param city Object to be transformed.
     * @return {@link CityModel} built from the given {@link City}.
     * @throws IllegalArgumentException if {@code city} is null.
     */
    public CityModel transform(City city) {
        if (city == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        CityModel cityModel = new CityModel();
        cityModel.setRet(city.getRet());
        cityModel.setMsg(city.getMsg());
        return cityModel;
    }

    /**
     * Transform a {@link City} into a {@link CityModel} holding the name and code of the last listed city.
     *
     * @param city Object to be transformed.
     * @return {@link CityModel} built from the given {@link City}.
     * @throws IllegalArgumentException if {@code city} is null.
     */
    public CityModel transformWithCityName(City city) {
        if (city == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        CityModel cityModel = new CityModel();
        cityModel.setRet(city.getRet());
        cityModel.setMsg(city.getMsg());
        // Each pass overwrites the name and code, so the last listed city wins. An empty or null
        // list leaves both unset.
        if (city.getQueryCityList() != null && city.getQueryCityList().size() != 0) {
            for (City.QueryCityListBean queryCityListBean : city.getQueryCityList()) {
                cityModel.setCityName(queryCityListBean.getAreaName());
                cityModel.setCityCode(queryCityListBean.getAreaCode());
            }
        }

        return cityModel;
    }

    /**
     * Builds one CityModel per listed city. Each copies the response ret and msg and adds the area
     * name, code and its pinyin. The result is empty when no cities are listed, and null input
     * throws.
     */
    public List<CityModel> transformList(City city) {
        if (city == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        List<CityModel> models = new ArrayList<>();
        if (city.getQueryCityList() != null && city.getQueryCityList().size() != 0) {
            for (City.QueryCityListBean queryCityListBean : city.getQueryCityList()) {
                CityModel cityModel = new CityModel();
                cityModel.setRet(city.getRet());
                cityModel.setMsg(city.getMsg());
                cityModel.setCityName(queryCityListBean.getAreaName());
                cityModel.setCityCode(queryCityListBean.getAreaCode());
                // Pinyin is computed for every entry through the shared converter instance.
                cityModel.setPinyin(PinyinConverter.getInstance().convert(queryCityListBean.getAreaName()));
                models.add(cityModel);
            }

        }

        return models;
    }
}
