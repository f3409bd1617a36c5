/*
 * An OkHttp interceptor that times every request and logs the duration, URL and Apollo operation
 * name at debug level. Requests slower than 2000 ms are also logged as a warning and passed to the
 * EventSink as a NETWORK_LONG_REQUEST analytics event.
 */
package app.di6

import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.Event2
import com.pelmerel.app.core.events.EventSink
import logging.Logger
import okhttp3.Interceptor
import okhttp3.Response
import app.tracing.TimingTracer

class LongNetworkRequestInterceptor(private val eventsPublisher: EventSink) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val timer = TimingTracer()
        timer.startTrace("NetworkRequestTrace")

        val request = chain.request()
        // The finally block measures and logs the request even when proceed throws, and the
        // exception still reaches the caller.
        try {
            return chain.proceed(request)
        } finally {
            timer.stopTrace("NetworkRequestTrace")

            val duration = timer.buildResults("NetworkRequestTrace").duration.millis
            val url = request.url.toUrl().toString()
            // If the request has no Apollo operation-name header, the name is recorded as an empty
            // string.
            val operationName = request.header("X-APOLLO-OPERATION-NAME") ?: ""

            // Requests slower than two seconds are reported
            if (duration > 2_000) {
                eventsPublisher.addListener(LongNetworkRequestEvent(duration, url, operationName))
                Logger.forest.tag("LongNetworkRequestInterceptor")
                    .warn(
                        "Network request: $duration | $url | $operationName",
                    )
            }

            // This runs for every request, so a slow request is logged at both warning and debug
            // level.
            Logger.forest.tag("LongNetworkRequestInterceptor")
                .debug("Network request: $duration | $url | $operationName")
        }
    }

    private data class LongNetworkRequestEvent(
        val duration: Long,
        val url: String,
        val operationName: String,
    ) :
        Event2(AnalyticsEvent.NETWORK_LONG_REQUEST) {
        /**
         * Maps the fields to the analytics keys, so the duration is sent in milliseconds under
         * "intDuration".
         */
        override fun toPayload(): Map<String, Any?> = mapOf(
            "intDuration" to duration,
            "url" to url,
            "queryName" to operationName,
        )
    }

    companion object
}
