package app.settings2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.datastore.AppState
import app.preferences.Preference
import app.preferences.PreferenceSource
import app.preferences.PreferenceStore
import app.preferences.putTypedSyncSuspendAlt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * The settings stores' access to objects kept as JSON under a string key, and to plain removal,
 * in the form the stores call it.
 */
internal class ObjectSettings(private val appState: AppState) {
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: Preferences.Key<String>, clazz: Class<T>): Flow<T?> =
        appState.config.observeTypedPreference(key, clazz).map { it as T? }

    suspend fun put(key: Preference, value: Any?) =
        appState.session.setPreference(stringPreferencesKey(key.value), value)
}

internal val AppState.settings: ObjectSettings
    get() = ObjectSettings(this)

internal val PreferenceStore.settings: AppState
    get() = appState

/** Removes the key before returning. */
internal fun PreferenceSource.removeValue(key: Preference) =
    runBlocking { settings.session.removePreference(key.value) }

/**
 * The string itself unless it is null or blank; then [fallback], or an empty string when that is
 * null too.
 */
internal fun String?.fallbackIfBlank(fallback: String?): String =
    this?.takeIf { it.isNotBlank() } ?: fallback ?: ""

/**
 * Reads the typed value stored under [key]; the type of [default] picks the typed store.
 */
internal suspend fun AppState.get(key: String, default: Any): Any? = when (default) {
    is Boolean -> config.get(booleanPreferencesKey(key), default).first()
    is Int -> config.get(intPreferencesKey(key), default).first()
    is Long -> config.get(longPreferencesKey(key), default).first()
    is Float -> config.get(floatPreferencesKey(key), default).first()
    is String -> config.get(stringPreferencesKey(key), default).first()
    else -> throw IllegalArgumentException("Unsupported type for value: ${default::class.java}")
}

/** Writes the typed value under [key] before returning; the value's type picks the typed store. */
internal fun PreferenceSource.putTyped(key: String, value: Any) =
    runBlocking { putTypedSyncSuspendAlt(value, this@putTyped, key) }

/** As [putTyped], through the coroutine-based store. */
internal fun PreferenceStore.putLongSync(key: String, value: Long) =
    runBlocking { repository.longSettings.setLong(key, value) }

internal fun PreferenceSource.putAsyncSuspend(key: Preference, value: Any) = putTyped(key.value, value)

/** Reads the typed value under [key]; [default] gives the type and the fallback. */
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> PreferenceStore.putTypedSyncSuspend(key: Preference, default: T): T =
    runBlocking { appState.get(key.value, default) as T? ?: default }

/** Each value stored under [key], the current one first. */
internal fun PreferenceSource.flow(key: Preferences.Key<Boolean>): Flow<Boolean> = settings.config.get(key, false)
