/*
 * Stores value under key in the SettingsHolder bucket picked by the value's runtime type.
 */
package app.preferences

internal suspend fun putTypedAsyncSuspend(value: Any, store: PreferenceStore, key: String) {
    // A Double such as 3.0 matches no branch and throws; only the five listed types are stored.
    when (value) {
        is Boolean -> store.repository.booleanSettings.setBoolean(key, value)
        is Int -> store.repository.intSettings.setInt(key, value)
        is Long -> store.repository.longSettings.setLong(key, value)
        is String -> store.repository.stringSettings.setString(key, value)
        is Float -> store.repository.floatSettings.setFloat(key, value)
        else -> throw IllegalArgumentException("Unsupported type for value: ${value::class.java}")
    }
}
