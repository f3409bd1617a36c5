/*
 * Base for queued analytics events: holds the event type and builds the key-value payload sent
 * with it.
 */
package com.pelmerel.app.core.events

abstract class Event2(val type: AnalyticsEvent) {
    abstract fun toPayload(): Map<String, Any?>
}
