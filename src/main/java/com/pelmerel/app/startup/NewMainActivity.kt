/*
 * Hosts native start-up. onCreate binds the events publisher to the fragment manager, sets the
 * layout with no transition and starts the navigator. onStart records a metrics tick and attaches
 * a navigation listener once a binding can be found. When the location selector destination
 * appears, that listener switches to a black background with a visible loading indicator after 500
 * ms. updateBackgroundAndShow sets the background directly and swaps in a new StartupFragment.
 * binding is assigned in onCreate, so any background change needs onCreate to have run.
 */
package com.pelmerel.app.startup

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.pelmerel.R
import app.audio.limiter.DisplayHelper
import app.branch.Navigator
import app.di.events.EventsProvider
import dagger.hilt.android.EntryPointAccessors
import app.flow.PausableHandler
import helpers.getBindingOrNull
import fragments.replaceFragment
import startupui.StartupFragment
import app.metrics.StopwatchState
import app.ui.binding.ReactLoadingBindingBase
import app.ui.binding.reactLoadingIndicator
import logging.Logger
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class NewMainActivity :
    StartupActivityBase() {

    /**
     * Must be assigned before onStart, which ticks it on every start.
     */
    lateinit var appMetricsProvider: StopwatchState
    /**
     * Must be assigned before onCreate, which calls navigate on it.
     */
    lateinit var branchRetryStarter: Navigator

    /**
     * Reading this before onCreate throws UninitializedPropertyAccessException, and
     * applyBackgroundState reads it.
     */
    private lateinit var binding: ReactLoadingBindingBase

    /**
     * Set only after a listener is added, so a failed lookup leaves it false and a later onStart
     * tries again.
     */
    private var navigationObserved = false

    companion object {
        private fun setBackgroundFromLambda(this_: NewMainActivity, withBackground: Boolean) {
            this_.applyBackgroundState(withBackground)
        }

        private fun onDestinationChanged(
            this_: NewMainActivity,
            @Suppress("UNUSED_PARAMETER") controller: NavController,
            destination: NavDestination,
            @Suppress("UNUSED_PARAMETER") arguments: Bundle?
        ) {
            // Switch to the black background shortly after the location selector is shown
            when (destination.id) {
                R.id.locationSelectorFragment -> {
                    val task = { setBackgroundFromLambda(this_, true) }
                    // Each visit to the destination posts a new task on the main looper after 500
                    // ms. The handler also receives the activity lifecycle.
                    PausableHandler(
                        this_.mainLooper,
                        this_.lifecycle
                    ).postDelayed(task, 500)
                }

                else -> {}
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The insets are read from the decor view once the window is attached.
        DisplayHelper.instance.updateWindowInsets(window.decorView.rootWindowInsets)
    }

    private fun applyBackgroundState(withBackground: Boolean) {
        Logger.forest
            .tag("NewMainActivity")
            .debug("Change background $withBackground")
        // true gives a black background with the indicator VISIBLE; false gives a transparent
        // background with the indicator GONE.
        val colorId = if (withBackground) R.color.black else R.color.transparent
        binding.rootLayout.setBackgroundResource(colorId)
        binding.reactLoadingIndicator.visibility = if (withBackground) View.VISIBLE else View.GONE
    }

    private fun observeNavigation() {
        if (navigationObserved) return
        val handle = getBindingOrNull(this, R.id.content) ?: return
        handle.addOnDestinationChangedListener { controller, destination, arguments ->
            onDestinationChanged(this, controller, destination, arguments)
        }
        navigationObserved = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, where restored fragments are recreated, so the
        // publisher already holds the fragment manager.
        EntryPointAccessors
            .fromApplication(this, EventsProvider::class.java)
            .getEventsPublisher()
            .bindFragmentManager(supportFragmentManager)
        super.onCreate(savedInstanceState)
        // Zero resource ids turn off the enter and exit animations.
        overridePendingTransition(0, 0)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_main)
        // Passes lifecycleScope, so work started there is tied to this activity's lifecycle.
        branchRetryStarter.navigate(this, lifecycleScope)
        Logger.forest
            .tag("NewMainActivity")
            .debug("Native start-up enabled")
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later getIntent calls then return the newest intent instead of the launch intent.
        setIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        appMetricsProvider.tick()
        // Runs on every onStart, but the destination listener is added only once. It does nothing
        // if no binding is found.
        observeNavigation()
    }

    fun updateBackgroundAndShow(withBackground: Boolean) {
        applyBackgroundState(withBackground)
        // Every call replaces the current fragment with a new StartupFragment instance.
        replaceFragment(StartupFragment())
    }
}
