/*
 * Classifies the install as new, updated, reverted or unchanged by comparing the stored
 * playbackState value with 649, once per detector at construction.
 */
package app.install

import app.install.ChangeState.NEW
import app.install.ChangeState.REVERTED
import app.install.ChangeState.UNCHANGED
import app.install.ChangeState.UPDATED
import app.settings2.AppLaunchStateStore
import app.settings2.PlaybackProgress
import app.settings2.BaseSettingsStore as SettingsRepository
import logging.Logger

/**
 * A detector to obtain the state of the app's installation
 * based on the stored settings
 */
class InstallStateDetector(private val generalSettingsRepo: PlaybackProgress) : Stateful {

    companion object {
        private val TAG = InstallStateDetector::class.java.name
    }

    /**
     * Computed once while the object is built, so later reads of state never repeat detection or
     * the write below.
     */
    override val state: ChangeState = detectInstallState()

    private fun detectInstallState(): ChangeState {
        val lastLaunchedVersion = generalSettingsRepo.playbackState
        // The old value is read on the line above before 649 is written, so the comparison uses
        // what was stored before this launch.
        generalSettingsRepo.setRepeatMode(649)
        return when {
            // For a stored -1, whether the launch-state key is set decides between UPDATED and
            // NEW.
            lastLaunchedVersion == -1 -> if (hasPreviousInstall()) UPDATED else NEW
            // Example: stored 600 gives UPDATED, 700 gives REVERTED, 649 gives UNCHANGED.
            lastLaunchedVersion < 649 -> UPDATED
            lastLaunchedVersion > 649 -> REVERTED
            else -> UNCHANGED
        }.also {
            Logger.forest.tag(TAG).debug("Install state $it")
        }
    }

    /**
     * Requires the repository to also be a BaseSettingsStore, otherwise this cast throws
     * ClassCastException.
     */
    private fun hasPreviousInstall() = (generalSettingsRepo as SettingsRepository)
        .isKeySet(AppLaunchStateStore.AppLaunchKey.BEFORE_STATE_UPDATED_CHECK_KEY)
}
