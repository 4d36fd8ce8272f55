package com.selmenix.domain.executor;

import java.util.concurrent.Executor;

/** 包名: com.selmenix.domain.executor
 * 路径: com.selmenix.domain.executor.ThreadExecutor.java
 *
 * Thread used to execute interactor in background.
 */
public interface ThreadExecutor extends Executor {

}
