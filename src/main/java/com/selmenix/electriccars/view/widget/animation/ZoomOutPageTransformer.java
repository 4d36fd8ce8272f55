package com.selmenix.electriccars.view.widget.animation;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 类ZoomOutPageTransformer的实现描述：ViewPager滑动切换缩放效果类
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    private static float minScale = 0.85f;          //最小缩放率，Math.max的精度必须为float型
    private static float minAlpha = 0.5f;           //最小透明度

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();

        // Both off-screen branches only set alpha to 0; scale and translation keep whatever values
        // they had last.
        if (position < -1) {
            // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(0);
        } else if (position <= 1) {
            // [-1,1]
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(minScale, 1 - Math.abs(position));
            // Scale is 1 - |position|, floored at minScale: position 0.1 gives 0.9, and anything
            // past 0.15 gives 0.85. A 1080x1920 page at 0.85 gets vertMargin 144 and horzMargin
            // 81.
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;

            // In that example the left page shifts 81 - 72 = 9 px, and the right page mirrors it
            // with -9 px.
            if (position < 0) {
                page.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                page.setTranslationX(-horzMargin + vertMargin / 2);
            }

            // Scale the page down (between minScale and 1)
            //根据缩放率，将页面缩小：(0.85 ~ 1)
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

            // Fade the page relative to its size.
            //根据缩放率，插值改变透明度 : (0.5 ~ 1)
            page.setAlpha(minAlpha + (scaleFactor - minScale)
                       	/ (1 - minScale) * (1 - minAlpha));

        } else {
            // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0);
        }
    }
}
