/*
 * Maps API strings to sync operation kinds. Any unmatched or null string becomes UNKNOWN.
 */
package app.sync

enum class SyncOperationType(val apiValue: String) {
    FOLLOW_STATE("followState"),
    UNKNOWN("unknown");

    companion object {
        fun fromApiValue(apiValue: String?): SyncOperationType {
            return values().firstOrNull { it.apiValue == apiValue } ?: UNKNOWN
        }

        /** fromApiValue under the name RNApplication's sync calls. */
        fun fromValue(value: String?): SyncOperationType = fromApiValue(value)
    }
}
