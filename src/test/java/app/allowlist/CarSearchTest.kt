package app.allowlist

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.data.api.EpisodeRepositoryImpl
import app.di6.NetworkModule
import app.dispatchers.ApiProvider
import app.usecase2.SearchUseCase
import com.pelmerel.app.core.events.EventSink
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.GatewayStandIn

/** Job 47: a search in the car lists the episodes the gateway finds, as playable media items. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CarSearchTest {
    private val hosts = GatewayStandIn.localHosts

    private inline fun <reified T> none(): T =
        java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun carSearchListsTheFoundPodcastsEpisodes() {
        GatewayStandIn.start()
        val client = NetworkModule.createApolloClientWithFailureTracking(OkHttpClient(), NetworkModule.createFailedRequestTracker(EventSink { }), hosts)
        val scopes = ApiProvider { CoroutineScope(it) }
        val application = ApplicationProvider.getApplicationContext<Application>()
        val host = object : com.facebook.react.ReactNativeHost(application) {
            override fun getUseDeveloperSupport() = false
            override fun getPackages() = emptyList<com.facebook.react.ReactPackage>()
        }
        val episodes = EpisodeRepositoryImpl(app.react.events.ReactUserDataBridge(host), none(), none(), client)
        val car = CarLibraryCallback(
            ApplicationProvider.getApplicationContext(), emptyList(), none(), none(), none(),
            SearchUseCase(episodes, scopes), scopes, none(),
        )

        val found = car.fetchAlbum("signal noise")
        val deadline = System.currentTimeMillis() + 15_000
        while (!found.isDone && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("e-tech-1", "e-tech-2", "e-tech-3"), found.get().value!!.map { it.mediaId }.sorted())
    }
}
