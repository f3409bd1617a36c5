package app.account.email

import android.app.Application
import app.dispatchers.ScopeFactory
import authtesting.AuthGateway
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Under Robolectric: the app's coroutine use cases take Android's main dispatcher.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailValidationInteractorTest {
    private val gateway = AuthGateway()

    // The e-mail step as AuthFactory builds it: the typed address is checked with the gateway,
    // whose answer decides between sign-in (taken) and sign-up (free).
    @Test
    fun typedEmailIsCheckedForAnAccount() = runBlocking {
        val interactor = EmailValidationInteractor(EmailAvailabilityChecker(gateway.client, ScopeFactory.createScopeProvider()))
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val state = interactor.observe(scope)
        for ((email, expected) in listOf(
            "ana@example.com" to EmailAvailability.EMAIL_UNAVAILABLE, "new@example.com" to EmailAvailability.EMAIL_AVAILABLE)) {
            interactor.emit(EmailEvent.ChangeEmail(email))
            assertTrue(state.value.continueState.buttonVisible)
            // Taps closer than the interactor's 250 ms window count once.
            delay(300)
            interactor.emit(EmailEvent.Dismiss)
            val checked = withTimeout(10_000) { state.first { it.result != EmailAvailability.NONE && !it.continueState.loading } }
            assertEquals(expected, checked.result)
        }
        // An invalid address is not sent; the field errors show instead.
        interactor.emit(EmailEvent.ChangeEmail("not-an-email"))
        delay(300)
        interactor.emit(EmailEvent.Dismiss)
        val invalid = withTimeout(10_000) { state.first { it.continueState.showFieldErrors } }
        assertEquals(EmailAvailability.NONE, invalid.result)
        scope.cancel()
    }
}
