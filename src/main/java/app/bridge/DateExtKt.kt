/*
 * Formats a Date as an ISO-8601 instant; ISO_INSTANT prints UTC whatever the system zone.
 */
package app.bridge

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

fun Date.toIsoString(): String {
    return this.toInstant().atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_INSTANT)
}
