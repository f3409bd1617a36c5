/*
 * Persists boolean settings under string names through AppState: writes go to its session member,
 * while reads take the first value of its config flow and fall back to the caller's default on
 * error or timeout.
 */
package app.preferences2

import app.datastore.AppState
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import logging.Logger

class BooleanPreferences(private val dataStore: AppState) : BooleanStore {
    companion object {}

    override suspend fun setBoolean(key: String, value: Boolean) {
        dataStore.session.set(booleanPreferencesKey(key), value)
    }

    /** Falls back to [value] when the read fails or takes longer than a second. */
    override suspend fun getBoolean(key: String, value: Boolean): Boolean {
        return try {
            withTimeout(1000) {
                dataStore.config.get(booleanPreferencesKey(key), value).first()
            }
        } catch (e: TimeoutCancellationException) {
            Logger.tag("BooleanSettings").error(e.toString())
            value
        } catch (e: Exception) {
            // Rethrows real cancellation so the caller's coroutine still stops; timeouts, also
            // cancellations, were caught above first.
            if (e is CancellationException) throw e
            Logger.tag("BooleanSettings").error(e.toString())
            value
        }
    }
}
