package com.selmenix.domain.executor;

import rx.Scheduler;

/** 包名: com.selmenix.domain.executor
 * 路径: com.selmenix.domain.executor.PostExecutionThread.java
 *
 * Thread used by the interactor to notify the View.
 */
public interface PostExecutionThread {
  /**
   * Scheduler on whose thread results are delivered to the View.
   */
  Scheduler getScheduler();
}
