package com.welmevik.utils;

import java.util.concurrent.TimeUnit;

/**
 * Runs the image uploads in the background. Once shut down it takes no more tasks, and the next
 * getInstance gives a new runner.
 */
public class TaskRunner {

    private static TaskRunner instance;
    private final KillableThreadPoolExecutor executor = new KillableThreadPoolExecutor(0, 10, 30, TimeUnit.SECONDS, "TaskRunner");

    private TaskRunner() {
    }

    public static synchronized TaskRunner getInstance() {
        if (instance == null || instance.executor.isShutdown()) {
            instance = new TaskRunner();
        }
        return instance;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    /** Lets the running uploads end and takes no more. */
    public void shutdownService() {
        executor.shutdown();
    }
}
