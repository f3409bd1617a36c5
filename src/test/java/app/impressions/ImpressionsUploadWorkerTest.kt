/*
 * Starts the app as its manifest declares it and records 20 visible card impressions through the
 * graph's impression tracker. It waits until they are rows in the app database, then builds
 * UploadImpressionsWorker with the app's WorkManager worker factory and runs it directly. The
 * table is read with a plain read-only SQLite query, so the count does not go through the app's
 * repository. A success result from doWork and an empty table afterwards show the batch was sent
 * and its rows deleted.
 */
package app.impressions

import android.database.sqlite.SQLiteDatabase
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.buildhost.HostType
import app.di2.AppComponent
import app.events4.ImpressionTrackingMetadata
import app.impression2.ImpressionConfiguration
import app.impression2.ImpressionItem
import app.impression2.ImpressionSource
import com.google.common.util.concurrent.Futures
import com.pelmerel.MainApplication
import com.pelmerel.app.core.tracking.domain.batching.UploadImpressionsWorker
import dagger.hilt.EntryPoints
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.GatewayStandIn
import testing.idleUntil

/**
 * Job 71: impressions the app's tracker records are stored and uploaded by the worker that the
 * app's WorkManager worker factory builds, on the app as Android starts it (the manifest's
 * MainApplication and its graph) against the gateway stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class ImpressionsUploadWorkerTest {
    /**
     * Opens the database file read-only for each count, and closes both cursor and database
     * through use. It throws while the file or table does not exist yet; idleUntil treats that as
     * not yet.
     */
    private fun stored(app: MainApplication): Int =
        SQLiteDatabase.openDatabase(app.getDatabasePath("pelmerel-database.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT COUNT(*) FROM impressionTrackingEvents", null).use { it.moveToFirst(); it.getInt(0) }
        }

    // A full batch of cards seen long enough is stored, sent as one upload and removed once the gateway took it.
    @Test
    fun seenCardsAreStoredThenUploadedByTheWorker() = runTest {
        // The gateway is started and the host type stored before the application is fetched, so
        // the lazily created app and its graph start with LOCALHOST.
        GatewayStandIn.start()
        AppStart.storeHostType(HostType.LOCALHOST)
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val tracker = EntryPoints.get(app, AppComponent::class.java).impressionTracker()
        repeat(20) { index ->
            val metadata = ImpressionTrackingMetadata("card-$index", index, payload = null)
            // Each item's time is set 2 000 ms in the past, so it already counts as seen for two
            // seconds when it is tracked.
            tracker.track(ImpressionItem.VisibleItem(ImpressionSource("home"), ImpressionConfiguration.Default, index, metadata, System.currentTimeMillis() - 2_000))
        }
        // flush is called before polling, so that the count can reach 20.
        tracker.flush()
        idleUntil { runCatching { stored(app) == 20 }.getOrDefault(false) }

        val factory = app.workManagerConfiguration.workerFactory
        // Parameters are built by hand because the worker runs outside WorkManager. They use a
        // fresh id, empty input data, no tags and zero counters, and the progress and foreground
        // updaters complete at once.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), Dispatchers.Default, WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), factory,
            ProgressUpdater { _, _, _ -> Futures.immediateFuture(null) }, ForegroundUpdater { _, _, _ -> Futures.immediateFuture(null) })
        // Created through the app's own factory so the worker gets its injected dependencies; the
        // cast fails if the factory returns another class.
        val worker = factory.createWorkerWithDefaultFallback(app, UploadImpressionsWorker::class.java.name, params) as UploadImpressionsWorker

        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertEquals(0, stored(app))
    }
}
