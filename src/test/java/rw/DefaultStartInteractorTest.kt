/*
 * Checks where DefaultStartInteractor routes a user once toggles, country and profile are in. Each
 * call of start builds an interactor from the fixed toggles with native authentication on, a
 * country interactor emitting one result, an authentication flow emitting one profile, no-op
 * metrics, and a router that appends each navigation to routes as text. The state is observed in
 * runTest's background scope, the Done outcome is emitted, and virtual time is advanced before the
 * last state is read.
 */
package rw

import android.app.Application
import app.bridge.model.UserProfileEntity
import app.metrics.AppMetrics
import app.metrics.StopwatchState
import app.start.AuthenticationFlow
import app.start.FlowRouter
import app.start.StartError
import app.start.StartInteractorUtilities
import app.start.StartOutcome
import app.startup2.AppStartUpMonitor
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import location.selector.CountryCodeInteractor
import location.selector.LocationSelectorResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import outcome.Either

/**
 * The native start-up decision behind the splash screen: once the feature toggles are in and the
 * country is known, an unregistered free user stays native (authentication), anyone else is handed
 * to React Native.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultStartInteractorTest {
    /**
     * Shared by both cases in the test, so it is cleared between them.
     */
    private val routes = mutableListOf<String>()
    private val router = object : FlowRouter {
        override fun navigateToAuthentication() { routes += "authentication" }
        // The second case expects true for a country the user picked (Source.USER).
        override fun startReactNative(shouldAwaitResult: Boolean) { routes += "reactNative(countryPicked=$shouldAwaitResult)" }
        override fun close() { routes += "close" }
    }
    private val toggles = NativeAuthenticationOn
    /**
     * Stopwatch and monitor do nothing; snapshot reports a start time of 0.
     */
    private val utilities = StartInteractorUtilities(
        {},
        object : StopwatchState {
            override fun reset() {}
            override fun snapshot() = AppMetrics(startTimeMs = 0L)
            override fun tick() {}
        },
        object : AppStartUpMonitor {
            override fun start() {}
            override fun stop() {}
            override fun onAppBackground() {}
            override fun onFeatureFlagTimeout() {}
        },
    )

    /**
     * Returns the state's value once runTest ends, as the StartError both cases assert.
     */
    private fun start(profile: UserProfileEntity, country: LocationSelectorResult): StartError {
        val countries = object : CountryCodeInteractor {
            // No stored local country, so the country comes only from the single result of
            // observeCountryCode.
            override suspend fun hasLocalCountryCode() = false
            override fun observeCountryCode() = flowOf(country)
        }
        val authentication = object : AuthenticationFlow {
            override fun states() = flowOf(Either.Right(profile))
        }
        val interactor = DefaultStartInteractor(toggles, countries, authentication, utilities, router)
        // Set inside runTest and read after it returns, hence the nullable holder.
        var state: StateFlow<*>? = null
        runTest {
            state = interactor.observe(backgroundScope)
            // Lets the observation start collecting before Done is emitted.
            runCurrent()
            interactor.emit(StartOutcome.Done)
            // The observation runs in the background scope, which advanceUntilIdle leaves alone.
            advanceTimeBy(1_000)
            // advanceTimeBy runs tasks due before the new virtual time; runCurrent then runs those
            // due at exactly 1 000 ms.
            runCurrent()
        }
        return state!!.value as StartError
    }

    @Test
    fun anUnregisteredFreeUserStaysNativeAndOthersGoToReactNative() {
        // A guest with the empty profile and an app-detected country "se" is expected to go to
        // authentication.
        val guest = UserProfileEntity.EMPTY
        assertEquals(StartError.Finished, start(guest, LocationSelectorResult.CountryCodeResult("se", LocationSelectorResult.Source.APP)))
        assertEquals(listOf("authentication"), routes)

        routes.clear()
        // A registered member with a user-picked country is expected to go to React Native, with
        // the flag true.
        val member = guest.copy(id = "u1", isRegistered = true)
        assertEquals(StartError.Finished, start(member, LocationSelectorResult.CountryCodeResult("se", LocationSelectorResult.Source.USER)))
        assertEquals(listOf("reactNative(countryPicked=true)"), routes)
    }
}
