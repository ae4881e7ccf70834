// Stand-in for the Apptimize SDK, which no registry serves: a metric value, as the project's MetricTask hands it to the
// metrics tracker.
package com.apptimize;

public class MetricEvent {
    public final String metricName;
    public final double value;

    public MetricEvent(String metricName, double value) {
        this.metricName = metricName;
        this.value = value;
    }
}
