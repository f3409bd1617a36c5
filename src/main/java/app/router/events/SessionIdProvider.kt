package app.router.events

import java.util.UUID

/**
 * Holds an identifier generated once per process.
 */
object SessionIdProvider {
    /**
     * Generated once on first access and kept until the process ends.
     */
    val sessionId: String = UUID.randomUUID().toString()
}
