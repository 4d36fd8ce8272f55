package com.selmenix.electriccars.mapper;

import com.google.gson.Gson;
import com.selmenix.domain.ChargeTask;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.model.ChargeTaskModel;

import javax.inject.Inject;

/**
 * This stateless mapper converts by JSON round trip, so ChargeTask and ChargeTaskModel must share
 * field names.
 */
@ComponentScope
public class ChargeTaskModelDataMapper {

    @Inject
    public ChargeTaskModelDataMapper() {
    }

    /**
     * Transform a {@link ChargeTask} into a {@link ChargeTaskModel} via a JSON round trip.
     *
     * @param chargeTask Object to be transformed.
     * @return {@link ChargeTaskModel} built from the given {@link ChargeTask}.
     * @throws IllegalArgumentException if {@code chargeTask} is null.
     */
    public ChargeTaskModel transform(ChargeTask chargeTask) {
        // A null task throws instead of returning null.
        if (chargeTask == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(chargeTask), ChargeTaskModel.class);
    }
}
