package logging

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.FirebaseProcess

/**
 * Job 70: the app's native logs, through the tree MainApplication plants, reach Crashlytics: info
 * and errors as breadcrumbs of the session, errors also as recorded non-fatals; debug stays out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashlyticsTreeTest {
    @Test
    fun infoAndErrorsGoToCrashlyticsDebugDoesNot() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        FirebaseProcess.start(app)
        val tree = CrashlyticsTree()

        tree.tag("Player").debug("buffer at 3 s")
        tree.tag("Player").info("episode started")
        tree.tag("Player").error("playback failed")

        val written = FirebaseProcess.crashlyticsText(app, "Player | episode started", "Player | playback failed", "LogException")
        assertTrue(written, listOf("Player | episode started", "Player | playback failed", "LogException").all { it in written })
        assertFalse("buffer at 3 s" in written)
    }
}
