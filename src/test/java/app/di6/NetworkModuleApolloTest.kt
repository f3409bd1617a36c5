package app.di6

import app.buildhost.BuildHostSelector
import app.buildhost.HostType
import app.buildhost.HostUrlSource
import app.model3.UserAvailability
import app.queue2.DismissQueueItemMutation
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.pelmerel.app.core.events.Event2
import com.pelmerel.app.core.events.EventSink
import kotlinx.coroutines.test.runTest
import location.Location
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import outcome.AppError
import outcome.Either
import queries.UserAvailabilityQuery

class NetworkModuleApolloTest {
    /**
     * Started at construction so its URL exists before hosts and client are built; JUnit creates a
     * new instance per test, so each test gets its own server, shut down in tearDown.
     */
    private val server = MockWebServer().apply { start() }
    private val events = mutableListOf<Event2>()

    // The gateway URL for the build's host type, with the local test server standing in for it.
    private val hosts = object : BuildHostSelector {
        override fun getCurrentHostType() = HostType.LOCALHOST
        override fun identifyCurrentBuildHostType(flag: Boolean) = HostType.LOCALHOST
        override fun getHostLabel(hostUrlSource: HostUrlSource): String {
            // Fails the test if the client asks for any host other than the GraphQL one.
            assertTrue(hostUrlSource is HostUrlSource.GraphQL)
            return server.url("/graphql").toString()
        }
        override fun resolveHostName(location: Location) = ""
        override fun saveHost(hostType: HostType, flag: Boolean) {}
    }

    private val client = NetworkModule.createApolloClientWithFailureTracking(
        OkHttpClient(),
        NetworkModule.createFailedRequestTracker(EventSink { events += it }),
        hosts,
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun queryAndMutationGoThroughTheAppClient() = runTest {
        server.enqueue(MockResponse().setBody("""{"data":{"result":"EMAIL_UNAVAILABLE"}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"dismissQueueItem":true}}"""))

        // NetworkOnly sends the query even if a cached answer exists, so the first queued response
        // is what gets parsed.
        val availability = ApolloFetcher.executeRequest(
            client.query(UserAvailabilityQuery("a@b.example")), { it.result }, UserAvailability.UNDISCLOSED, FetchPolicy.NetworkOnly)
        assertEquals(Either.Right(UserAvailability.EMAIL_UNAVAILABLE), availability)
        // takeRequest hands back recorded requests in arrival order; the body is the JSON carrying
        // operation name and variables.
        val queryBody = server.takeRequest().body.readUtf8()
        assertTrue(queryBody, queryBody.contains("\"operationName\":\"UserAvailabilityQuery\""))
        assertTrue(queryBody, queryBody.contains("\"variables\":{\"email\":\"a@b.example\"}"))

        val dismissed = client.mutation(DismissQueueItemMutation("r1", "PodcastEpisode", "i1"))
            .fetchWithFallback({ it.dismissQueueItem }, false, FetchPolicy.NetworkFirst)
        assertTrue(dismissed)
        assertTrue(server.takeRequest().body.readUtf8().contains("\"resourceId\":\"r1\""))
        assertTrue(events.isEmpty())
    }

    @Test
    fun graphQlErrorsBecomeApiErrorsAndFailedRequestEvents() = runTest {
        server.enqueue(MockResponse().setBody(
            """{"data":null,"errors":[{"message":"m","extensions":{"exception":{"code":"taken","message":"Taken","violation":"unique","field":"email"}}}]}"""))
        server.enqueue(MockResponse().setBody(
            """{"data":null,"errors":[{"message":"m","extensions":{"exception":{"code":"unauthorized"}}}]}"""))
        val call = client.query(UserAvailabilityQuery("a@b.example"))

        // The first queued error maps extensions.exception into GenericApiError with its own
        // message "Taken" rather than the top-level "m", and yields the single tracked failure
        // event.
        val generic = (ApolloFetcher.executeRequest(call, { it.result }, null) as Either.Left).value
        assertEquals(AppError.ApiError.GenericApiError("Taken", code = "taken", violation = "unique", field = "email"), generic)
        val payload = (events.single() as NetworkFailedRequestEvent).toPayload()
        assertEquals("UserAvailabilityQuery", payload["queryName"])
        assertEquals("taken", payload["errorCode"])
        // The same call runs again and reads the second queued error, whose code "unauthorized"
        // becomes TokenExpired.
        assertEquals(Either.Left(AppError.ApiError.TokenExpired), ApolloFetcher.executeRequest(call, { it.result }, null))
        // A failed request gives the fallback.
        server.enqueue(MockResponse().setResponseCode(500))
        // fetchWithFallback turns the 500 response into the given fallback value rather than an
        // error.
        assertEquals(UserAvailability.UNDISCLOSED, call.fetchWithFallback({ it.result }, UserAvailability.UNDISCLOSED))
    }
}
