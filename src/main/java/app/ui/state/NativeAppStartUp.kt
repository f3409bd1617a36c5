/*
 * Decides whether native app start-up applies, and keeps the stored copy of that decision matched
 * to the feature toggle. The enabled value is resolved once at construction, with a local toggle
 * override taking precedence over the stored setting, and isDismissed reports that fixed value.
 * reset starts a background collector that, on each toggle emission, writes the toggle's current
 * enabled state back to the stored setting, so a changed toggle only affects what a later instance
 * reads.
 */
package app.ui.state

import app.dispatchers.AppScope
import app.devmenu.featuretoggles.Feature
import app.devmenu.featuretoggles.FeatureDefaults
import app.devmenu.featuretoggles.FeatureOverrides
import app.settings2.updatePlaying
import app.settings2.PlaybackProgress
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NativeAppStartUp(
    private val generalSettingsRepo: PlaybackProgress,
    private val featureToggleProvider: FeatureOverrides,
    private val appScope: AppScope
)
: DismissState {

    private val nativeStartUpEnabled: Boolean = resolveEnabled()

    private var persistJob: Job? = null

    override fun isDismissed(): Boolean = nativeStartUpEnabled

    override fun reset() {
        // Cancelling first keeps at most one collector running across repeated reset calls.
        persistJob?.cancel()
        persistJob = appScope.ioScope.launch {
            featureToggleProvider
                .flow
                .onEach {
                    persistFeatureState()
                }
                .collect()
        }
    }

    /**
     * If a local override for [Feature.FEATURE_NATIVE_APP_START_UP] exists, returns its enabled state.
     * Otherwise, falls back to the value stored in [PlaybackProgress].
     */
    private fun resolveEnabled(): Boolean {
        val override = featureToggleProvider.getFeature(Feature.FEATURE_NATIVE_APP_START_UP)
        return if (override?.isLocalOverride == true) {
            override.isEnabled
        } else {
            generalSettingsRepo.isPlaying()
        }
    }

    private fun persistFeatureState() {
        val isEnabled = featureToggleProvider
            .getFeature(Feature.FEATURE_NATIVE_APP_START_UP)
            .isEnabled
        generalSettingsRepo.updatePlaying(isEnabled)
    }
}
