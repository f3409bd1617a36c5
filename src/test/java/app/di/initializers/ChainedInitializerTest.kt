/*
 * Checks that a ChainedInitializer over AppInitializers runs its ApplicationInitializer lambdas in
 * list order, and that the first thrown exception ends the chain and reaches the caller, so later
 * initializers never run.
 */
package app.di.initializers

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChainedInitializerTest {
    @Test
    fun runsInitializersInOrderAndStopsAtTheFirstFailure() {
        // Records which initializers ran; only "offers" should appear, because the second
        // initializer throws before "events" is added.
        val started = mutableListOf<String>()
        val chain: StartupInitializer = ChainedInitializer(
            AppInitializers(
                ApplicationInitializer { started += "offers" },
                ApplicationInitializer { throw IllegalStateException("features") },
                ApplicationInitializer { started += "events" },
            )
        )

        val failure = runCatching { chain.initialize(ApplicationProvider.getApplicationContext()) }.exceptionOrNull()

        assertEquals("features", failure?.message)
        assertEquals(listOf("offers"), started)
    }
}
