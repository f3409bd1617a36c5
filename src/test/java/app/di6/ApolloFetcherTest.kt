package app.di6

import app.model3.UserAvailability
import app.queue2.DismissQueueItemMutation
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.test.runTest
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import outcome.AppError
import outcome.Either
import queries.UserAvailabilityQuery

class ApolloFetcherTest {
    private val server = MockWebServer().apply { start() }
    private val client = ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun queryAndMutationComeBackAsData() = runTest {
        server.enqueue(MockResponse().setBody("""{"data":{"result":"EMAIL_UNAVAILABLE"}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"dismissQueueItem":true}}"""))

        val availability = ApolloFetcher.executeRequest(
            client.query(UserAvailabilityQuery("a@b.example")), { it.result }, UserAvailability.UNDISCLOSED, FetchPolicy.NetworkOnly)
        assertEquals(Either.Right(UserAvailability.EMAIL_UNAVAILABLE), availability)
        val queryBody = server.takeRequest().body.readUtf8()
        assertTrue(queryBody, queryBody.contains("\"variables\":{\"email\":\"a@b.example\"}"))

        val dismissed = client.mutation(DismissQueueItemMutation("r1", "PodcastEpisode", "i1"))
            .fetchWithFallback({ it.dismissQueueItem }, false, FetchPolicy.NetworkFirst)
        assertTrue(dismissed)
        assertTrue(server.takeRequest().body.readUtf8().contains("\"resourceId\":\"r1\""))
    }

    @Test
    fun graphQlErrorsBecomeApiErrors() = runTest {
        server.enqueue(MockResponse().setBody(
            """{"data":null,"errors":[{"message":"m","extensions":{"exception":{"code":"taken","message":"Taken","violation":"unique","field":"email"}}}]}"""))
        server.enqueue(MockResponse().setBody(
            """{"data":null,"errors":[{"message":"m","extensions":{"exception":{"code":"unauthorized"}}}]}"""))
        val call = client.query(UserAvailabilityQuery("a@b.example"))

        val generic = (ApolloFetcher.executeRequest(call, { it.result }, null) as Either.Left).value
        assertEquals(AppError.ApiError.GenericApiError("Taken", code = "taken", violation = "unique", field = "email"), generic)
        assertEquals(Either.Left(AppError.ApiError.TokenExpired), ApolloFetcher.executeRequest(call, { it.result }, null))
        // A failed request gives the fallback.
        server.enqueue(MockResponse().setResponseCode(500))
        assertEquals(UserAvailability.UNDISCLOSED, call.fetchWithFallback({ it.result }, UserAvailability.UNDISCLOSED))
    }
}
