package testing

import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSessionService
import app.di.NavigationItem
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import com.pelmerel.MainApplication
import com.pelmerel.MediaPlayerActivity
import com.pelmerel.UserContextActivity
import com.pelmerel.app.core.media.MediaService
import com.pelmerel.bridges.RNAudioPlayer
import com.pelmerel.dto.StreamMedia
import app.model3.StreamMediaType
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import androidx.media3.common.Player

/**
 * The app's full player as a user reaches it: an episode of the gateway stand-in loaded through JS (RNAudioPlayer,
 * from the app's graph) into the media service's player (bound as Android binds it), then the player asked for over
 * the tabs (AppNavigationDelegate) and MediaPlayerActivity opened with the intent the app starts; shown once its
 * screen draws [shown] (the episode's title). [video] makes it a video episode (streamMedia VIDEO).
 */
class PlayerScreen(compose: ComposeTestRule, video: Boolean = false, shown: SemanticsMatcher = hasText("Shipping small")) {
    val app = RuntimeEnvironment.getApplication() as MainApplication
    val service = Robolectric.buildService(MediaService::class.java).create()
    val exoPlayer: ExoPlayer get() = service.get().exoPlayer
    val js: RNAudioPlayer
    private val tabsController: ActivityController<UserContextActivity>
    private val controller: ActivityController<MediaPlayerActivity>
    val tabs get() = tabsController.get()
    val activity get() = controller.get()

    init {
        val media = GatewayStandIn.start().replace("/graphql", if (video) "/media/clip-v.mp4" else "/media/tone-a.wav")
        forgetAppCompatActivities()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MediaService::class.java),
            service.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))
        js = app.reactModule(RNAudioPlayer::class.java)
        val episode = shippingSmall().copy(audioUrl = media, streamMedia = if (video) StreamMedia(3.0, null, StreamMediaType.VIDEO, media) else null)
        val prepared = PromiseImpl(Callback { }, Callback { })
        js.prepare(episode.toWritableMap(), false, prepared)
        // Loaded: the clock moves on (the player's playback thread steps only as it moves).
        playUntil { exoPlayer.playbackState == Player.STATE_READY }

        val stack = NavigationItem.fromArray(Arguments.createArray().apply {
            pushMap(Arguments.createMap().apply { putString("tab", "home"); putString("screen", "home") })
        })
        tabsController = Robolectric.buildActivity(UserContextActivity::class.java, Intent(app, UserContextActivity::class.java)
            .putParcelableArrayListExtra(UserContextActivity.NAVIGATION_KEY, stack)).setup()
        tabs.appNavigationDelegate.openPlayer(true, "test")
        var intent: Intent? = null
        idleUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        controller = Robolectric.buildActivity(MediaPlayerActivity::class.java, intent).setup()
        idleUntil { compose.onAllNodes(shown).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Takes the screens and the media service down (its session id is static: the next test's service reuses it). */
    fun close() {
        if (!activity.isDestroyed) controller.pause().stop().destroy()
        tabsController.pause().stop().destroy()
        service.destroy()
    }
}
