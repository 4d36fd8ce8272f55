/*
 * Plain data holder with Lombok-generated accessors, wrapping a return code and message around a
 * list of image records.
 */
package com.selmenix.domain;

import java.util.List;

import lombok.Data;

/**
 * 投诉详情图片实体类
 */
@Data
public class Image {

    private String returnCode;
    private String returnMsg;
    private List<QueryListBean> queryList;


    @Data
    public static class QueryListBean {

        private String imgUrl;
        private String imgName;
        /**
         * Object-typed like noticeTitle, so neither enforces a value type.
         */
        private Object noticeId;
        private String linkUrl;
        private String orderNo;
        private String remark;
        private String imgType;
        private String fileName;
        private Object noticeTitle;


    }
}
