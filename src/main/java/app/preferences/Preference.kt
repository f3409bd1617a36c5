/*
 * Kotlin form of the same contract, as a read-only String property.
 */
package app.preferences

interface Preference {
    val value: String
}
