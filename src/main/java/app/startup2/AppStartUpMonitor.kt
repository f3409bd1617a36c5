package app.startup2

import app.flow.ForegroundBackgroundObserver

/**
 * Measures the app start from start to stop. Observes the process lifecycle, so a start that goes
 * to the background on the way is marked as such.
 */
interface AppStartUpMonitor : ForegroundBackgroundObserver {
    fun start()

    fun stop()

    fun onAppBackground()

    fun onFeatureFlagTimeout()

    /**
     * Called when the feature flags did not arrive in time.
     */
    fun cancel() = onFeatureFlagTimeout()

    override fun onBackground() = onAppBackground()
}
