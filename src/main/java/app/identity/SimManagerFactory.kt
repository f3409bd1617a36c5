package app.identity

import android.content.Context

object SimManagerFactory {
    /**
     * Returns a new TelephonySimManager on every call; nothing is cached or shared.
     */
    fun createSimManager(context: Context): Credentials {
        return TelephonySimManager(context)
    }
}
