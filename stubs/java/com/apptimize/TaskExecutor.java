// Stand-in for the Apptimize SDK, which no registry serves: runs the SDK's tasks off the calling thread, one at a time, as the
// project's TestRunListenerTask uses it.
package com.apptimize;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class TaskExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "apptimize-tasks");
        thread.setDaemon(true);
        return thread;
    });

    private TaskExecutor() {
    }

    static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
