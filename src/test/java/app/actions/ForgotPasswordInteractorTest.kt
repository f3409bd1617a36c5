package app.actions

import android.app.Application
import authtesting.AuthGateway
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Under Robolectric: the app's coroutine use cases take Android's main dispatcher.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgotPasswordInteractorTest {
    private val gateway = AuthGateway()

    // The reset request goes to the gateway through the app's ResetPasswordMutation fetcher: an
    // account's address gets the confirmation, an unknown one the error dialog.
    @Test
    fun resetLinkIsRequestedForTheTypedEmail() = runBlocking {
        var left = 0
        val interactor = ForgotPasswordInteractor(NetworkCachedFetcher(gateway.client), { left++ })
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val state = interactor.observe(scope)

        interactor.emit(ScreenEvent.ChangeEmail("nobody@example.com"))
        interactor.emit(ScreenEvent.Back)
        val refused = withTimeout(10_000) {
            state.first { it is EmailScreenState.Default && it.dialogType == EmailScreenState.DialogType.ERROR }
        } as EmailScreenState.Default
        assertFalse(refused.continueState.loading)

        interactor.emit(ScreenEvent.DialogEvent(app.designsystem.dialogs.DialogButton.POSITIVE))
        interactor.emit(ScreenEvent.ChangeEmail("ana@example.com"))
        delay(300)
        interactor.emit(ScreenEvent.Back)
        assertEquals(EmailScreenState.Success("ana@example.com"), withTimeout(10_000) { state.first { it is EmailScreenState.Success } })

        // Continue leaves the screen through the router.
        interactor.emit(ScreenEvent.Continue)
        withTimeout(10_000) { while (left == 0) delay(10) }
        scope.cancel()
    }
}
