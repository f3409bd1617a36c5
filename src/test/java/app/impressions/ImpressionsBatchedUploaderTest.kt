/*
 * Runs ImpressionsBatchedUploader.sync against a MockWebServer whose first answer refuses the
 * batch, using an in-memory store. The store lets the uploader count entries, read the oldest
 * entries and delete by id, and the Apollo client posts each batch to the server. With 20 stored
 * and a trackImpressionEvents result of false, sync must still return Right after exactly one
 * request, and all 20 entries must still be stored.
 */
package app.impressions

import android.app.Application
import app.data.impression.ImpressionTrackingRequest
import app.impression.ImpressionData
import app.lists.ClientItemQuery
import data.repository.ItemRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.test.runTest
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import outcome.Either
import testing.apolloClientOn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImpressionsBatchedUploaderTest {
    private val server = MockWebServer().apply { start() }

    private val client = apolloClientOn(server)

    // Stored impressions as the Room-backed repository keeps them: oldest first, removed by id.
    private val stored = mutableListOf<ImpressionTrackingRequest>()
    /**
     * fetchPage returns the first page entries of the list, so its argument works as a count
     * rather than a page index. save deletes every entry whose id is in the list.
     */
    private val store = object : ItemRepository<ImpressionData, ImpressionTrackingRequest> {
        override suspend fun fetch() = stored.size
        override suspend fun fetchPage(page: Int) = stored.take(page)
        override suspend fun save(ids: List<Int>) { stored.removeAll { it.id in ids } }
        override suspend fun update(data: ImpressionData) {}
    }

    private val uploader = ImpressionsBatchedUploader(ClientItemQuery(client) { CoroutineScope(it) }, store)

    /**
     * The id is used twice: in the card name, and as the row id that save deletes by.
     */
    private fun impression(id: Int) = ImpressionTrackingRequest(
        "2026-12-15T08:00:00.000Z", "impressionTracking", "user-1", "DK", "2.67.0", "session-1",
        "card-$id", """{"screen":"home"}""", id,
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun refusedBatchStaysStored() = runTest {
        (1..20).forEach { stored += impression(it) }
        server.enqueue(MockResponse().setBody("""{"data":{"trackImpressionEvents":false}}"""))
        // A 500 is queued behind the refusal; a requestCount of 1 shows it was never reached.
        server.enqueue(MockResponse().setResponseCode(500))

        // The refused batch is kept and not sent again, so the run ends without an error.
        assertTrue(uploader.sync() is Either.Right)
        assertEquals(1, server.requestCount)
        assertEquals(20, stored.size)
    }
}
