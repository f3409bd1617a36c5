package app.session2

import java.util.UUID

object SessionIdHolder {
    /** The one holder, as Java-style callers reach it. */
    val instance: SessionIdHolder get() = this

    /**
     * Generated once per process, so every caller shares one identifier.
     */
    private val sessionId = UUID.randomUUID().toString()

    fun getSessionId(): String {
        return sessionId
    }
}
