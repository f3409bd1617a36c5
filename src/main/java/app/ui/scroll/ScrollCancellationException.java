/*
 * Package-private CancellationException whose fillInStackTrace installs an empty trace and returns
 * itself, which makes instances cheap to create.
 */
package app.ui.scroll;

import java.util.concurrent.CancellationException;

final class ScrollCancellationException extends CancellationException {
    public ScrollCancellationException() {}

    // Skips capturing a stack trace.
    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
