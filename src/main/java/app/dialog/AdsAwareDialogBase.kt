/*
 * Lets dialog subclasses check ad availability through the player status.
 */
package app.dialog

abstract class AdsAwareDialogBase(private val adsAvailabilityManager: PlayerStatus) : AdPlayer {

    /**
     * Not cached: each read calls isPlaying() anew.
     */
    protected val isAdsAvailable: Boolean
        get() = adsAvailabilityManager.isPlaying()

    /** [isAdsAvailable] as the recommendations call it. */
    @JvmName("adsAvailableNow")
    protected fun isAdsAvailable(): Boolean = isAdsAvailable
}
