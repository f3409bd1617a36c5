package app.player.controller

import app.bridge.model.UserProfileEntity
import app.player.state.PlayerType
import app.usecase2.FetchUserProfileUseCase
import outcome.AppError
import outcome.Either

// The profile fetch and the empty profile under the forms the user access validator calls, and the
// output route under the mapper name the position tracker calls.

/** The repository answers the profile fetch as Either; the callback gets it with the profile typed. */
@Suppress("UNCHECKED_CAST")
internal fun <T> FetchUserProfileUseCase.runWithCallback(
    params: FetchUserProfileUseCase.Params,
    onResult: (Either<AppError, T>) -> Unit,
) = runWithCallback(params) { result -> onResult(result as Either<AppError, T>) }

internal fun UserProfileEntity.Companion.empty() = getEmpty()

internal object DeviceStateMapper {
    fun toRoute(type: PlayerType) = with(OutputRouteMapper) { type.toRoute() }
}
