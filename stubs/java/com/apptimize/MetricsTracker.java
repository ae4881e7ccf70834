// Stand-in for the Apptimize SDK, which no registry serves: where the project's MetricTask sends metric values
// (Apptimize.metricsTracker; set by setup).
package com.apptimize;

public interface MetricsTracker {
    void trackMetric(String metricName, double value);
}
