/*
 * Maps a ChargeEntity to a domain Charge through Gson, serializing the entity and parsing the text
 * as Charge. A null input returns null.
 */
package com.selmenix.data.entity.mapper;

import com.google.gson.Gson;
import com.selmenix.data.entity.ChargeEntity;
import com.selmenix.domain.Charge;

import javax.inject.Inject;

public class ChargeEntityDataMapper {
    @Inject
    public ChargeEntityDataMapper() {
    }

    public Charge transform(ChargeEntity chargeEntity) {
        Charge charge = null;
        if (chargeEntity != null) {
            Gson application = new Gson();
            // Gson leaves out null fields by default, so nulls in the entity never reach the JSON.
            String jsonElement = application.toJson(chargeEntity);
            charge = application.fromJson(jsonElement, Charge.class);
        }
        return charge;
    }
}
