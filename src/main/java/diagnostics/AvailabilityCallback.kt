package diagnostics

/** The process-exit reason tracker under the name the graph's start-up provider takes. */
interface AvailabilityCallback {
    fun onComplete()
}
