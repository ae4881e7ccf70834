// Stand-in for the Apptimize SDK, which no registry serves: the SDK's task type, which the project's own MetricTask and
// TestRunListenerTask extend.
package com.apptimize;

public abstract class BaseTask implements Runnable {
}
