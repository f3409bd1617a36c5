/*
 * Holds an event as a type string plus its payload, with data-class equality on both.
 */
package com.pelmerel.app.core.events

data class ProcessedEvent(
    val type: String,
    val payload: Map<String, Any?>


)
