package app.onboarding

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import app.content.EmptyItem
import app.content.ProfileOnboardingModule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import java.util.concurrent.TimeUnit.MILLISECONDS
import profile.ui.ProfileViewModel
import testing.AppStart
import testing.StartedApp
import testing.graph
import testing.idleUntil
import testing.openTabs
import testing.startSignedIn

/**
 * Job 18: the signed-in listener sets up the profile on the profile screen, opened as the dev menu opens it over the
 * tabbed activity: empty fields are flagged without a request, a username the gateway stand-in has taken is shown as
 * taken, another one is saved to the session, and agreeing to the community guidelines that follow closes the
 * screen. The app is the manifest's MainApplication with its graph; the view model comes from the fragment's own
 * Hilt factory.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class ProfileOnboardingScreenTest {
    // The listener signs in (the LOCALHOST host stored first) before the compose rule creates the app.
    @get:Rule(order = 0)
    val signedIn = StartedApp(::startSignedIn)
    private val app get() = signedIn.app

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun profileIsSetUpOnTheScreen() {
        val activity = openTabs(app)
        ProfileOnboardingModule(activity).bind(EmptyItem())
        idleUntil { activity.supportFragmentManager.findFragmentByTag("ProfileOnboardingFragment")?.isAdded == true }
        val screen = activity.supportFragmentManager.findFragmentByTag("ProfileOnboardingFragment")!!
        fun waitFor(text: String) = idleUntil { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        fun tap(text: String) {
            idleMainLooper(300, MILLISECONDS) // the double-tap window of the interactor's actions
            compose.onNodeWithText(text).performClick()
        }

        compose.onNodeWithText("Complete your profile").performClick()
        waitFor("First name")
        tap("Continue")
        waitFor("This field cannot be empty.")
        assertEquals(3, compose.onAllNodesWithText("This field cannot be empty.").fetchSemanticsNodes().size)
        listOf("Ana", "Lee", "maxhost").forEachIndexed { i, text -> compose.onAllNodes(hasSetTextAction())[i].performTextInput(text) }
        tap("Continue")
        waitFor("This username is already taken.")

        compose.onAllNodes(hasSetTextAction())[2].performTextInput("_lee")
        tap("Continue")
        waitFor("Community guidelines")
        assertEquals(listOf("Ana", "Lee", "maxhost_lee"), app.graph.userProfileServiceWrapper.sessionFlow.value.let { listOf(it.firstName, it.lastName, it.username) })

        ViewModelProvider(screen)[ProfileViewModel::class.java].listener.hideLoading() // what the guidelines' swipe button calls once swiped
        idleUntil { !screen.isAdded }
        assertEquals(false, screen.isAdded)
    }
}
