/*
 * Supplies Event2 values as a kotlinx coroutine Flow for collectors.
 */
package com.pelmerel.app.core.events;

public interface EventFlowSource {
    kotlinx.coroutines.flow.Flow<Event2> getEventFlow();
}
