/*
 * Produces a domain ChargeTask from a ChargeTaskEntity by serializing the entity with Gson and
 * parsing the result as ChargeTask; a null entity returns null.
 */
package com.selmenix.data.entity.mapper;

import com.google.gson.Gson;
import com.selmenix.data.entity.ChargeTaskEntity;
import com.selmenix.domain.ChargeTask;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ChargeTaskEntityDataMapper {
    @Inject
    public ChargeTaskEntityDataMapper() {
    }

    public ChargeTask transform(ChargeTaskEntity chargeTaskEntity) {
        ChargeTask chargeTask = null;
        if (chargeTaskEntity != null) {
            Gson application = new Gson();
            String jsonElement = application.toJson(chargeTaskEntity);
            // Values move only between fields that share a JSON name, and JSON keys with no
            // matching ChargeTask field are dropped.
            chargeTask = application.fromJson(jsonElement, ChargeTask.class);
        }
        return chargeTask;
    }
}
