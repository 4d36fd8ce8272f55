package com.selmenix.data.entity.mapper;

import com.google.gson.e;
import com.selmenix.data.entity.ChargeTaskEntity;
import com.selmenix.domain.ChargeTask;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ChargeTaskEntityDataMapper {
    @Inject
    public ChargeTaskEntityDataMapper() {
    }

    /**
     * Null input returns null before any converter exists. A non-null task gets a converter of its
     * own, built fresh for this call.
     */
    public ChargeTask transform(ChargeTaskEntity chargeTaskEntity) {
        ChargeTask chargeTask = null;
        if (chargeTaskEntity != null) {
            e application = new e();
            String jsonElement = application.b(chargeTaskEntity);
            chargeTask = application.a(jsonElement, ChargeTask.class);
        }
        return chargeTask;
    }
}
