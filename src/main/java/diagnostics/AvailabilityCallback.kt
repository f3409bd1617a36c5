package diagnostics

/** The process-exit reason tracker under the name the graph's start-up provider takes. */
typealias AvailabilityCallback = app.diagnostics.Callback2
