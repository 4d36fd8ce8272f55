/*
 * Maps a CostEntity to a domain Cost by serializing it with Gson and parsing the JSON as Cost; a
 * null entity gives null.
 */
package com.selmenix.data.entity.mapper;

import com.google.gson.Gson;
import com.selmenix.data.entity.CostEntity;
import com.selmenix.domain.Cost;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CostEntityDataMapper {

    @Inject
    public CostEntityDataMapper() {
    }

    public Cost transform(CostEntity costEntity) {
        Cost cost = null;
        if (costEntity != null) {
            Gson application = new Gson();
            String jsonElement = application.toJson(costEntity);
            // A Cost field with no matching key in the JSON keeps the default from its own
            // constructor.
            cost = application.fromJson(jsonElement, Cost.class);
        }
        return cost;
    }
}
