/*
 * Decides whether the current user may play an item by comparing the item's required AccessLevel
 * with the level held in the shared PremiumStatus. It returns Right(Player.PlayerSingleton) to
 * allow and Left(UserAccessError) to refuse. The profile behind that level is fetched at
 * construction and again on any check that finds it null or empty, and each check reads
 * PremiumStatus straight after requesting the load. A null profile counts as FREE.
 */
package app.player.controller

import androidx.media3.common.MediaItem
import app.audio.limiter.AudioPlayerLimiterService
import app.audio.limiter.PremiumStatus
import app.bridge.model.UserProfileEntity
import app.player.state.AccessLevel
import app.player.state.ErrorCode
import app.player.state.fromMediaItem
import app.player.state.fromPlayerItem
import app.settings2.SearchHistory
import app.usecase2.FetchUserProfileUseCase
import com.pelmerel.dto.AudioPlayerItem
import logging.Logger
import outcome.AppError
import outcome.Either
import outcome.onLeft
import outcome.onRight

class UserAccessValidator(
    private val audioPlayerLimiterService: AudioPlayerLimiterService,
    private val userSettingsRepo: SearchHistory,
    private val userProfileByIdUseCase: FetchUserProfileUseCase,
) : PlaybackSourceFactory {
    /**
     * Starting the fetch here lets a profile be in place before the first check, if the callback
     * returns in time.
     */
    init {
        loadUserProfile()
    }

    /**
     * Example: required PREMIUM_PLUS with actual PREMIUM passes only while hasRemainingTime() is
     * true, otherwise it fails with BAD_ACCESS_LEVEL and PREMIUM_PLUS.
     */
    private fun resolveAccess(
        requiredLevel: AccessLevel,
        actualLevel: AccessLevel
    ): Either<AppError, Player.PlayerSingleton> {
        return when (requiredLevel) {
            AccessLevel.PREMIUM -> {
                // PREMIUM_PLUS users also pass PREMIUM content, and no time limit is checked here.
                if (actualLevel == AccessLevel.PREMIUM || actualLevel == AccessLevel.PREMIUM_PLUS) {
                    Either.Right(Player.PlayerSingleton)
                } else {
                    Either.Left(AppError.UserAccessError(ErrorCode.BAD_ACCESS_LEVEL.apiName, AccessLevel.PREMIUM))
                }
            }

            AccessLevel.FREE -> Either.Right(Player.PlayerSingleton)
            AccessLevel.PREMIUM_PLUS -> {
                if (actualLevel == AccessLevel.PREMIUM_PLUS) {
                    Either.Right(Player.PlayerSingleton)
                } else if (actualLevel == AccessLevel.PREMIUM && audioPlayerLimiterService.hasRemainingTime()) {
                    Either.Right(Player.PlayerSingleton)
                } else {
                    Either.Left(AppError.UserAccessError(ErrorCode.BAD_ACCESS_LEVEL.apiName, AccessLevel.PREMIUM_PLUS))
                }
            }

            // Only PREMIUM users with time left qualify; PREMIUM_PLUS or FREE users get
            // BAD_ACCESS_LEVEL rather than the limit error.
            AccessLevel.PREMIUM_ONLY -> {
                if (actualLevel == AccessLevel.PREMIUM) {
                    if (audioPlayerLimiterService.hasRemainingTime()) {
                        Either.Right(Player.PlayerSingleton)
                    } else {
                        Either.Left(AppError.UserAccessError(ErrorCode.CONSUMPTION_LIMIT_REACHED.apiName, AccessLevel.PREMIUM))
                    }
                } else {
                    Either.Left(AppError.UserAccessError(ErrorCode.BAD_ACCESS_LEVEL.apiName, AccessLevel.PREMIUM_PLUS))
                }
            }
        }
    }

    private fun loadUserProfile() {
        // A blank id skips the fetch and only logs, leaving PremiumStatus unchanged.
        val userId = userSettingsRepo.getQuery()
        if (userId.isNotBlank()) {
            userProfileByIdUseCase.runWithCallback<UserProfileEntity?>(
                FetchUserProfileUseCase.FetchUserProfileParams(userId)
            ) { data ->
                data.onRight { userProfile ->
                    PremiumStatus.updateData(userProfile ?: UserProfileEntity.empty())

                }.onLeft {
                    Logger.forest.tag("USER_ACCESS_VALIDATOR")
                        .error("Fetching user profile failed", it)
                }
            }
        } else {
            Logger.forest.tag("USER_ACCESS_VALIDATOR")
                .info("Fetching user profile failed. User id is not available")
        }
    }

    override fun createFromItem(item: AudioPlayerItem): Either<AppError, Player.PlayerSingleton> {
        // A null or empty profile triggers a reload on every call, so a failing fetch repeats on
        // each check.
        if (PremiumStatus.currentData == null ||
            PremiumStatus.currentData == UserProfileEntity.empty()
        ) loadUserProfile()
        // Falls back to FREE while no profile has been loaded yet
        val userAccessLevel = PremiumStatus.currentData?.accessLevel ?: AccessLevel.FREE
        val requiredAccessLevel: AccessLevel = AccessLevel.fromPlayerItem(item)
        return resolveAccess(requiredAccessLevel, userAccessLevel)
    }

    override fun createFromMedia(
        mediaItem: MediaItem?,
    ): Either<AppError, Player.PlayerSingleton> {
        if (PremiumStatus.currentData == null ||
            PremiumStatus.currentData == UserProfileEntity.empty()
        ) loadUserProfile()
        // A null media item is allowed without any level check.
        return if (mediaItem == null) {
            Either.Right(Player.PlayerSingleton)
        } else {
            val userAccessLevel = PremiumStatus.currentData?.accessLevel ?: AccessLevel.FREE
            val requiredAccessLevel: AccessLevel = AccessLevel.fromMediaItem(mediaItem)
            resolveAccess(requiredAccessLevel, userAccessLevel)
        }
    }
}
