/*
 * Persists long settings under string names through AppState, writing through its session member
 * and reading the first emitted value of its config flow with the given value as default.
 */
package app.preferences2

import app.datastore.AppState
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import logging.Logger

class LongPreferences(private val dataStore: AppState) : LongStore {
    companion object {}

    /** Falls back to [value] when the read fails or takes longer than a second. */
    override suspend fun getLong(key: String, value: Long): Long {
        return try {
            withTimeout(1000) {
                // first() suspends until one emission, so the 1000 ms timeout caps the wait; a
                // read still pending then returns the passed value.
                dataStore.config.get(longPreferencesKey(key), value).first()
            }
        } catch (e: TimeoutCancellationException) {
            Logger.tag("LongSettings").error(e.toString())
            value
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Logger.tag("LongSettings").error(e.toString())
            value
        }
    }

    override suspend fun setLong(key: String, value: Long) {
        dataStore.session.set(longPreferencesKey(key), value)
    }
}
