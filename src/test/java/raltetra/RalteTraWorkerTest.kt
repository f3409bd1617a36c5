package raltetra

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.content2.MediaItemType
import app.di.PodcastEpisodeByIdQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.pelmerel.app.core.media.processors.raltetra.RalteTraWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.util.ReflectionHelpers
import testing.AppStart
import testing.graph
import testing.startSignedIn
import testing.idleUntil

/**
 * Job 35, mark as played offline: the items stored in the app's played-items table are marked
 * played on the gateway by RalteTraWorker, built by the app's WorkManager worker factory (the
 * graph's map of workers), row by row; sent rows are deleted, and the first that can't be sent (an
 * ad) stops the run, which WorkManager retries.
 */
private fun forgetWorkManager() = listOf("sDelegatedInstance", "sDefaultInstance").forEach {
    ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, it, null)
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class RalteTraWorkerTest {
    @Test
    fun theWorkerMarksStoredItemsPlayedAndKeepsWhatFailed() = runBlocking {
        val app = startSignedIn()
        val graph = app.graph
        val rows = graph.ralteTraRepository()
        rows.insert(RalteTraEntity("e-tech-1", 990, 1000, MediaItemType.EPISODE))
        rows.insert(RalteTraEntity("b-ad", 990, 1000, MediaItemType.AD))

        // A new process's WorkManager, on this app's configuration (the one WorkManager keeps is static), in the
        // app's own process as Android names it (WorkManager runs work only there; Robolectric leaves the name unset).
        forgetWorkManager()
        app.applicationInfo.processName = app.packageName
        val work = OneTimeWorkRequest.Builder(RalteTraWorker::class.java).build()
        WorkManager.getInstance(app).enqueue(work)
        var seen: WorkInfo? = null
        idleUntil { WorkManager.getInstance(app).getWorkInfoById(work.id).get()!!.also { seen = it }.let { it.runAttemptCount > 0 && it.state != WorkInfo.State.RUNNING } }

        assertEquals(WorkInfo.State.ENQUEUED to 1, seen?.state to seen?.runAttemptCount)
        assertEquals(listOf("b-ad"), rows.getLatest().map { it.id })
        val episode = graph.apolloClient().query(PodcastEpisodeByIdQuery("p-tech", "e-tech-1")).fetchPolicy(FetchPolicy.NetworkOnly).execute().dataAssertNoErrors.episode
        assertEquals(true, episode.isMarkedAsPlayed)
        WorkManager.getInstance(app).cancelAllWork()
        forgetWorkManager()
    }
}
