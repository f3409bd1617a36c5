/*
 * Persists int settings under string names through AppState: the session member takes writes, the
 * config flow serves reads, and failed or timed-out reads are logged as warnings before the
 * default is returned.
 */
package app.preferences2

import app.datastore.AppState
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import logging.Logger

class IntPreferences(private val dataStore: AppState) : IntStore {
    companion object {}

    /** Falls back to [value] when the read fails or takes longer than a second. */
    override suspend fun getInt(key: String, value: Int): Int {
        return try {
            withTimeout(1000) {
                dataStore.config.get(intPreferencesKey(key), value).first()
            }
        } catch (e: TimeoutCancellationException) {
            Logger.tag("IntSettings").warn(e.toString())
            value
        } catch (e: Exception) {
            // Lets cancellation of the calling coroutine propagate instead of turning it into a
            // default answer; any other exception is swallowed.
            if (e is CancellationException) throw e
            Logger.tag("IntSettings").warn(e.toString())
            value
        }
    }

    override suspend fun setInt(key: String, value: Int) {
        dataStore.session.set(intPreferencesKey(key), value)
    }

}
