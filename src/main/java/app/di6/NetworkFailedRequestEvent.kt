/*
 * An analytics event that describes a failed network request. toPayload turns it into a map keyed
 * for analytics, with the response time given in milliseconds.
 */
package app.di6

import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.Event2
import duration.ClockTime

data class NetworkFailedRequestEvent(
    val operationName: String,
    val duration: ClockTime,
    val errorCode: String,
    val errorMessage: String,
    val statusCode: Int?,
) :
    Event2(AnalyticsEvent.NETWORK_FAILED_REQUEST) {
    /**
     * The HTTP status code may be null, and it is then placed in the map as a null value.
     */
    override fun toPayload(): Map<String, Any?> = mapOf(
        "queryName" to operationName,
        "intResponseTime" to duration.millis,
        "errorCode" to errorCode,
        "httpStatusCode" to statusCode,
        "errorMessage" to errorMessage,
    )

    companion object
}
