/*
 * Builds a ThreadPoolExecutor from chained setters, each returning this so calls can be strung
 * together before create. create picks the work queue from queueCapacity and wraps each task taken
 * from that queue in a RunnableProxy. It then passes every setting to the executor constructor, so
 * changing the builder afterwards leaves pools already created untouched.
 */
package com.tortazo.thread;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CreateThreadPool {
    private int corePoolSize = 1;
    /**
     * With the default unbounded queue the executor adds threads beyond corePoolSize only when an
     * offer to the queue fails, so this maximum matters only with a reachable capacity or a
     * SynchronousQueue.
     */
    private int maxPoolSize = Integer.MAX_VALUE;
    private int keepAliveSeconds = 60;
    private int queueCapacity = Integer.MAX_VALUE;
    private boolean allowCoreThreadTimeOut = false; //单独设置核心线程存活时间
    /**
     * No default: ThreadPoolExecutor throws NullPointerException for a null factory, so setFactory
     * must be called before create.
     */
    private java.util.concurrent.ThreadFactory factory;
    /**
     * DiscardPolicy drops a rejected task silently, with nothing thrown to the caller.
     */
    private java.util.concurrent.RejectedExecutionHandler handler = new ThreadPoolExecutor.DiscardPolicy();

    //配置核心线程数
    public CreateThreadPool setCorePoolSize(int corePoolSize) {
        this.corePoolSize = corePoolSize;
        return this;
    }

    //配置最大线程数
    public CreateThreadPool setMaxPoolSize(int maxPoolSize) {
        this.maxPoolSize = maxPoolSize;
        return this;
    }

    //配置线程存活时间
    public CreateThreadPool setKeepAliveSeconds(int keepAliveSeconds) {
        this.keepAliveSeconds = keepAliveSeconds;
        return this;
    }

    public CreateThreadPool setHandler(RejectedExecutionHandler handler) {
        this.handler = handler;
        return this;
    }

    //配置单独核心线程存活时间
    public CreateThreadPool setAllowCoreThreadTimeOut(boolean allowCoreThreadTimeOut) {
        this.allowCoreThreadTimeOut = allowCoreThreadTimeOut;
        return this;
    }

    //配置线程工厂
    public CreateThreadPool setFactory(java.util.concurrent.ThreadFactory factory) {
        this.factory = factory;
        return this;
    }

    //配置队列容量
    public CreateThreadPool setQueueCapacity(int queueCapacity) {
        this.queueCapacity = queueCapacity;
        return this;
    }

    public ThreadPoolExecutor create() {
        BlockingQueue<Runnable> queue;
        // Positive capacity gives a bounded FIFO queue. Zero or negative gives a SynchronousQueue
        // that holds nothing, so each task needs a waiting thread or a new one up to maxPoolSize,
        // else the handler gets it.
        if (queueCapacity > 0) {
            queue = new LinkedBlockingQueue<Runnable>(queueCapacity) {
                @Override
                public Runnable take() throws InterruptedException {
                    // Tasks are stored raw and wrapped only as a worker removes them, so the
                    // worker runs the proxy, not the submitted object.
                    return new RunnableProxy(super.take());
                }

                @Override
                public Runnable poll() {
                    return new RunnableProxy(super.poll());
                }

                @Override
                public Runnable poll(long timeout, TimeUnit unit) throws InterruptedException {
                    Runnable r = super.poll(timeout, unit);
                    return r == null ? null : new RunnableProxy(r);
                }
            };
        } else {
            queue = new SynchronousQueue<Runnable>() {
                @Override
                public Runnable take() throws InterruptedException {
                    return new RunnableProxy(super.take());
                }

                @Override
                public Runnable poll() {
                    return new RunnableProxy(super.poll());
                }

                @Override
                public Runnable poll(long timeout, TimeUnit unit) throws InterruptedException {
                    Runnable r = super.poll(timeout, unit);
                    return r == null ? null : new RunnableProxy(r);
                }
            };
        }
        ThreadPoolExecutor poolExecutor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveSeconds, TimeUnit.SECONDS, queue, factory, handler);
        poolExecutor.allowCoreThreadTimeOut(allowCoreThreadTimeOut);
        return poolExecutor;
    }
}
