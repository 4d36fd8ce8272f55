package com.selmenix.data.entity.mapper;

import com.google.gson.e;
import com.selmenix.data.entity.InformationEntity;
import com.selmenix.domain.Information;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class InformationEntityDataMapper {
    @Inject
    public InformationEntityDataMapper() {
    }

    /**
     * Null input returns null without any conversion. Otherwise a new converter is built per call,
     * so no state is shared between calls.
     */
    public Information transform(InformationEntity informationEntity) {
        Information information = null;
        if (informationEntity != null) {
            e application = new e();
            String jsonElement = application.b(informationEntity);
            information = application.a(jsonElement, Information.class);
        }
        return information;
    }
}
