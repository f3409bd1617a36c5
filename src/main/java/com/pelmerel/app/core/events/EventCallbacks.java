/*
 * Completion callbacks: either onError with a message, or onFinished.
 */
package com.pelmerel.app.core.events;

public interface EventCallbacks {
    void onError(String str);

    void onFinished();
}
