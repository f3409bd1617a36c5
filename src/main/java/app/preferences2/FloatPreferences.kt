/*
 * Persists float settings under string names through AppState, writing via its session member and
 * reading the first value of its config flow, with the caller's default returned on failure.
 */
package app.preferences2

import app.datastore.AppState
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import logging.Logger

class FloatPreferences(private val dataStore: AppState) : FloatStore {
    companion object {}

    override suspend fun setFloat(key: String, value: Float) {
        dataStore.session.set(floatPreferencesKey(key), value)
    }

    /** Falls back to [value] when the read fails or takes longer than a second. */
    override suspend fun getFloat(key: String, value: Float): Float {
        return try {
            // A read still pending after 1000 ms throws TimeoutCancellationException, which must
            // stay the first catch since the later one rethrows every CancellationException.
            withTimeout(1000) {
                dataStore.config.get(floatPreferencesKey(key), value).first()
            }
        } catch (e: TimeoutCancellationException) {
            Logger.tag("FloatSettings").error(e.toString())
            value
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Logger.tag("FloatSettings").error(e.toString())
            value
        }
    }
}
