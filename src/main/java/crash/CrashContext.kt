package crash

/**
 * Points an exception made inside a logger at the code that logged: drops the given number of the
 * logger's own frames from the top of its stack trace.
 */
object CrashContext {
    fun attach(throwable: Throwable, depth: Int) {
        val trace = throwable.stackTrace
        if (trace.size > depth) {
            throwable.stackTrace = trace.copyOfRange(depth, trace.size)
        }
    }
}
