package com.pelmerel.app.features.community.reactions.domain.batching

import app.buildhost.HostType
import app.di2.AppComponent
import app.reaction.operations.PodcastEpisodeReactionQuery
import authtesting.AuthGateway
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import org.robolectric.util.ReflectionHelpers
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.pelmerel.MainApplication
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import reactions.ReactionRequest
import reactions.ReactionSource
import reactions.ReactionTarget
import testing.AppStart
import testing.GatewayStandIn
import testing.idleUntil
import testing.onlineOnWifi

/**
 * Job 54: a signed-in listener's emoji reactions, sent to the graph's upload queue, are stored and uploaded
 * to the backend (the gateway stand-in) by UploadReactionsWorker, as MainApplication's WorkManager worker
 * factory creates it; the app is the manifest's MainApplication with its graph.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class UploadReactionsWorkerTest {
    @Test
    fun aFullBatchOfReactionsIsUploadedByTheWorker() {
        GatewayStandIn.start()
        AppStart.storeHostType(HostType.LOCALHOST)
        val app = RuntimeEnvironment.getApplication() as MainApplication
        onlineOnWifi(app)
        val gateway = AuthGateway().apply { guestClient() }
        val graph = EntryPoints.get(app, AppComponent::class.java)
        val token = gateway.token!!.removePrefix("Bearer ")
        graph.authenticationManager.saveAccessToken(token)
        // The token is written through the app's asynchronous store.
        idleUntil { graph.authenticationManager.accessToken == token }

        val episode = ReactionTarget.PodcastEpisode("e-tech-1", "p-tech")
        runBlocking { repeat(20) { graph.reactionsUploadQueue().send(ReactionRequest("em-laugh", 30 + it, episode, source = ReactionSource.PLAYER)) } }

        // The queue enqueued the upload work; the test plays WorkManager's part of running it once the network is
        // up, with the worker that the app's WorkManager configuration (MainApplication's worker factory) creates.
        val config = app.workManagerConfiguration
        val parameters = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            config.executor, Dispatchers.Default, WorkManagerTaskExecutor(config.taskExecutor), config.workerFactory,
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") })
        val worker = config.workerFactory.createWorkerWithDefaultFallback(app,
            "com.pelmerel.app.features.community.reactions.domain.batching.UploadReactionsWorker", parameters) as CoroutineWorker
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })

        val laughs = runBlocking { gateway.client.query(PodcastEpisodeReactionQuery("e-tech-1")).execute() }.data
            ?.reactionSummaryByPodcastEpisodeId?.fragments?.reactionSummaryFragment?.summary?.firstOrNull { it.emoji.id == "em-laugh" }?.count
        assertEquals(20, laughs)
    }

    // The queue's work starter made the app's WorkManager, which WorkManager keeps in a static: a new process has none.
    @After
    fun forgetWorkManager() {
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork()
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
    }
}
