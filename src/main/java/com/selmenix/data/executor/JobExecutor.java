package com.selmenix.data.executor;

import com.selmenix.domain.executor.ThreadExecutor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton class implementation.
 * The pool size is different between the minimum and maximum, we can get a scenario where there are many
 * requests and the pool can be full (all the threads executing). In this case a <b>LinkedBlockingQueue</b> is perfect
 * for handling we all the requests: if there's available space the queue will store the <i>work unity</i>,
 * if not, the queue will generate a error.
 */
@Singleton
public class JobExecutor implements ThreadExecutor {

    /**
     * Core threads start one per submitted task until three exist, and they stay alive while idle.
     */
    private static final int CORE_POOL_SIZE = 3;
    private static final int MAX_POOL_SIZE = 5;

    // Time that idle threads beyond the core size wait for new tasks
    private static final int KEEP_ALIVE_TIME = 10;
    private static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;

    private final BlockingQueue<Runnable> workQueue;
    private final ThreadPoolExecutor threadPoolExecutor;
    private final ThreadFactory threadFactory;

    @Inject
    public JobExecutor() {
        // This queue has no capacity bound. ThreadPoolExecutor only adds threads beyond the core
        // size when the queue refuses a task, and this one never does. So at most CORE_POOL_SIZE
        // (3) threads run, and later tasks wait in submission order.
        this.workQueue = new LinkedBlockingQueue<>();
        this.threadFactory = new AndroidThreadFactory();

        /**
         * ThreadPoolExecutor(int corePoolSize,int maximumPoolSize,long keepAliveTime,TimeUnit unit,
         * BlockingQueue<Runnable> workQueue,ThreadFactory threadFactory)
         * corePoolSize - The number of threads to keep in the pool, even if they are idle.
         * maximumPoolSize - The maximum number of threads to allow in the pool.
         * keepAliveTime - When the number of threads is greater than the core,
         * this is the maximum time that excess idle threads will wait for new tasks before terminating.
         * unit - the time unit for the keepAliveTime argument
         * workQueue - the queue to use for holding tasks before they are executed. This queue will hold only
         * the Runnable tasks submitted by the execute method.
         * threadFactory - the factory to use when the executor creates a new thread
         */
        this.threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE,
                KEEP_ALIVE_TIME, KEEP_ALIVE_UNIT, this.workQueue, this.threadFactory);
    }

    @Override
    public void execute(Runnable runnable) {
        // A null task is turned away with IllegalArgumentException before it reaches the pool.
        if (runnable == null) { throw new IllegalArgumentException("Runnable to execute cannot be null"); }
        this.threadPoolExecutor.execute(runnable);
    }

    //Default ThreadFactory
    private static class AndroidThreadFactory implements ThreadFactory {
        private static final String THREAD_NAME_PREFIX = "android_";
        private int threadCount = 0;

        @Override
        public Thread newThread(Runnable runnable) {
            // Names run android_0, android_1 and so on in creation order. Each executor has its
            // own factory, so each executor has its own counter.
            return new Thread(runnable, THREAD_NAME_PREFIX+threadCount++);
        }
    }
}
