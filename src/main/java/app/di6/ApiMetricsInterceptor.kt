/*
 * Times each Apollo GraphQL operation and publishes a failed-request event when a response carries
 * GraphQL errors or when the response flow throws. The same class also runs as an OkHttp
 * interceptor and stores each HTTP status code in a shared concurrent map, keyed by the
 * operation-id header. The Apollo side reads that map when it builds the event. The status code is
 * only present if the OkHttp step ran for that operation before the event is published. After each
 * response or failure the entry is removed, so the map does not grow across requests.
 */
package app.di6

import android.system.ErrnoException
import app.tracing.TimingTracer
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloWebSocketClosedException
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import com.pelmerel.app.core.events.EventSink
import duration.ClockTime
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLProtocolException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import okhttp3.Interceptor

class ApiMetricsInterceptor(
    private val eventsPublisher: EventSink,
) : AuthInterceptor {
    /**
     * Written from OkHttp's call path and read or removed from flow collection, hence a concurrent
     * map keyed by operation id.
     */
    private val statusCodes: MutableMap<String, Int> = ConcurrentHashMap()

    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain,
    ): Flow<ApolloResponse<D>> {
        val operationId = request.operation.id()
        val flow = chain.proceed(request)
        // The timer starts when intercept is called, so the measured duration runs from here until
        // a response arrives or the flow fails.
        val timer =
            TimingTracer().apply {
                startTrace(REQUEST_DURATION)
            }

        return flow
            .onEach { response ->
                timer.stopTrace(REQUEST_DURATION)
                // Responses without errors publish nothing and only clear the stored status code.
                if (response.hasErrors()) {
                    val duration: ClockTime = timer.buildResults(REQUEST_DURATION).duration
                    // The error pair comes from the first GraphQL error and is only computed when
                    // an event is actually published.
                    publishEvent(request, duration, operationId) { extractErrorPair(response) }
                }
                // Remove status code after processing this request.
                statusCodes.remove(operationId)
            }.catch { t: Throwable ->
                timer.stopTrace(REQUEST_DURATION)
                val duration: ClockTime = timer.buildResults(REQUEST_DURATION).duration
                publishEvent(request, duration, operationId) { buildErrorPair(t) }
                // Remove status code after processing this request, even if it failed.
                statusCodes.remove(operationId)
                // Rethrowing keeps the failure visible to the caller; this block only records it.
                throw t
            }
    }

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        // A missing header gives the empty string, so every request without it shares one map
        // entry.
        val operationId = request.headers["X-APOLLO-OPERATION-ID"].orEmpty()
        val response = chain.proceed(request)
        // Save status code per operation id for later lookup when publishing the event.
        statusCodes[operationId] = response.code
        return response
    }

    /**
     * Only the first error is used; with no errors the pair is ("", "").
     */
    private fun extractErrorPair(response: ApolloResponse<*>): Pair<String, String> {
        val firstError = response.errors?.firstOrNull()
        val errorInfo = firstError?.toErrorInfo()
        return Pair(errorInfo?.code.orEmpty(), errorInfo?.message.orEmpty())
    }

    private fun buildErrorPair(t: Throwable) =
        Pair(
            classifyError(t),
            describeThrowable(t),
        )

    /**
     * For example, message "timed out" with a SocketTimeoutException cause gives "timed out:
     * java.net.SocketTimeoutException"; a null message gives a leading ": ".
     */
    private fun describeThrowable(t: Throwable): String = (t.message.orEmpty() + ": " + (t.cause?.javaClass ?: t.javaClass).name)

    /**
     * SSLHandshakeException and SSLProtocolException are subclasses of SSLException, so all three
     * map to "ssl_error"; any other IOException counts as "network_error".
     */
    private fun classifyIoException(t: IOException): String =
        when (t) {
            is SocketTimeoutException -> "timeout"
            is SocketException -> "network_error"
            is UnknownHostException -> "unknown_host"
            is SSLHandshakeException, is SSLProtocolException, is SSLException -> "ssl_error"
            else -> "network_error"
        }

    /**
     * Branches are tried in order, so an IOException is classified by its type before any cause is
     * looked at. Otherwise the check recurses into the cause, so a RuntimeException wrapping an
     * UnknownHostException yields "unknown_host".
     */
    private fun classifyError(t: Throwable): String =
        when {
            t is IOException -> classifyIoException(t)
            t is ApolloHttpException -> t.statusCode.toString()
            t is ApolloWebSocketClosedException -> t.code.toString()
            // Produces the exception message followed by the errno number in parentheses.
            t is ErrnoException -> t.message.orEmpty() + "(" + t.errno + ")"
            t is CertPathValidatorException -> "certificate_error"
            // Classify by the cause when there is a distinct one
            t.cause?.takeIf { it != t } != null -> t.cause?.let { classifyError(it) }.orEmpty()
            else -> "unknown"
        }

    /**
     * Reads statusCodes before the caller removes the entry; statusCode is null when OkHttp stored
     * none for this operation id.
     */
    private fun publishEvent(
        request: ApolloRequest<*>,
        duration: ClockTime,
        operationId: String,
        getErrorPair: () -> Pair<String, String>,
    ) {
        val graphqlOperation = request.operation.name()
        val (code, message) = getErrorPair()
        eventsPublisher.addListener(
            NetworkFailedRequestEvent(
                operationName = graphqlOperation,
                duration = duration,
                errorCode = code,
                errorMessage = message,
                statusCode = statusCodes[operationId],
            ),
        )
    }

    companion object {
        private const val REQUEST_DURATION = "requestDuration"
    }
}
