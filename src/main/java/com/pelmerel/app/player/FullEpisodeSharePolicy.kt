/*
 * Gates a full-episode share prompt by a feature toggle, a paid episode item and a three-day
 * cool-down. registerCallback runs the caller's callback only when the item is eligible. It
 * records the time only when the callback returns true, so a declined prompt stays eligible. The
 * last-shown time is stored through the repository's remaining-time getter and setter.
 */
package com.pelmerel.app.player

import app.analytics4.PlayerEventListener as PlayerEventsHelper
import app.devmenu.featuretoggles.Feature
import app.devmenu.featuretoggles.FeatureOverrides
import app.player.state.isPaid
import app.react.DateTimeUtils
import app.settings2.SleepTimer
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

class FullEpisodeSharePolicy(
    private val sharingSettingsRepo: SleepTimer,
    private val playerEventsHelper: PlayerEventsHelper,
    private val featureToggleProvider: FeatureOverrides
) : PlayerCallbackRegistry {

    override fun registerCallback(item: AudioPlayerItem, callback: () -> Boolean) {
        // Because && short-circuits, the callback is never invoked for ineligible items. When it
        // returns false, no timestamp is written.
        if (shouldShowPrompt(item) && callback()) {
            markShown()
            playerEventsHelper.release()
        }
    }

    private fun shouldShowPrompt(item: AudioPlayerItem): Boolean {
        val ff = featureToggleProvider.getFeature(Feature.FEATURE_FULL_EPISODE_SHARING)
        if (!ff.isEnabled) return false
        // -1 means the prompt has never been shown
        val lastShown = sharingSettingsRepo.getRemainingTime()
        // With lastShown -1 the day check is skipped. Otherwise at least 3 whole days must have
        // passed, and the item must also be a paid AudioPlayerEpisodeItem.
        return (
            lastShown == -1L ||
                daysSince(lastShown) >= 3
            ) && item is AudioPlayerEpisodeItem &&
            item.accessLevel.isPaid()
    }

    private fun markShown() {
        // Stores epoch milliseconds, which daysSince later converts back to a date-time.
        val now = DateTimeUtils.nowMillis()
        sharingSettingsRepo.setRemainingTime(now)
    }

    /**
     * ChronoUnit.DAYS counts only complete days. A prompt shown 2 days and 23 hours ago gives 2,
     * which is still blocked.
     */
    private fun daysSince(timestamp: Long): Int {
        val nowInstant = DateTimeUtils.epochToLocalDateTime(timestamp)
        val today = LocalDateTime.now()
        return ChronoUnit.DAYS.between(nowInstant, today).toInt()
    }

    companion object
}
