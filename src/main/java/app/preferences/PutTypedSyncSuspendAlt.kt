package app.preferences

/**
 * Same type dispatch as putTypedAsyncSuspend, but through a PreferenceSource. Other types, such as
 * Double, throw IllegalArgumentException naming the class.
 */
internal suspend fun putTypedSyncSuspendAlt(value: Any, source: PreferenceSource, key: String) {
    when (value) {
        is Boolean -> source.repository.booleanSettings.putBoolean(key, value)
        is Int -> source.repository.intSettings.putInt(key, value)
        is Long -> source.repository.longSettings.putLong(key, value)
        is String -> source.repository.stringSettings.putString(key, value)
        is Float -> source.repository.floatSettings.putFloat(key, value)
        else -> throw IllegalArgumentException("Unsupported type for value: ${value::class.java}")
    }
}
