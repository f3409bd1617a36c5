/*
 * Maps lifecycle start and stop onto a single trace named react_init in the tracer it is given.
 */
package app.tracing

class ReactInitTracker(private val tracer: TraceLogger) : TraceLifecycle {
    companion object {
        private const val REACT_INIT = "react_init"
    }

    override fun onStart() {
        tracer.startTrace(REACT_INIT)
    }

    override fun onStop() {
        tracer.stopTrace(REACT_INIT)
    }
}
