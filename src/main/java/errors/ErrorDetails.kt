package errors

/** The failure's stack trace, as the save-error events carry it. */
fun Throwable.toErrorDetails(): String = stackTraceToString()
