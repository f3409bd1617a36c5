package app.preferences2

/**
 * Bundles one store per value type, so callers need only one object.
 */
class SettingsHolder(
  val stringSettings: StringStore,
  val booleanSettings: BooleanStore,
  val floatSettings: FloatStore,
  val longSettings: LongStore,
  val intSettings: IntStore,
) {
  /** The value stored under [key], or [defaultValue] when none is; the default's type picks the store. */
  @Suppress("UNCHECKED_CAST")
  suspend fun <T : Any> get(key: String, defaultValue: T): T = when (defaultValue) {
    is Boolean -> booleanSettings.getBoolean(key, defaultValue)
    is Int -> intSettings.getInt(key, defaultValue)
    is Long -> longSettings.getLong(key, defaultValue)
    is String -> stringSettings.getString(key, defaultValue)
    is Float -> floatSettings.getFloat(key, defaultValue)
    else -> throw IllegalArgumentException("Unsupported type for value: $defaultValue")
  } as T
}
