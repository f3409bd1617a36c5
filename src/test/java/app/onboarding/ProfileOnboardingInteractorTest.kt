package app.onboarding

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.core.CoreModule
import app.di3.SocialProfileModule
import auth.DefaultAuthenticationArguments
import authentication.AuthenticationArguments
import authenticator.AuthResult
import authtesting.AuthGateway
import com.pelmerel.app.core.events.Event2
import com.pelmerel.app.core.profile.UserProfileProvider
import com.pelmerel.persistence.database.AppDatabase
import com.pelmerel.persistence.database.AsyncStorageDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import outcome.Either
import usecase.EmailAuthenticationUseCase

// Under Robolectric: the app's coroutine use cases take Android's main dispatcher.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileOnboardingInteractorTest {
    private val gateway = AuthGateway()

    // The signed-in user sets up the profile as the profile screen's actions drive it: blank fields
    // are flagged without a request, a username the gateway refuses is flagged on its field, an
    // accepted one is saved to the session and leads to the guidelines, whose confirmation closes
    // the flow.
    @Test
    fun profileIsSetUpAndGuidelinesConfirmed() = runBlocking {
        val signIn = EmailAuthenticationUseCase(gateway.client)
            .run(AuthenticationArguments(DefaultAuthenticationArguments("es_ES", "es", "es", ""), "ana@example.com", "listen-2024"))
        gateway.token = "Bearer " + ((signIn as Either.Right).value as AuthResult.Success).accessToken.value
        val context = ApplicationProvider.getApplicationContext<Application>()
        val session = CoreModule.provideUserProfileProvider(UserProfileProvider.createUserProfileRepository(gateway.client,
            Room.inMemoryDatabaseBuilder(context, AsyncStorageDatabase::class.java).build(),
            Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()))
        val published = mutableListOf<Event2>()
        var closed = false
        val interactor = SocialProfileModule.createSocialProfileUpdater(
            { closed = true },
            SocialProfileModule.createEventPublisher { published += it },
            SocialProfileModule.createProfileRepository(gateway.client),
            session,
            SocialProfileModule.createProfileUpdateUseCase(gateway.client),
        )
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val state = interactor.observe(scope)
        suspend fun send(vararg actions: OnboardingAction) { actions.forEach(interactor::emit); delay(300) }
        suspend fun form(check: (OnboardingState.Complete) -> Boolean) =
            withTimeout(10_000) { state.first { it is OnboardingState.Complete && check(it) } } as OnboardingState.Complete

        send(OnboardingAction.Confirm)
        form { true }
        send(OnboardingAction.Confirm)
        val blank = form { it.username.errorType != UsernameError.NONE }
        assertEquals(List(3) { UsernameError.BLANK }, listOf(blank.firstName, blank.lastName, blank.username).map { it.errorType })

        send(OnboardingAction.FirstNameChange("Ana"), OnboardingAction.LastNameChange("Lee"), OnboardingAction.UsernameChange("maxhost"))
        send(OnboardingAction.Confirm)
        form { it.username.errorType == UsernameError.DUPLICATE_USERNAME }

        send(OnboardingAction.UsernameChange("ana_lee"), OnboardingAction.Confirm)
        withTimeout(10_000) { state.first { it is OnboardingState.Guidelines } }
        assertEquals(listOf("Ana", "Lee", "ana_lee"), session.sessionFlow.value.let { listOf(it.firstName, it.lastName, it.username) })

        send(OnboardingAction.ConfirmGuidelines)
        withTimeout(10_000) { while (!closed) delay(10) }
        assertTrue(OnboardingEvent.ProfileOnboardingValidationErrorEvent("duplicate_username", "username") in published)
        scope.cancel()
    }
}
