/*
 * Checks how PlaybackState2 derives progress from position and duration: a 30,000 position gives 0
 * when no duration is set, and 30,000 / 120,000 = 0.25 once a duration is set.
 */
package app.player.state

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaybackState2Test {
    @Test
    fun progressIsPositionOverDurationAndZeroWithoutDuration() {
        val state = PlaybackState2.factory.getDefault().copy(currentPosition = 30_000)
        assertEquals(0f, state.progress, 0f)
        assertEquals(0.25f, state.copy(duration = 120_000).progress, 0f)
    }
}
