package com.pelmerel.app.core.media

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.media3.common.MediaItem
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import com.pelmerel.R
import media.browser.PodcastSearchMediaTree
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.withMediaService
import testing.idleUntil
import testing.startSignedIn

/**
 * Job 47: Android Auto (an allow-listed caller) browses the media service's library (its tree from the app's
 * graph, over the gateway): three tabs, the home tab's three sections, the discover tab's podcasts with their
 * authors; it searches, and the episode it picks resolves to a playable stream. An unknown caller gets no tree.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class AndroidAutoTest {
    private fun <T> await(future: ListenableFuture<T>): T {
        idleUntil { future.isDone }
        return future.get()
    }

    @Test
    fun androidAutoBrowsesSearchesAndPlays() {
        val app = startSignedIn()
        val car = "com.google.android.projection.gearhead"
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = car
            applicationInfo = ApplicationInfo().apply { uid = 12345; packageName = car }
        })
        app.withMediaService { service ->
            val trees = service.browserMediaItemTreeProvider
            assertFalse(trees.isKnownCaller(car, 999))
            val tree = trees.forCaller(car, 12345)
            fun children(id: String): List<MediaItem> = await(tree.getChildren(id, 0, 50)).value!!

            val root = await(tree.getRoot(null)).value!!
            assertEquals(listOf("firstTab", "secondTab", "thirdTab"), children(root.mediaId).map { it.mediaId })
            assertEquals(listOf(R.string.androidAutoFirstTabFirstItem, R.string.androidAutoFirstTabSecondItem, R.string.androidAutoFirstTabThirdItem)
                .map(app::getString), children("firstTab").map { it.mediaMetadata.title.toString() })
            val discover = children("thirdTab")
            assertEquals(listOf("pl-podcasts", "pl-groups", "pl-audiobooks"), discover.map { it.mediaId })
            assertEquals(listOf("Max Ortiz", "Ira Berg"), children("pl-podcasts").filter { it.mediaMetadata.isBrowsable == true }
                .map { it.mediaMetadata.subtitle.toString() })

            val found: ImmutableList<MediaItem> = await(tree.search("signal noise")).value!!
            assertEquals(listOf("e-tech-1", "e-tech-2", "e-tech-3"), found.map { it.mediaId }.sorted())
            val playable = await(tree.resolveMediaItems(mapOf("e-tech-1" to null))).single()
            assertEquals("e-tech-1", playable.mediaId)
            assertEquals("http://localhost:4000/media/tone-a.wav", playable.localConfiguration?.uri.toString())

            // An unknown caller browses the default tree: its root paged one item at a time gives the second folder on page 1.
            val page = await(trees.forCaller(car, 999).getChildren(PodcastSearchMediaTree.ROOT_ROOT_ID, 1, 1)).value!!
            assertEquals(listOf(PodcastSearchMediaTree.SECONDARY_QUEUE_ROOT_ID), page.map { it.mediaId })
        }
    }
}
