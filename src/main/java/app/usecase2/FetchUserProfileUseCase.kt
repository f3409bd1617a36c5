/*
 * Coroutine use case that loads one user profile by id from the UserProfileRepository and passes
 * on whatever nullable profile it returns.
 */
package app.usecase2

import com.pelmerel.app.core.profile.UserProfileRepository
import app.dispatchers.ApiProvider

class FetchUserProfileUseCase(
    private val userProfileRepository: UserProfileRepository,
    coroutineScopeProvider: ApiProvider
) : CoroutineUseCase<FetchUserProfileUseCase.Params, UserProfile?>(coroutineScopeProvider) {
    data class Params(val id: String)

    /**
     * This is a function, not a type: FetchUserProfileParams(id) builds the same Params as
     * Params(id).
     */
    companion object {
        /** The parameters under the name the user access validator builds them by. */
        fun FetchUserProfileParams(id: String) = Params(id)
    }

    override suspend fun doExecute(params: Params): UserProfile? {
        return userProfileRepository.fetchUserProfileById(params.id)
    }
}
