package app.media.ui

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.Modifier
import app.content2.VideoQuality
import app.events2.EventChannel
import app.player.state3.PlayerCallbacksForwarder
import app.player6.PlayerAction
import app.theme2.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "land")
class QualitySelectorTest {
    @get:Rule
    val compose = createComposeRule()

    // The landscape quality menu hands the picked quality to the player callbacks, which send it
    // to the player's interactor as a ChangeQuality action.
    @Test
    fun pickedQualityReachesTheInteractor() {
        val events = mutableListOf<Any?>()
        val channel = object : EventChannel {
            override fun observe(coroutineScope: CoroutineScope): StateFlow<*> = MutableStateFlow(null)
            override fun reset() {}
            override fun emit(`object`: Any?) { events += `object` }
        }
        val callbacks = PlayerCallbacksForwarder(channel)
        compose.setContent {
            AppTheme {
                LandscapeQualitySelectorMenu(Modifier, VideoQuality.AUTOMATIC, onQualitySelected = callbacks::onQualityChanged)
            }
        }
        compose.onNodeWithText("High").performClick()
        compose.onNodeWithText("Low").performClick()
        assertEquals(listOf(PlayerAction.ChangeQuality(VideoQuality.HIGH), PlayerAction.ChangeQuality(VideoQuality.LOW)), events)
    }
}
