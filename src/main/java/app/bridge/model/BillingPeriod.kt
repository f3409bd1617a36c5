/*
 * Names a billing period, and fromValue maps null or any string that is not an exact,
 * case-sensitive match to UNKNOWN.
 */
package app.bridge.model

enum class BillingPeriod(val value: String) {
    MONTHLY("MONTHLY"),
    YEARLY("YEARLY"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun fromValue(value: String?): BillingPeriod = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
