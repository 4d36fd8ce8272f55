/*
 * Declares fetching app images for a position type as an Observable of Image.
 */
package com.selmenix.domain.repository;

import com.selmenix.domain.Image;

import rx.Observable;

public interface ImageRepository {
    /**
     *获取APP环绕图广告
     * @param positionType 环绕图类型
     */
    Observable<Image> appImg(String positionType);
}
