/*
 * Does the same typed write for a PreferenceSource, sending value to the SettingsHolder bucket
 * that matches its runtime type.
 */
package app.preferences

internal suspend fun putTypedSyncSuspendAlt(value: Any, source: PreferenceSource, key: String) {
    // A Short or Byte is not an Int here, so it matches no branch and throws with its class in the
    // message.
    when (value) {
        is Boolean -> source.repository.booleanSettings.setBoolean(key, value)
        is Int -> source.repository.intSettings.setInt(key, value)
        is Long -> source.repository.longSettings.setLong(key, value)
        is String -> source.repository.stringSettings.setString(key, value)
        is Float -> source.repository.floatSettings.setFloat(key, value)
        else -> throw IllegalArgumentException("Unsupported type for value: ${value::class.java}")
    }
}
