package com.selmenix.domain.exception;

/** 包名: com.selmenix.domain.exception
 * 路径: com.selmenix.domain.exception.ErrorBundle.java
 *
 * 错误捆绑到消息管理
 */
public interface ErrorBundle {
  /**
   * Pairs a failure with its text, so both travel in one object.
   */
  Exception getException();
  String getErrorMessage();
}
