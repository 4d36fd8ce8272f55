package com.selmenix.domain.repository;

import com.selmenix.domain.Image;

import rx.c_2;

/**
 * positionType selects which kind of image is returned.
 */
public interface ImageRepository {
    /**
     *获取APP环绕图广告
     * @param positionType 环绕图类型
     */
    c_2<Image> appImg(String positionType);
}
