package app.preferences2

import app.datastore.AppState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import logging.Logger
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/**
 [AppState]-backed implementation of [StringStore].
 */
class DataStoreStringSettings(
    private val dataStore: AppState,
) : StringStore {
    override suspend fun getString(key: String, defaultValue: String): String {
        return try {
            // Reads wait at most one second. On a timeout or any other exception except the
            // caller's cancellation, the call logs and returns defaultValue.
            withTimeout(1000L) {
                val result = dataStore.config.get(stringPreferencesKey(key), defaultValue).first()
                result
            }
        } catch (exception: TimeoutCancellationException) {
            Logger.tag("StringSettings").info(exception.toString())
            defaultValue
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Logger.tag("StringSettings").info(exception.toString())
            defaultValue
        }
    }

    override suspend fun setString(key: String, value: String) {
        dataStore.session.set(stringPreferencesKey(key), value)
    }

    companion object
}
