package app.ads.settings

/**
 * The listener's setting for audio recommendations (ads), and the opt-out version last applied to
 * it.
 */
interface DorteVoSettingsRepository {
    fun isEnabled(): Boolean

    fun setEnabled(enabled: Boolean)

    /** The same setting as [setEnabled], under the name the ad dialog uses. */
    fun setAdsEnabled(enabled: Boolean) = setEnabled(enabled)

    fun getOptOutVersion(): String

    fun setOptOutVersion(version: String)
}
