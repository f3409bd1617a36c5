package errors

import com.pelmerel.app.core.events.EventPublisher

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

class ErrorReporter(private val eventPublisher: EventPublisher)

object ErrorReporterFactory {
    @JvmStatic fun provideErrorReporter(eventPublisher: EventPublisher): ErrorReporter = ErrorReporter(eventPublisher)
}
