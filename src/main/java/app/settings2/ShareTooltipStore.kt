/*
 * Implements SleepTimer with two share-tooltip preferences: a shown flag and a last-shown date.
 * Setters write through the sync side and copy the value into a private field. Getters block on
 * the async side and pass defaults for unset keys.
 */
package app.settings2

import app.preferences.Preference
import app.preferences.SettingsPair
import kotlinx.coroutines.runBlocking

class ShareTooltipStore(override val settingsStorage: SettingsPair) : BaseSettingsStore(), SleepTimer {

    enum class ShareTooltipKey(override val value: String) : Preference {

        SHARE_VIDEO_TRAILER_TOOLTIP_SHOWN("shareVideoTrailerTooltipShown"),
        LAST_SHARE_TOOLTIP_SHOWN_DATE("com.pelmerel.app.player.lastShareTooltipShownDate")
    }

    private var tooltipShown: Boolean = false
    /**
     * -1 marks that no date is recorded, the same value getRemainingTime uses as its default.
     */
    private var lastShownDate: Long = -1L

    override fun setSleepAfterEpisode(value: Boolean) {
        settingsStorage.sync.putTyped(
            key = ShareTooltipKey.SHARE_VIDEO_TRAILER_TOOLTIP_SHOWN.value,
            value = value
        )
        tooltipShown = value
    }

    override fun getRemainingTime(): Long {
        return runBlocking {
            // Returns -1 when no date is stored; the as Long cast throws if another type is
            // stored.
            settingsStorage.async.settings.get(ShareTooltipKey.LAST_SHARE_TOOLTIP_SHOWN_DATE.value, -1L)
        } as Long
    }

    override fun isSleepScheduled(): Boolean {
        return runBlocking {
            // False when the flag was never written.
            settingsStorage.async.settings.get(ShareTooltipKey.SHARE_VIDEO_TRAILER_TOOLTIP_SHOWN.value, false)
        } as Boolean
    }

    override fun setRemainingTime(value: Long) {
        settingsStorage.sync.putTyped(
            key = ShareTooltipKey.LAST_SHARE_TOOLTIP_SHOWN_DATE.value,
            value = value
        )
        lastShownDate = value
    }
}
