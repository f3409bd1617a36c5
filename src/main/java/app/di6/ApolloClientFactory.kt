/*
 * Builds the WebSocket transport used for GraphQL subscriptions. It speaks the graphql-ws protocol
 * and sends the HeadersProvider's headers as the connection payload. It takes the server URL from
 * the host selector's subscription entry and reopens a dropped connection after a delay that grows
 * with the attempt number.
 */
package app.di6

import com.apollographql.apollo3.network.ws.GraphQLWsProtocol
import com.apollographql.apollo3.network.ws.WebSocketNetworkTransport
import app.buildhost.BuildHostSelector
import app.buildhost.HostUrlSource
import kotlinx.coroutines.delay
import logging.Logger
import app.util.DurationConverter

object ApolloClientFactory {
    fun createClient(
        headersBuilder: HeadersProvider,
        hostsConfig: BuildHostSelector,
    ): WebSocketNetworkTransport {
        val protocolFactory =
            GraphQLWsProtocol.Factory(connectionPayload = {
                mapOf(
                    "headers" to headersBuilder.headers,
                )
            })

        return WebSocketNetworkTransport.Builder()
            // Reconnects with a growing delay for up to 50 attempts
            .reopenWhen { cause, attempt ->
                if (attempt < 50L) {
                    Logger.forest.tag("WebSocketNetworkTransportBuilder").warn(cause.message, cause)
                    // The attempt number is passed to DurationConverter as seconds and the result
                    // is used as the wait.
                    val delay = DurationConverter.instance.secondsToMillis(attempt)
                    delay(delay)
                    return@reopenWhen true
                } else {
                    Logger.forest.tag("WebSocketNetworkTransportBuilder").info("Stopping retry $cause")
                    // Returning false stops reopening, so the subscription's failure is no longer
                    // retried.
                    return@reopenWhen false
                }
            }
            .protocol(protocolFactory)
            .serverUrl(hostsConfig.getHostLabel(HostUrlSource.Subscription()))
            .build()
    }
}
