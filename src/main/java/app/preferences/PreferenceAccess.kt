package app.preferences

import com.google.gson.Gson

/*
 * Typed reads and writes of one preference: the value (or the default) picks the typed store.
 * Objects are kept as their JSON text.
 */

fun <T : Any> PreferenceSource.read(key: Preference, defaultValue: T): T = getBlocking(key, defaultValue)

fun <T : Any> PreferenceSource.write(key: Preference, value: T) = putBlocking(key, value)

fun <T : Any> PreferenceStore.write(key: Preference, value: T) = put(key, value)

// The same under the names the download settings use.
fun <T : Any> PreferenceSource.get(key: Preference, defaultValue: T): T = getBlocking(key, defaultValue)

fun <T : Any> PreferenceSource.put(key: Preference, value: T) = putBlocking(key, value)

fun <T : Any> PreferenceStore.putAsync(key: Preference, value: T) = put(key, value)

/** Null when nothing is stored under the key. */
inline fun <reified T : Any> PreferenceSource.readObject(key: Preference): T? =
    read(key, "").takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, T::class.java) }

fun PreferenceStore.writeObject(key: Preference, value: Any) = write(key, Gson().toJson(value))
