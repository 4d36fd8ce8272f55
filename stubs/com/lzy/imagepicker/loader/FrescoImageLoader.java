// Stand-in for the app's Fresco-based loader for the lzy image picker (com.lzy.imagepicker), which
// no registry serves. It decodes the file itself, scaled down to about the requested size, and
// sets it on the ImageView; an unreadable file leaves the view empty.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class FrescoImageLoader implements ImageLoader {
    private static final long serialVersionUID = 1L;

    public FrescoImageLoader(Context context) {
    }

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        imageView.setImageBitmap(decode(path, width, height));
    }

    @Override
    public void clearMemoryCache() {
    }

    /** Decodes {@code path} with the largest power-of-two step that keeps it above width x height. */
    public static Bitmap decode(String path, int width, int height) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        if (width > 0 && height > 0) {
            while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
