/*
 * Lists payment providers by their string values.
 */
package app.bridge.model

enum class PaymentProvider(val value: String) {
    ADYEN("ADYEN"),
    ANDROID("ANDROID"),
    APPLE("APPLE"),
    BILD("BILD"),
    GIFT_CARD("GIFT_CARD"),
    OISTER("OISTER"),
    OISTER_EXTERNAL("OISTER_EXTERNAL"),
    PELMEREL("PELMEREL"),
    SHARED_CODE("SHARED_CODE"),
    TELEFONICA("TELEFONICA"),
    VIPPS("VIPPS"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Each value equals its constant's name, so only those exact, case-sensitive strings
         * match, and null or any other string gives UNKNOWN.
         */
        fun fromValue(value: String?): PaymentProvider = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
