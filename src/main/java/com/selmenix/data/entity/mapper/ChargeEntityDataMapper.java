package com.selmenix.data.entity.mapper;

import com.google.gson.e;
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
            e application = new e();
            String jsonElement = application.b(chargeEntity);
            charge = application.a(jsonElement, Charge.class);
        }
        return charge;
    }
}
