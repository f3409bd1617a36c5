package app.preferences

import kotlinx.coroutines.runBlocking

fun <T : Any> PreferenceSource.putTyped(key: Preference, value: T) = putTyped(key.value, value)

/** Reads the value stored under [key] on the caller's thread, or [defaultValue] when none is. */
fun <T : Any> PreferenceStore.getTyped(key: Preference, defaultValue: T): T =
    runBlocking { repository.get(key.value, defaultValue) }
