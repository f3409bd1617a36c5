package app.remoteconfig

import android.app.Application
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseRemoteConfigServiceTest {
    @Test
    fun startFetchesAndActivatesTheServedValues() {
        FirebaseRemoteConfig.getInstance().fetchHandler
            .publish(mapOf("mobile_braze_session_timeout" to "30", "native_player" to "true"))
        val service = FirebaseRemoteConfigService()

        service.clearAll()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(runBlocking { service.sessionLog.first() })
        assertEquals(30L, service.getEntry("mobile_braze_session_timeout").asLong())
        assertTrue(service.getEntry("native_player").asBoolean())
        assertFalse(service.hasEntry("missing"))
        assertEquals("fallback", service.getEntry("missing").asString("fallback"))
    }
}
