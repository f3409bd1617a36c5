// Stand-in for com.google.firebase.perf.metrics.Trace (firebase-perf, not served here):
// records its start and stop times and its metrics in memory.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, Long> metrics = new HashMap<>();
    private long startMillis = -1;
    private long stopMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        if (startMillis < 0) startMillis = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startMillis >= 0 && stopMillis < 0) stopMillis = SystemClock.elapsedRealtime();
    }

    public void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }
}
