/*
 * Supplies an event name as a string through a single getter.
 */
package com.pelmerel.app.core.events;

public interface EventNameProvider {
    String getEventName();
}
