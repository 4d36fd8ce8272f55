/*
 * Converts an InformationEntity into a domain Information with Gson: the entity is written to JSON
 * and parsed back as Information. A null entity gives null.
 */
package com.selmenix.data.entity.mapper;

import com.google.gson.Gson;
import com.selmenix.data.entity.InformationEntity;
import com.selmenix.domain.Information;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class InformationEntityDataMapper {
    @Inject
    public InformationEntityDataMapper() {
    }

    public Information transform(InformationEntity informationEntity) {
        Information information = null;
        if (informationEntity != null) {
            Gson application = new Gson();
            String jsonElement = application.toJson(informationEntity);
            // By default Gson drops null fields when it writes the JSON, so a null in the entity
            // leaves that Information field at its default.
            information = application.fromJson(jsonElement, Information.class);
        }
        return information;
    }
}
