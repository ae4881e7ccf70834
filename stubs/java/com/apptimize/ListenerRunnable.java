// Stand-in for the Apptimize SDK, which no registry serves: tells a test-run listener (held by the project's
// TestRunListenerTask) of each test the user is enrolled in.
package com.apptimize;

final class ListenerRunnable implements Runnable {
    private final TestRunListenerTask task;

    ListenerRunnable(TestRunListenerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.listener == null) return;
        for (ApptimizeTestInfo info : Apptimize.getTestInfo().values()) {
            task.listener.onApptimizeTestRun(info);
        }
    }
}
