/*
 * Tests ReactionsBatchedUploader when its upload fails. A MockWebServer answers through the apollo
 * client. An in-memory store hands pending requests out newest first and removes them by id. A
 * listener records each part that completes or fails. A run that hits a server error must leave
 * every stored request in place and report one failed part.
 */
package app.data

import app.net.ReactionCacheUseCase
import app.reactions.TransferListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import outcome.Either
import testing.apolloClientOn
import reactions.ReactionRequest
import reactions.ReactionSource
import reactions.ReactionTarget
import reactions.ReactionUploadRequest

class ReactionsBatchedUploaderTest {
    /**
     * Started on construction so the client can be built on its URL; `tearDown` shuts it down.
     */
    private val server = MockWebServer().apply { start() }

    // The app's cached client, as the reactions use case gets it: memory cache chained to the sqlite file.
    private val client = apolloClientOn(server)

    // Pending requests, kept the way the store hands them out: newest first, removed by id.
    private val stored = mutableListOf<ReactionRequest>()
    private val store = object : RemoteDataSource {
        override suspend fun delete(reactionTarget: ReactionTarget) = stored.filter { it.target == reactionTarget }
        override suspend fun fetchAll() = stored.size
        // Answers the highest `count` ids, so the newest requests go out first.
        override suspend fun fetchById(count: Int) = stored.sortedByDescending { it.id }.take(count)
        // Ids follow the list size, so 20 submits get ids 1 to 20.
        override suspend fun submit(request: ReactionRequest) { stored += request.copy(id = stored.size + 1) }
        // Removes every stored request whose id is in the upload, so only a successful part lowers
        // `fetchAll`.
        override suspend fun update(requests: ReactionUploadRequest) { stored.removeAll { r -> requests.any { it.id == r.id } } }
    }

    private val completed = mutableListOf<ReactionUploadRequest>()
    private val failed = mutableListOf<Throwable>()
    private val listener = object : TransferListener {
        override fun onTransferStarted(target: ReactionTarget) {}
        override fun onTransferFinished(target: ReactionTarget) {}
        override fun onTransferFailed(error: Throwable, target: ReactionTarget) {}
        override fun onPartCompleted(request: ReactionUploadRequest) { completed += request }
        override fun onPartFailed(error: Throwable, request: ReactionUploadRequest) { failed += error }
    }

    private val uploader = ReactionsBatchedUploader(
        ReactionCacheUseCase(client) { CoroutineScope(it) }, store, listener)

    private val episode = ReactionTarget.PodcastEpisode("e1", "p1")

    @After
    fun tearDown() = server.shutdown()

    // A failed upload (the job's own path is UploadReactionsWorkerTest) keeps the batch and ends the run.
    @Test
    fun failedBatchStaysStoredAndStopsTheRun() = runBlocking {
        repeat(20) { store.submit(ReactionRequest("heart", it, episode, source = ReactionSource.VIDEO_PLAYER)) }
        // The only queued response is a 500, so the first batch fails.
        server.enqueue(MockResponse().setResponseCode(500))

        assertTrue(uploader.fetchLatest() is Either.Left)
        // All 20 are still stored because `update` never ran for the failed batch.
        assertEquals(20, store.fetchAll())
        // One failure and no completions: the run stopped after the first part.
        assertEquals(1, failed.size)
        assertTrue(completed.isEmpty())
    }
}
