package app.ads.settings

import app.preferences.Preference
import app.preferences.SettingsPair

/**
 * The user's audio recommendation choice and the opt-out version it was checked against, kept in
 * the app's settings storage. Recommendations stay on until the user turns them off.
 */
class AdsOptOutSettings(private val settingsStorage: SettingsPair) : DorteVoSettingsRepository {
    enum class AdsSetting(override val value: String) : Preference {
        ENABLED("audioRecommendationsEnabled"),
        OPT_OUT_VERSION("audioRecommendationsOptOutVersion"),
    }

    override fun isEnabled(): Boolean = settingsStorage.sync.getBlocking(AdsSetting.ENABLED, true)

    override fun setEnabled(enabled: Boolean) = settingsStorage.sync.putBlocking(AdsSetting.ENABLED, enabled)

    override fun getOptOutVersion(): String = settingsStorage.sync.getBlocking(AdsSetting.OPT_OUT_VERSION, "")

    override fun setOptOutVersion(version: String) =
        settingsStorage.sync.putBlocking(AdsSetting.OPT_OUT_VERSION, version)
}
