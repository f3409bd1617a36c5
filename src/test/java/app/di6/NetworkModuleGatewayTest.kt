package app.di6

import app.model3.UserAvailability
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.pelmerel.app.core.events.EventSink
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import outcome.Either
import queries.UserAvailabilityQuery
import testing.GatewayStandIn

class NetworkModuleGatewayTest {
    // The build's host type is LOCALHOST, whose GraphQL entry is the gateway stand-in.
    private val hosts = GatewayStandIn.localHosts

    @Test
    fun theAppClientReadsTheGatewayAnswer() = runTest {
        GatewayStandIn.start()
        val client = NetworkModule.createApolloClientWithFailureTracking(
            OkHttpClient(), NetworkModule.createFailedRequestTracker(EventSink { }), hosts)

        // The stand-in's shipped user holds this email; the other one is free.
        for ((email, expected) in listOf(
            "ana@example.com" to UserAvailability.EMAIL_UNAVAILABLE, "new@example.com" to UserAvailability.EMAIL_AVAILABLE)) {
            val answer = ApolloFetcher.executeRequest(
                client.query(UserAvailabilityQuery(email)), { it.result }, UserAvailability.UNDISCLOSED, FetchPolicy.NetworkOnly)
            assertEquals(Either.Right(expected), answer)
        }
    }
}
