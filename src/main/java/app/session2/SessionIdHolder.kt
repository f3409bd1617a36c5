package app.session2

import java.util.UUID

object SessionIdHolder {
    /**
     * Generated once per process, so every caller shares one identifier.
     */
    private val sessionId = UUID.randomUUID().toString()

    fun getSessionId(): String {
        return sessionId
    }
}
