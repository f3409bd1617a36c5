package app.onboarding

import android.app.Application
import auth.DefaultAuthenticationArguments
import authentication.AuthenticationArguments
import authenticator.AuthResult
import authtesting.AuthGateway
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import outcome.Either
import usecase.EmailAuthenticationUseCase

// Under Robolectric: the app's coroutine use cases take Android's main dispatcher.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SetupProfileUseCaseTest {
    private val gateway = AuthGateway()

    // The signed-in user sets a username and a display name: the update reaches the gateway, a
    // username the gateway refuses ends the flow with its error, and the guidelines consent is read.
    @Test
    fun profileIdentificationIsUpdated() = runBlocking {
        val signIn = EmailAuthenticationUseCase(gateway.client)
            .run(AuthenticationArguments(DefaultAuthenticationArguments("es_ES", "es", "es", ""), "ana@example.com", "listen-2024"))
        gateway.token = "Bearer " + ((signIn as Either.Right).value as AuthResult.Success).accessToken.value
        val useCase = SetupProfileUseCase(gateway.client)

        @Suppress("UNCHECKED_CAST")
        fun update(username: String) = runBlocking {
            ((useCase.run(ProfileInput.NameAndHandle("Ana", "Lee", username)) as Either.Right).value as Flow<SetupResult>).toList()
        }
        assertEquals(listOf(SetupResult.Loading, SetupResult.Success), update("ana.lee"))
        assertEquals("pattern", assertThrows(ApolloException::class.java) { update("Ana Lee!") }.message)

        CommunityGuidelinesRepository(gateway.client).submitUsername()
    }
}
