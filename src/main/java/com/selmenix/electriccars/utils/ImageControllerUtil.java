package com.selmenix.electriccars.utils;

import com.facebook.drawee.interfaces.DraweeController;
import com.selmenix.electriccars.util2.FrescoUtils;

/**
 * The picture controller of the car-model adapters; the same controller as FrescoUtils builds.
 */
public final class ImageControllerUtil {

    private ImageControllerUtil() {
    }

    public static DraweeController buildController(String url) {
        return FrescoUtils.buildController(url);
    }
}
