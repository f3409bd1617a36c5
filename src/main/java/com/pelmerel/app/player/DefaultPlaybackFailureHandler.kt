package com.pelmerel.app.player

import app.audio.limiter.AudioPlayerLimiterService
import app.audio.limiter.SessionRepository
import app.modal.builders.ModalBundleFactory
import app.modals.events.ConsumptionLimitModal
import app.modals.events.PremiumPlusUpgradeShare
import app.modals.events.PremiumSubscriptionModal
import app.player.state.AccessLevel
import app.playback3.PlayerErrorMapper
import com.pelmerel.dto.AudioPlayerItem
import outcome.AppError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** Default handler for playback failures. */
class DefaultPlaybackFailureHandler(
    private val modalsCoordinator: ModalBundleFactory,
    private val userProfileService: SessionRepository,
    private val audioPlayerLimiterService: AudioPlayerLimiterService
) : PlayerItemFactory {

    /**
     * Access-level errors are checked before consumption-limit errors, so an error matching both
     * gets the access modal. Any other error is logged and yields an empty flow, so nothing is
     * shown.
     */
    override fun createPlayer(
        failure: AppError,
        item: AudioPlayerItem?,
        source: PlayerPlacement
    ): Flow<*> =
        when {
            PlayerErrorMapper.isBadAccessLevelError(failure) -> {
                buildFailureAction(failure, item, source)
            }

            PlayerErrorMapper.isConsumptionLimitError(failure) -> {
                modalsCoordinator.showModal(
                    ConsumptionLimitModal(name = source.value)
                )
            }

            else -> {
                PlayerErrorMapper.logError(failure, "DefaultPlaybackFailureHandler")
                emptyFlow<Nothing>()
            }
        }

    private fun buildFailureAction(
        failure: AppError,
        item: AudioPlayerItem?,
        source: PlayerPlacement
    ): Flow<*> {
        return when {
            isPremiumPlusFullAccess(failure) -> {
                // Holds true when the limiter reports no time left; the negated value is passed to
                // the modal as is.
                val remainingTime = !audioPlayerLimiterService.hasRemainingTime()
                // A null item still shows the modal, with an empty image URL.
                val imageUrl = item?.imageUrl ?: ""
                modalsCoordinator.showModal(
                    PremiumPlusUpgradeShare(
                        imageUrl, remainingTime, name = source.value
                    )
                )
            }

            // Any session level other than PREMIUM, PREMIUM_PLUS included, gets this modal. Only
            // PREMIUM sessions failing the Plus check reach the log branch.
            isNotPremium() -> {
                modalsCoordinator.showModal(
                    PremiumSubscriptionModal(name = source.value)
                )
            }

            else -> {
                PlayerErrorMapper.logError(failure, "DefaultPlaybackFailureHandler")
                emptyFlow<Nothing>()
            }
        }
    }

    private fun isNotPremium(): Boolean =
        userProfileService.sessionFlow.value.accessLevel != AccessLevel.PREMIUM

    /**
     * True only when the error requires PREMIUM_PLUS and the current session is PREMIUM with
     * Premium Plus enabled. Reads the session's current value once.
     */
    private fun isPremiumPlusFullAccess(failure: AppError): Boolean =
        failure is AppError.UserAccessError &&
            failure.userAccessLevel == AccessLevel.PREMIUM_PLUS &&
            userProfileService.sessionFlow.value.let {
                it.accessLevel == AccessLevel.PREMIUM && it.isPremiumPlusEnabled
            }

    companion object
}
