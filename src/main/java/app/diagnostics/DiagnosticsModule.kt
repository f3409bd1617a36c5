package app.diagnostics

import app.tracing.TraceLogger

/** Provides the diagnostics tracer of [SessionModule] to the app's object graph. */
object DiagnosticsModule {
    @JvmStatic
    fun provideDiagnostics(): TraceLogger = SessionModule.createTracer()
}
