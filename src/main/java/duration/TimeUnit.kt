package duration

/**
 * The unit of a [DurationWithUnit]; value is the name the gateway and the JS side use.
 */
enum class TimeUnit(val value: String) {
    DAY("DAY"),
    WEEK("WEEK"),
    MONTH("MONTH"),
}

typealias TimeUnit2 = TimeUnit
