/*
 * Period parse failure whose cause message carries the unparsed ISO 8601 text.
 */
package com.pelmerel.utils

class LocalizedPeriodParseException(periodISO8601: String) : Exception(
    "localized_period_exception",
    Throwable("Could`t parse localized period: $periodISO8601")
)
