package app.data.api

import app.usecase2.AudiobookFollowUseCase
import app.usecase2.PodcastFollowUseCase
import app.usecase2.SetLibraryStatusUseCase
import com.facebook.react.bridge.ReadableMap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import outcome.Either
import testing.AppStart
import testing.graph
import testing.startSignedIn

/**
 * Jobs 32 to 34: follow a podcast, bookmark an episode and add an audiobook to the library through
 * the follow use cases of the app's graph (as the chat and the home feed take them), signed in as
 * a new listener on the gateway stand-in; each change is confirmed and told to JS.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class LibraryActionsTest {
    @Test
    fun followBookmarkAndAddToLibrary() = runBlocking {
        val app = startSignedIn()
        // What reaches JS through the app's user-data bridge: (typename, id, data) of each write event.
        val written = mutableListOf<Triple<String?, String?, ReadableMap?>>()
        val react = app.reactNativeHost.reactInstanceManager.apply { createReactContextInBackground() }
        react.currentReactContext!!.setJavaScriptListener { _, _, args ->
            val params = args[1] as ReadableMap
            if (args[0] == "rnApplication.eventWriteData") written += Triple(params.getString("typename"), params.getString("id"), params.getMap("data"))
        }
        val library = app.graph.setFollowUseCases()

        // Job 32
        assertEquals(Either.Right(true), library.podcastFollowUseCase.setFollowed(PodcastFollowUseCase.PodcastFollowParams("p-tech", true)))
        assertEquals("Podcast" to "p-tech", written.last().let { it.first to it.second })
        // Job 33
        library.saveEpisodeUseCase.setLibraryStatus(SetLibraryStatusUseCase.Params("e-tech-1", true))
        assertEquals("e-tech-1", written.last().second)
        // Job 34
        assertEquals(true, library.audiobookFollowUseCase.setFollowed(AudiobookFollowUseCase.AudiobookFollowParams("a-sea", true)).isRight())
        assertEquals(true, written.last().third!!.getMap("userState")!!.getBoolean("isAddedToLibrary"))
    }
}
