package library.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import app.buildhost.HostType
import app.di.MainTab
import app.di.NavigationItem
import app.di.RouteName
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewManager
import com.pelmerel.MainApplication
import com.pelmerel.R
import com.pelmerel.UserContextActivity
import com.pelmerel.fragments.BookmarksFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.GatewayStandIn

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
        GatewayStandIn.start()
        AppStart.storeHostType(HostType.LOCALHOST)
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val react = app.reactNativeHost.reactInstanceManager.apply { createReactContextInBackground() }
        val tabs = arrayListOf(NavigationItem(MainTab.HOME, RouteName.HOME, null))
        val activity = Robolectric.buildActivity(UserContextActivity::class.java,
            Intent(app, UserContextActivity::class.java).putParcelableArrayListExtra(UserContextActivity.NAVIGATION_KEY, tabs)).setup().get()
        react.onHostResume(activity)
        @Suppress("UNCHECKED_CAST")
        val manager = react.viewManagers.single { it.name == "RNLibraryNavigationView" } as ViewManager<View, *>
        activity.addContentView(manager.createView(ThemedReactContext(react.currentReactContext as ReactApplicationContext, activity)), ViewGroup.LayoutParams(-1, -2))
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
