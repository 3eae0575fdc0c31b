/*
 * Thread pool that records which thread is running each task so that shutdownNow can interrupt
 * exactly those threads. Tasks are added to the map in beforeExecute and removed in afterExecute,
 * and all three methods synchronize on the executor to keep the map consistent.
 */
package com.welmevik.utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class KillableThreadPoolExecutor extends ThreadPoolExecutor
{
    /**
     * Maps each running task to its worker thread; it only holds tasks between beforeExecute and
     * afterExecute.
     */
    private final Map<Runnable, Thread> executingThreads;

    public KillableThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, String name)
    {
        // A SynchronousQueue holds no tasks, so once maximumPoolSize threads are busy a new
        // submission is rejected by the default policy with RejectedExecutionException.
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, new SynchronousQueue<>());
        executingThreads = new HashMap<>(maximumPoolSize);
    }

    @Override
    public synchronized void afterExecute(Runnable r, Throwable t)
    {
        super.afterExecute(r, t);
        if (executingThreads.containsKey(r))
        {
            executingThreads.remove(r);
        }
    }

    @Override
    public synchronized void beforeExecute(Thread t, Runnable r)
    {
        super.beforeExecute(t, r);
        executingThreads.put(r, t);
    }

    @Override
    public synchronized List<Runnable> shutdownNow()
    {
        final List<Runnable> runnables = super.shutdownNow();

        // Interrupts every thread still recorded as running a task.
        for (final Thread thread : executingThreads.values())
        {
            thread.interrupt();
        }

        return runnables;
    }
}
