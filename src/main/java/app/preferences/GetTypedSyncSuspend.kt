package app.preferences

// Reads the setting for key, using value both as default and as type selector.
internal suspend fun getTypedSyncSuspend(value: Any, source: PreferenceSource, key: String): Any? = when (value) {
    is Boolean -> source.repository.booleanSettings.getBoolean(key, value)
    is Int -> source.repository.intSettings.getInt(key, value)
    is Long -> source.repository.longSettings.getLong(key, value)
    is String -> source.repository.stringSettings.getString(key, value)
    is Float -> source.repository.floatSettings.getFloat(key, value)
    else -> throw IllegalArgumentException("Unsupported type for value: $value")
}
