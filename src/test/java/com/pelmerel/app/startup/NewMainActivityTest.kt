package com.pelmerel.app.startup

import android.os.Looper
import app.bridge.model.UserProfileEntity
import app.di.events.EventsProvider
import app.metrics.Stopwatch
import app.navigation.ReactFragment
import app.router.events.MapRouterRegistry
import app.start.AuthenticationFlow
import app.start.FragmentStartNavigator
import app.start.StartInteractorUtilities
import app.startup.MainActivityBinder
import app.startup.MainActivityInjector
import app.startup.StartupHandlerFactory
import app.startup2.AppStartUpMonitor
import app.tracing.TraceLifecycle
import app.branch.Navigator
import com.pelmerel.R
import com.pelmerel.app.core.events.FragmentEventTracker
import com.pelmerel.app.startup.start.ui.StartFragment
import hilttesting.TestGraphApplication
import kotlinx.coroutines.flow.flowOf
import location.selector.CountryCodeInteractor
import location.selector.LocationSelectorResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import outcome.Either
import rw.DefaultStartInteractor
import rw.NativeAuthenticationOn
import startup.StartFragmentInjector
import startup.StartViewInjector
import startup.StartViewModel
import java.time.Duration

/**
 * Native start-up: NewMainActivity opens the start screen, whose view model runs the start
 * interactor; a registered user who picked a country is handed to React Native, whose start
 * screen takes the activity's content.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NewMainActivityTest.App::class)
class NewMainActivityTest {
    class App : TestGraphApplication() {
        val traced = mutableListOf<String>()
        private val interactors = MapRouterRegistry()
        override val entryPoints = listOf(MainActivityInjector::class.java, StartViewInjector::class.java, EventsProvider::class.java)
        override val viewModels = mapOf<Class<*>, () -> androidx.lifecycle.ViewModel>(StartViewModel::class.java to { StartViewModel(interactors) })

        private val toggles = NativeAuthenticationOn
        private val countries = object : CountryCodeInteractor {
            override suspend fun hasLocalCountryCode() = false
            override fun observeCountryCode() = flowOf(LocationSelectorResult.CountryCodeResult("se", LocationSelectorResult.Source.USER))
        }
        private val member = object : AuthenticationFlow {
            override fun states() = flowOf(Either.Right(UserProfileEntity.EMPTY.copy(id = "u1", isRegistered = true)))
        }
        private val monitor = object : AppStartUpMonitor {
            override fun start() {}
            override fun stop() {}
            override fun onAppBackground() {}
            override fun onFeatureFlagTimeout() {}
        }
        private val tracer = object : TraceLifecycle {
            override fun onStart() { traced += "trace" }
            override fun onStop() {}
        }

        override fun answer(method: String, argument: Any?): Any? = when (method) {
            "injectNewMainActivity" -> {
                MainActivityBinder.injectViewModel(argument as NewMainActivity, Stopwatch())
                MainActivityBinder.injectSettingsRepository(argument, Navigator { _, _ -> })
            }
            "injectStart" -> {
                val fragment = argument as StartFragment
                traced += "start screen"
                val router = FragmentStartNavigator(fragment, StartupHandlerFactory.create(fragment.requireActivity(), tracer))
                StartFragmentInjector.injectViewModel(fragment, interactors)
                StartFragmentInjector.injectNavigator(fragment, DefaultStartInteractor(toggles, countries, member, StartInteractorUtilities({}, Stopwatch(), monitor), router))
            }
            "getEventsPublisher" -> object : FragmentEventTracker {
                override fun bindFragmentManager(fragmentManager: androidx.fragment.app.FragmentManager) {}
                override fun logScreenView(str: String) {}
            }
            else -> error("the test graph has no $method")
        }
    }

    @Test
    fun aRegisteredUserIsHandedToReactNativeAfterTheStartScreen() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<App>()
        val activity = Robolectric.buildActivity(NewMainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val screen = activity.supportFragmentManager.findFragmentById(R.id.content) as ReactFragment
        assertEquals("Initialization", screen.getTitle())
        assertEquals(listOf("start screen", "trace"), app.traced)
    }
}
