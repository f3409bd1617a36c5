package app.preferences

/**
 * The runtime type picks the typed setting. Only Boolean, Int, Long, String and Float are
 * accepted. A Double is rejected, not narrowed to Float.
 */
internal suspend fun putTypedAsyncSuspend(value: Any, store: PreferenceStore, key: String) {
    when (value) {
        is Boolean -> store.repository.booleanSettings.putBoolean(key, value)
        is Int -> store.repository.intSettings.putInt(key, value)
        is Long -> store.repository.longSettings.putLong(key, value)
        is String -> store.repository.stringSettings.putString(key, value)
        is Float -> store.repository.floatSettings.putFloat(key, value)
        else -> throw IllegalArgumentException("Unsupported type for value: ${value::class.java}")
    }
}
