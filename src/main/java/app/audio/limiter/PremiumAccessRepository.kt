/*
 * Keeps a profile session on top of UserProfileRepository. sessionFlow emits a locally held
 * profile that only logout and a successful save change, while sessionState reads
 * PremiumStatus.currentData instead, so the two can differ. load prefers local storage and falls
 * back to async storage.
 */
package app.audio.limiter

import app.bridge.model.UserProfileEntity
import app.session.StorageScope
import com.pelmerel.app.core.profile.UserProfileRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import outcome.AppError
import outcome.Either
import outcome.onRight

class PremiumAccessRepository(
    private val profileRepository: UserProfileRepository
) : SessionRepository {
    private val accessState = MutableStateFlow(UserProfileEntity.EMPTY)

    override val sessionFlow: StateFlow<UserProfileEntity>
        get() = accessState

    override val sessionState: UserProfileEntity
        get() = PremiumStatus.currentData ?: UserProfileEntity.EMPTY

    /**
     * Calls the cached fetch and drops its result, so the flow is not updated here.
     */
    override suspend fun refresh() {
        profileRepository.fetchCachedProfile()
    }

    /**
     * Reads the profile with the REMOTE default scope. Only a Right updates the flow, with null
     * mapped to EMPTY, and the Either is returned either way.
     */
    override suspend fun logout() = profileRepository.fetchUserProfile().onRight {
        accessState.value = it ?: UserProfileEntity.EMPTY
    }

    /**
     * Any Right from LOCAL, even one holding null, is returned. A Left falls through to
     * ASYNC_STORAGE, whose result is returned whatever it is.
     */
    override suspend fun load(): Either<AppError, UserProfileEntity?> {
        val local = profileRepository.fetchUserProfile(StorageScope.LOCAL) as Either<AppError, UserProfileEntity?>
        return if (local.isRight) {
            local
        } else {
            profileRepository.fetchUserProfile(StorageScope.ASYNC_STORAGE) as Either<AppError, UserProfileEntity?>
        }
    }

    /**
     * The flow changes only when the save returns Right; a failed save leaves the old profile in
     * place.
     */
    override suspend fun save(profile: UserProfileEntity) {
        val saved = profileRepository.saveUserProfile(profile)
        if (saved is Either.Right<*>) {
            accessState.value = profile
        }
    }
}

// The profile reads typed as the repository's implementation answers them (UserProfileRepository
// is the Java form of the interface, whose suspend calls return Any?).
@Suppress("UNCHECKED_CAST")
private suspend fun UserProfileRepository.fetchUserProfile(
    storageScope: StorageScope = StorageScope.REMOTE,
): Either<AppError, UserProfileEntity?> = fetchUserProfile(storageScope) as Either<AppError, UserProfileEntity?>

private val Either<*, *>.isRight: Boolean get() = isRight()
