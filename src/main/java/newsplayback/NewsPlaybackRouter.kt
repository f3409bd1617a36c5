package newsplayback

import app.flow.ActivityHolder
import app.news.playback.PlayerEventSink
import com.pelmerel.app.core.web.WebViewActivity

/** Opens a news segment's article (its address, under its title) in the app's web view, over the current activity. */
class NewsPlaybackRouter(private val currentActivityProvider: ActivityHolder) : PlayerEventSink {
    override fun onEvent(name: String, value: String) {
        currentActivityProvider.withActivity { WebViewActivity.start(this, name, value) }
    }
}
