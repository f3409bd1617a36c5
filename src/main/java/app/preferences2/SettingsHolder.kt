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
)
