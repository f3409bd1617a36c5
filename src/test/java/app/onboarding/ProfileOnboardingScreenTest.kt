package app.onboarding

import android.app.Application
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.core.CoreModule
import app.di3.SocialProfileModule
import auth.DefaultAuthenticationArguments
import authentication.AuthenticationArguments
import authenticator.AuthResult
import authtesting.AuthGateway
import com.pelmerel.app.core.profile.UserProfileProvider
import com.pelmerel.app.designsystem.AppTheme
import com.pelmerel.persistence.database.AppDatabase
import com.pelmerel.persistence.database.AsyncStorageDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import java.util.concurrent.TimeUnit.MILLISECONDS
import outcome.Either
import profile.ui.ProfileContainer
import profile.ui.ProfileViewModel
import usecase.EmailAuthenticationUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileOnboardingScreenTest {
    @get:Rule
    val compose = createComposeRule()
    private val gateway = AuthGateway()

    // The signed-in user sets up the profile on the profile screen: empty fields are flagged
    // without a request, a taken username is shown as taken, another one is saved to the session,
    // and agreeing to the community guidelines that follow closes the flow.
    @Test
    fun profileIsSetUpOnTheScreen() {
        val signIn = runBlocking { EmailAuthenticationUseCase(gateway.client)
            .run(AuthenticationArguments(DefaultAuthenticationArguments("es_ES", "es", "es", ""), "ana@example.com", "listen-2024")) }
        gateway.token = "Bearer " + ((signIn as Either.Right).value as AuthResult.Success).accessToken.value
        val context = ApplicationProvider.getApplicationContext<Application>()
        val session = CoreModule.provideUserProfileProvider(UserProfileProvider.createUserProfileRepository(gateway.client,
            Room.inMemoryDatabaseBuilder(context, AsyncStorageDatabase::class.java).build(),
            Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()))
        var closed = false
        val viewModel = ProfileViewModel(SocialProfileModule.createSocialProfileUpdater({ closed = true }, SocialProfileModule.createEventPublisher {},
            SocialProfileModule.createProfileRepository(gateway.client), session, SocialProfileModule.createProfileUpdateUseCase(gateway.client)))
        compose.setContent { AppTheme.Scope { ProfileContainer(viewModel.getState().collectAsState().value, callbacks = viewModel.listener) } }
        fun waitFor(text: String) = compose.waitUntil(10_000) { idleMainLooper(); compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Complete your profile").performClick()
        waitFor("First name")
        idleMainLooper(300, MILLISECONDS) // the double-tap window of the interactor's actions
        compose.onNodeWithText("Continue").performClick()
        waitFor("This field cannot be empty.")
        assertEquals(3, compose.onAllNodesWithText("This field cannot be empty.").fetchSemanticsNodes().size)
        listOf("Ana", "Lee", "maxhost").forEachIndexed { i, text -> compose.onAllNodes(hasSetTextAction())[i].performTextInput(text) }
        idleMainLooper(300, MILLISECONDS)
        compose.onNodeWithText("Continue").performClick()
        waitFor("This username is already taken.")

        idleMainLooper(300, MILLISECONDS)
        compose.onAllNodes(hasSetTextAction())[2].performTextInput("_lee")
        compose.onNodeWithText("Continue").performClick()
        waitFor("Community guidelines")
        assertEquals(listOf("Ana", "Lee", "maxhost_lee"), session.sessionFlow.value.let { listOf(it.firstName, it.lastName, it.username) })

        viewModel.listener.hideLoading() // what the guidelines' swipe button calls once swiped
        compose.waitUntil(10_000) { idleMainLooper(); closed }
    }
}
