package auto.tabs

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import app.audio.AudioItem
import app.audio.CarNode
import app.audio.CarNodeValueFolder
import app.auto.AndroidAutoScreenEvents
import app.audio.downloads.DownloadController
import app.auto.CarNavigationController
import authtesting.AuthGateway
import com.facebook.react.bridge.ReadableMap
import com.pelmerel.R
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import media.browser.AllowlistedMediaTreeResolver
import media.browser.SessionFutureApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import outcome.Either
import playback2.PlaybackRepository
import playback2.TabsRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CarBrowseTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun folder(id: String, vararg children: CarNode) = CarNode(CarNodeValueFolder(id = id, title = id), children.toList())

    // The gateway's first-tab sections, as PlaybackRepository hands them on.
    private val repository = object : TabsRepository {
        override suspend fun fetchPage(limit: Int, offset: Int) =
            listOf(folder("c", folder("podcast1")), folder("n", folder("podcast2")), folder("r", folder("podcast3")))
        override suspend fun fetchLatest() = emptyList<CarNode>()
        override suspend fun fetchCategory(limit: Int, offset: Int) = emptyList<CarNode>()
        override suspend fun search(podcastId: String, limit: Int, offset: Int, sortOrder: AudioItem.SortOrder) = emptyList<CarNode>()
    }

    // Android Auto gets the car tree; its home tab lists the three localized sections, whose
    // content is then served from the tab's cache, and tab taps are reported.
    @Test
    fun androidAutoBrowsesTheHomeTab() = runBlocking {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.android.projection.gearhead"
            applicationInfo = ApplicationInfo().apply { uid = 12345; packageName = this@apply.packageName }
        })
        fun tree() = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionFutureApi::class.java)) { _, _, _ -> null } as SessionFutureApi
        val carTree = tree()
        val defaultTree = tree()
        val resolver = AllowlistedMediaTreeResolver(context, mapOf("com.google.android.projection.gearhead" to carTree), defaultTree)
        assertSame(carTree, resolver.forCaller("com.google.android.projection.gearhead", 12345))
        assertFalse(resolver.isKnownCaller("com.google.android.projection.gearhead", 999))
        assertSame(defaultTree, resolver.forCaller("org.example.player", 4321))

        val tab = FirstTabProvider(context, repository)
        val sections = (tab.readRange("firstTab", 0, 50) as Either.Right).value
        assertEquals(listOf(R.string.androidAutoFirstTabFirstItem, R.string.androidAutoFirstTabSecondItem, R.string.androidAutoFirstTabThirdItem)
            .map { context.getString(it) }, sections.map { it.value.title })
        assertEquals("podcast3", (tab.readRange("firstTabThirdSection", 0, 50) as Either.Right).value.single().value.id)
        assertTrue(tab.exists("podcast1"))

        val tracked = mutableListOf<Pair<AnalyticsEvent, Map<String, *>>>()
        val bridge = object : AnalyticsBridge {
            override fun setUserProperties(properties: Map<String, Any>) {}
            override suspend fun callBridgeMethod(p0: String, p1: ReadableMap): Any = Unit
            override fun trackEvent(analyticsEvent: AnalyticsEvent, map: Map<String, *>) { tracked += analyticsEvent to map }
            override fun observeEvents() = emptyFlow<Any>()
            override fun updateConfig(readableMap: ReadableMap) {}
        }
        CarNavigationController(AndroidAutoScreenEvents(context, bridge)).publishNavigation("firstTab")
        assertEquals(AnalyticsEvent.ANDROID_AUTO_TAB_SELECTED to mapOf("feature" to "AA", "title" to "Home"), tracked.single())
    }

    // The discover tab maps the gateway's discovery answer (DiscoverItemMapper): a folder a playlist, a group's playlists
    // holding their podcasts as folders and their audiobooks and episodes as playable items.
    @Test
    fun androidAutoBrowsesTheDiscoverTab() = runBlocking {
        val downloads = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DownloadController::class.java)) { _, _, _ -> null } as DownloadController
        val playlists = (CarThirdTabSection(context, PlaybackRepository(AuthGateway().client, downloads)).readRange("thirdTab", 0, 50) as Either.Right).value
        assertEquals(listOf("pl-podcasts", "pl-groups", "pl-audiobooks"), playlists.map { it.value.id })
        val history = playlists[1].children.first()
        assertEquals("g-hist" to listOf("p-hist", "a-maps"), history.value.groupId to history.children.map { it.value.id })
        assertEquals(listOf(null, "car_discover"), history.children.map { it.value.playerItem?.source })
    }
}
