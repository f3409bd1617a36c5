/*
 * Declares one contract: implementers expose their event's name as a string.
 */
package com.pelmerel.app.core.events

interface EventNameProvider {
    val eventName: String
}
