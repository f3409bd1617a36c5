/*
 * Holds one synchronous PreferenceSource and one PreferenceStore side by side.
 */
package app.preferences

class SettingsPair(
    val sync: PreferenceSource,
    val async: PreferenceStore,
)
