/*
 * Implements PlaybackProgress on top of app-launch preference keys, with each interface method
 * mapped to one key. Most setters write through the sync side with putTyped, and
 * setBufferedPosition uses the async side's putLongSync. Setters also copy the value into a
 * private field. Getters block the calling thread with runBlocking while they read from the async
 * settings, passing a default for the case where the key is unset. They then cast the result to
 * the expected type.
 */
package app.settings2

import app.devmenu.featuretoggles.Feature
import app.devmenu.featuretoggles.FeatureDefaults
import app.preferences.Preference
import app.preferences.SettingsPair
import kotlinx.coroutines.runBlocking

class AppLaunchStateStore(override val settingsStorage: SettingsPair) : BaseSettingsStore(), PlaybackProgress {

    enum class AppLaunchKey(override val value: String) : Preference {

        PREVIOUS_VERSION_CODE_KEY("previousVersionCode"),
        BACKGROUND_RESTRICTION_CHECK_TIMESTAMP("backgroundRestrictionCheckTimestamp"),
        LAST_ACTIVE_TIME_PREFERENCE_KEY("com.pelmerel.app.core.analytics.lastActiveTime"),
        NATIVE_APP_START_UP_FEATURE_FLAG_ACTIVE("com.pelmerel.app.migration.NativeAppStartUpFeatureFlag.active"),
        BEFORE_STATE_UPDATED_CHECK_KEY("remote_js_debug")
    }

    private var previousVersionCode: Int = -1
    private var backgroundRestrictionCheckTimestamp: Long = 0L
    /**
     * Seeded from the feature default; nativeStartUpEnabled is a getter with no backing field, so
     * reading it here during construction works even though it is declared below.
     */
    private var nativeStartUpFlagActive = nativeStartUpEnabled

    /**
     * False when the feature has no default entry or its isEnabled is null.
     */
    private val nativeStartUpEnabled: Boolean
        get() = FeatureDefaults.defaults[Feature.FEATURE_NATIVE_APP_START_UP]?.isEnabled ?: false

    override fun getDuration(): Long {
        // The result is cast with as Long, so a value of another type stored under this key throws
        // ClassCastException.
        return runBlocking {
            settingsStorage.async.settings.get(AppLaunchKey.BACKGROUND_RESTRICTION_CHECK_TIMESTAMP.value, 0L)
        } as Long
    }

    /**
     * Stores under the previous version code key; getPlaybackState reads it back, with -1 when it
     * is unset.
     */
    override fun setRepeatMode(value: Int) {
        settingsStorage.sync.putTyped(
            key = AppLaunchKey.PREVIOUS_VERSION_CODE_KEY.value,
            value = value
        )
        previousVersionCode = value
    }

    override fun setShuffleEnabled(value: Boolean) {
        settingsStorage.sync.putTyped(
            key = AppLaunchKey.NATIVE_APP_START_UP_FEATURE_FLAG_ACTIVE.value,
            value = value
        )
        nativeStartUpFlagActive = value
    }

    override fun setPosition(value: Long) {
        settingsStorage.sync.putTyped(
            key = AppLaunchKey.BACKGROUND_RESTRICTION_CHECK_TIMESTAMP.value,
            value = value
        )
        backgroundRestrictionCheckTimestamp = value
    }

    override fun setBufferedPosition(value: Long) {
        // Unlike the other setters, this goes through the async side's putLongSync;
        // getCurrentPosition reads this key back with 0 as its default.
        settingsStorage.async.putLongSync(
            key = AppLaunchKey.LAST_ACTIVE_TIME_PREFERENCE_KEY.value,
            value = value
        )
    }

    override fun getPlaybackState(): Int {
        return runBlocking {
            settingsStorage.async.settings.get(AppLaunchKey.PREVIOUS_VERSION_CODE_KEY.value, -1)
        } as Int
    }

    override fun isPlaying(): Boolean {
        return runBlocking {
            // When the key is unset, the default is the feature's default value at the time of the
            // call.
            settingsStorage.async.settings.get(AppLaunchKey.NATIVE_APP_START_UP_FEATURE_FLAG_ACTIVE.value, nativeStartUpEnabled)
        } as Boolean
    }

    override fun getCurrentPosition(): Long {
        return runBlocking {
            settingsStorage.async.settings.get(AppLaunchKey.LAST_ACTIVE_TIME_PREFERENCE_KEY.value, 0L)
        } as Long
    }
}
