package app.identity

import android.content.Context

object SimManagerFactory {
    /** The factory itself, for Java callers that name its instance. */
    @JvmField
    val instance = this

    /**
     * Returns a new TelephonySimManager on every call; nothing is cached or shared.
     */
    fun createSimManager(context: Context): Credentials {
        return TelephonySimManager(context)
    }
}
