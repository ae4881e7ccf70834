/*
 * Wraps a test-run listener so that running the task hands the executor a runnable holding this
 * task.
 */
package com.apptimize;

public final class TestRunListenerTask extends BaseTask {
    public final Apptimize.OnTestRunListener listener;

    public TestRunListenerTask(Apptimize.OnTestRunListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        TaskExecutor.execute(new ListenerRunnable(this));
    }
}
