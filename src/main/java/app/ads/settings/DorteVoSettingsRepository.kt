package app.ads.settings

/**
 * The user's choice on audio recommendations in the player, and the opt-out campaign version it
 * was last checked against.
 */
interface DorteVoSettingsRepository {

    fun isEnabled(): Boolean

    fun setEnabled(enabled: Boolean)

    fun getOptOutVersion(): String

    fun setOptOutVersion(version: String)

    /** The recommendation screen's name for [setEnabled]. */
    fun setAdsEnabled(enabled: Boolean) = setEnabled(enabled)
}
