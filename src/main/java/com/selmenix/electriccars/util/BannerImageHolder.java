package com.selmenix.electriccars.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selmenix.electriccars.util2.FrescoUtils;

public class BannerImageHolder implements com.bigkoo.convenientbanner.holder.Holder<String> {

    /**
     * Set by createView(Context) and read by UpdateUI(Context, int, String), so the view-building method must run
     * first or setController hits a null field.
     */
    SimpleDraweeView imageView;

    @Override
    public View createView(Context context) {
        // 你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
        imageView = new SimpleDraweeView(context);
        // FIT_XY stretches the image to fill the view, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        imageView.setController(FrescoUtils.buildController(data));
    }
}
