/*
 * Runs named Firebase Performance traces, keeping each started trace in a map by name until
 * stopTrace adds metrics and stops it. Both calls do nothing while tracing is disabled.
 */
package app.tracing

import com.google.firebase.Firebase
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.performance
import com.pelmerel.MainApplication

class FirebaseTracer : TraceLogger {
    private val traces = LinkedHashMap<String, Trace>()

    override fun startTrace(name: String) {
        if (MainApplication.isTracingDisabled) return
        Firebase.performance.newTrace(name).also {
            // Starting a name that is already running replaces its map entry, so this class never
            // stops the earlier trace.
            traces[name] = it
            it.start()
        }
    }

    override fun stopTrace(name: String, metrics: List<TraceMetric>) {
        if (MainApplication.isTracingDisabled) return
        // Stopping an unknown or already stopped name does nothing, because remove returns null.
        traces.remove(name)?.apply {
            metrics.forEach {
                // Each metric's name joins its type and name with an underscore.
                putMetric("${it.type}_${it.name}", it.value)
            }
            stop()
        }
    }
}
