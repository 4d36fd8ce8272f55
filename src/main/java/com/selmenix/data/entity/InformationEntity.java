/*
 * Models a status code and message with a list of information items; Lombok @Data generates the
 * accessors.
 */
package com.selmenix.data.entity;

import java.util.List;

import lombok.Data;

@Data
public class InformationEntity {

	private int ret;
	private String msg;
	private List<InfoListBean> infoList;

	@Data
	public static class InfoListBean {

		private String createTime;
		private String title;
		private String contentUrl;
		private String infoType;
		private String digest;

	}
}
