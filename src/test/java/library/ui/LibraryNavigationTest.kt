package library.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import com.pelmerel.R
import com.pelmerel.fragments.BookmarksFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.mountReactView
import testing.openTabs
import testing.startApp

/**
 * Job 31: the library's navigation container as JS shows it (RNLibraryNavigationView of the app's
 * React Native packages, injected by the app's graph) in the tabbed activity; a tap on "Saved
 * episodes" opens the bookmarks screen through the library's router and TabNavigator.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class LibraryNavigationTest {
    @Test
    fun aTapOnSavedEpisodesOpensTheBookmarks() {
        val activity = openTabs(startApp())
        mountReactView<View>(activity, "RNLibraryNavigationView")
        shadowOf(Looper.getMainLooper()).idle()

        fun roots(view: View): List<ViewRootForTest> =
            listOfNotNull(view as? ViewRootForTest) + ((view as? ViewGroup)?.children?.flatMap { roots(it) }?.toList() ?: emptyList())
        val saved = roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .single { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "Saved episodes" } == true }
        saved.config[SemanticsActions.OnClick].action!!.invoke()
        // The interactor takes a tap after 250 ms of quiet (repeated taps open it once).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        assertEquals(BookmarksFragment::class.java, activity.supportFragmentManager.findFragmentById(R.id.content)!!.javaClass)
    }
}
