/*
 * Generates one random UUID on first access and reuses it thereafter.
 */
package com.pelmerel.app.core.events

import java.util.UUID

object  SessionId {
    val sessionId: String = UUID.randomUUID().toString()
}
