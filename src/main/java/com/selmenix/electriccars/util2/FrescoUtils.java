package com.selmenix.electriccars.util2;

import android.net.Uri;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;

import java.io.File;

/**
 * Fresco helpers for SimpleDraweeView: a controller for a picture URL and the URIs of local files
 * and app resources.
 */
public final class FrescoUtils {

    private FrescoUtils() {
    }

    /**
     * A controller loading the picture at url; animated pictures play on their own.
     */
    public static DraweeController buildController(String url) {
        return Fresco.newDraweeControllerBuilder()
                .setUri(url)
                .setAutoPlayAnimations(true)
                .build();
    }

    /**
     * file:// URI of a local picture path.
     */
    public static Uri fileUri(String path) {
        return UriUtil.getUriForFile(new File(path));
    }

    /**
     * res: URI of a drawable or mipmap of this app.
     */
    public static Uri resourceUri(int resId) {
        return UriUtil.getUriForResourceId(resId);
    }
}
