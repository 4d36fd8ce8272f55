/*
 * Plain data holder for an image query result: a return code and message plus image records;
 * Lombok @Data supplies the accessors.
 */
package com.selmenix.data.entity;

import java.util.List;

import lombok.Data;

@Data
public class ImageEntity {

    private String returnCode;
    private String returnMsg;
    private List<QueryListBean> queryList;

    @Data
    public static class QueryListBean {

        private String imgUrl;
        private String imgName;
        /**
         * Object-typed like noticeTitle, so callers must cast or check it.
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
