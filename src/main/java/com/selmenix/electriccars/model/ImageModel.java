/*
 * Plain data for an image response: a url, a return code and message, and a list of image entries,
 * with Lombok @Data supplying accessors, equals, hashCode and toString.
 */
package com.selmenix.electriccars.model;

import com.selmenix.data.entity.ImageEntity;

import java.util.List;

import lombok.Data;

@Data
public class ImageModel {

    private String url;
    private String returnCode;
    private String returnMsg;
    /**
     * Element type is ImageEntity's nested bean, not the QueryListBean declared below.
     */
    private List<ImageEntity.QueryListBean> queryList;

    @Data
    public static  class QueryListBean {
        /**
         * 图片url
         */
        private String imgUrl;
        private String imgName;
        private Object noticeId;
        private String linkUrl;
        private String orderNo;
        private String remark;
        private String imgType;
        private String fileName;
        private Object noticeTitle;
    }
}
