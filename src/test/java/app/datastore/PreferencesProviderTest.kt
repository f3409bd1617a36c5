/*
 * Round-trips player items through the AppState built by the config and session providers on one
 * application context. An AudioPlayerEpisodeItem written as JSON must come back equal when read as
 * its supertype AudioPlayerItem. A raw JSON string with `type` "episode" must be rebuilt with its
 * stream media.
 */
package app.datastore

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.content2.MediaItemType
import app.datastore.preferences.toPreferenceKey
import app.model3.StreamMediaType
import app.player.state.AccessLevel
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import com.pelmerel.dto.StreamMedia
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesProviderTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Config and session come from the same context, so a value written through `session` is read
     * back through `config`.
     */
    private val state = AppStateProvider.provideAppState(ConfigProvider.provideConfig(context), SessionProvider2.provideSession(context))

    // Player items are stored as JSON and come back as their own type through the registered
    // deserializer; a stream media kept under its short keys is rebuilt.
    @Test
    fun playerItemRoundTripsThroughStore() = runBlocking {
        val media = StreamMedia(120.0, null, StreamMediaType.AUDIO, "http://localhost:4000/a.mp3")
        val item = AudioPlayerEpisodeItem("http://localhost:4000/a.mp3", null, 120.0, "e1", null, 3.0, null, "Title", MediaItemType.EPISODE,
            "t", "i", media, null, "Artist", null, "2024-01-01", null, "p1", "Podcast", AccessLevel.PREMIUM, null)
        state.session.setPreference(toPreferenceKey("item"), item)
        // Asks for the supertype; getting back an equal item shows the stored JSON is turned into
        // the episode subtype.
        assertEquals(item, state.config.observeTypedPreference(toPreferenceKey("item"), AudioPlayerItem::class.java).first())
        // Keys a, c and d line up with StreamMedia's first, third and fourth arguments. Key b is
        // left out, and the second argument of `media` is null.
        state.session.set(toPreferenceKey("short"), """{"type":"episode","streamMedia":{"a":120.0,"c":"AUDIO","d":"http://localhost:4000/a.mp3"}}""")
        val short = state.config.observeTypedPreference(toPreferenceKey("short"), AudioPlayerItem::class.java).first() as AudioPlayerEpisodeItem
        assertEquals(media, short.streamMedia)
    }
}
