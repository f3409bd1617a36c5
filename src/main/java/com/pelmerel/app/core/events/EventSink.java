/*
 * Accepts Event2 values one at a time through addListener.
 */
package com.pelmerel.app.core.events;

public interface EventSink {
    void addListener(Event2 event2);
}
