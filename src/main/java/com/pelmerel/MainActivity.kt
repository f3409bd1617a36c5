/*
 * Shows the main layout and waits for the first emission of the feature toggle flow on the
 * app-wide IO scope. That emission is logged, and then, on the main thread, start-up tracing
 * begins and a StatusFragment is shown. The collecting job is kept so onDestroy can cancel it and
 * no fragment is replaced after destruction. The process exit reason tracker completes during
 * onCreate without waiting for the toggles.
 */
package com.pelmerel

import android.content.Intent
import android.os.Bundle
import app.audio.limiter.DisplayHelper
import app.diagnostics.Callback2
import app.dispatchers.AppScope
import app.devmenu.featuretoggles.Feature
import app.devmenu.featuretoggles.FeatureOverrides
import app.devmenu.featuretoggles.FeatureToggle
import fragment.StatusFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import logging.Logger
import navigation.replaceFragment
import app.tracing.TraceLifecycle

class MainActivity : HiltMainActivityBase() {
    @Inject
    lateinit var featureToggleProvider: FeatureOverrides

    @Inject
    lateinit var appScope: AppScope

    @Inject
    lateinit var processExitReasonTracker: Callback2

    @Inject
    lateinit var startUpTracer: TraceLifecycle

    private var featureTogglesJob: Job? = null

    /**
     * take(1) ends collection after the first map. appScope.ioScope is not tied to this activity,
     * which is why the job is stored for cancellation.
     */
    private fun collectFeatureToggles(onCollected: () -> Unit) {
        featureTogglesJob = featureToggleProvider
            .flow
            .take(1)
            .onEach {
                logFeatureToggles(it)
                // The callback performs UI work, so it is switched to the main dispatcher.
                withContext(Dispatchers.Main) {
                    onCollected.invoke()
                }
            }
            .launchIn(appScope.ioScope)
    }

    /**
     * Keys become feature id strings, so a toggle with id "x" that is enabled logs as {x=true}. If
     * ids repeat, associate keeps the last one.
     */
    private fun logFeatureToggles(featureToggles: Map<Feature, FeatureToggle>) {
        val featureToggleMapForLog: Map<String, Boolean> =
            featureToggles.entries.associate { it.key.id to it.value.isEnabled }

        Logger.forest.tag("FeatureToggleProvider")
            .debug("featureToggleMapForLog: $featureToggleMapForLog")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // rootWindowInsets is only available once the view is attached, so it is read here rather
        // than in onCreate.
        DisplayHelper.instance.updateWindowInsets(this.window.decorView.rootWindowInsets)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.main)

        collectFeatureToggles {
            startUpTracer.onStart()
            replaceFragment(
                fragment = StatusFragment(),
            )
        }

        processExitReasonTracker.onComplete()
    }

    override fun onDestroy() {
        featureTogglesJob?.cancel()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later getIntent() calls return this intent instead of the one that launched the
        // activity.
        setIntent(intent)
    }
}
