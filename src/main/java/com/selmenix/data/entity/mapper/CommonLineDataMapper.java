/*
 * Converts two data-layer results into domain objects with a Gson round trip: a LineModel becomes
 * a CommonLine, and a data-layer CommonResult becomes the domain CommonResult. Each overload
 * writes its input to JSON and parses the text as the target class. A null input gives null.
 */
package com.selmenix.data.entity.mapper;

import com.google.gson.Gson;
import com.selmenix.data.entity.LineModel;
import com.selmenix.domain.CommonLine;
import com.selmenix.domain.CommonResult;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CommonLineDataMapper {
    @Inject
    public CommonLineDataMapper() {
    }

    public CommonLine transform(LineModel lineModel) {
        CommonLine commonLine = null;
        if (lineModel != null) {
            Gson application = new Gson();
            String jsonElement = application.toJson(lineModel);
            commonLine = application.fromJson(jsonElement, CommonLine.class);
        }
        return commonLine;
    }

    /**
     * The parameter type is written fully qualified because the imported CommonResult is the
     * domain class. Java chooses this overload or the LineModel one by the argument's static type.
     */
    public CommonResult transform(com.selmenix.data.entity.CommonResult lineModel) {
        CommonResult commonResult = null;
        if (lineModel != null) {
            Gson application = new Gson();
            String jsonElement = application.toJson(lineModel);
            commonResult = application.fromJson(jsonElement, CommonResult.class);
        }
        return commonResult;
    }
}
