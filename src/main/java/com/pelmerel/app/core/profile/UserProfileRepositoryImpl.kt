/*
 * Reads and writes the user profile across an async storage wrapper, two local DAOs and a GraphQL
 * backend through Apollo. fetchUserProfile picks a source by StorageScope and turns a successful
 * null profile into an error. Saving writes the profile record first, then a subscription record
 * chosen by the Subscription subtype. Local reads rebuild the subscription by matching the stored
 * plan-type string.
 */
package com.pelmerel.app.core.profile

import android.database.sqlite.SQLiteException
import com.apollographql.apollo3.ApolloClient
import com.pelmerel.authorization.ProfileQuery
import app.playback.db.StorageDao
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import logging.Logger
import app.bridge.model.Subscription
import app.bridge.model.SubscriptionPlanType
import app.bridge.model.UserProfileEntity
import app.storage.models.StateEntity
import app.storage.models.UserProfileSubscriptionFree
import app.storage.models.UserProfileSubscriptionFreeTrial
import app.storage.models.UserProfileSubscriptionPremium
import outcome.AppError
import outcome.Either
import app.api.graphql.UserProfileByIdQuery
import app.di6.executeRequest
import app.session.StorageScope

class UserProfileRepositoryImpl(
    private val client: ApolloClient,
    asyncStorageDao: StorageDao,
    private val userProfileDao: UserProfileSynchronizer,
    private val userProfileSubscriptionDao: ProfileSyncTask
) : UserProfileRepository {

    /**
     * Built once from the injected StorageDao, so all async-storage reads and clears go through
     * this wrapper.
     */
    private val asyncStorage =
        UserProfileStorage(asyncStorageDao)

    /**
     * NetworkOnly skips Apollo's normalized cache, so every call goes to the network; the user
     * fragment is mapped to a UserProfileEntity.
     */
    private suspend fun fetchRemoteProfile(): Either<AppError, UserProfileEntity?> {
        return client.query(ProfileQuery())
            .executeRequest({ response -> UserProfileMapper.toUserProfile(response.userProfile.fragments.userFragment) }, null, FetchPolicy.NetworkOnly)
    }

    /**
     * An empty async store yields Left(AppError.Cancelled), not Right(null).
     */
    private suspend fun fetchAsyncStorageProfile(): Either<AppError, UserProfileEntity?> {
        return asyncStorage.loadProfile()
            ?.let { profile -> Either.Right(profile) }
            ?: Either.Left(AppError.Cancelled)
    }

    /**
     * Returns Left(AppError.Cancelled) when no profile row exists; otherwise it loads the
     * subscription named by the stored plan type and maps both into one entity, with a null
     * subscription for unknown plan types.
     */
    private suspend fun fetchLocalProfile(): Either<AppError, UserProfileEntity?> {
        return userProfileDao.fetchProfileData()
            ?.let { profileData ->
                val userPlanType = profileData.user.subscription
                val subscription: StateEntity? =
                    fetchSubscription(userPlanType)
                Either.Right(ProfileMapper.instance.toProfile(profileData, subscription))
            }
            ?: Either.Left(AppError.Cancelled)
    }

    /**
     * Compares the stored string with each SubscriptionPlanType value; a string equal to
     * PREMIUM.value reads through fetchSettings, while null or any unmatched string gives null
     * without touching the DAO.
     */
    private suspend fun fetchSubscription(userPlanType: String?) =
        when (userPlanType) {
            SubscriptionPlanType.FREE.value -> userProfileSubscriptionDao.fetchProfiles()
            SubscriptionPlanType.FREE_TRIAL.value -> userProfileSubscriptionDao.fetchSubscriptions()
            SubscriptionPlanType.PREMIUM.value -> userProfileSubscriptionDao.fetchSettings()
            else -> null
        }

    private suspend fun saveSubscription(subscription: Subscription) {
        // runSync runs on the subscription DAO before the write below, on every save.
        userProfileSubscriptionDao.runSync()
        when(subscription){
            is Subscription.FreeSubscription ->
                userProfileSubscriptionDao
                    .applyProfileChange(
                        ProfileMapper
                            .instance
                            .toStateEntity(subscription) as UserProfileSubscriptionFree
                    )

            is Subscription.FreeTrialSubscription ->
                userProfileSubscriptionDao
                    .applySubscriptionChange(
                        ProfileMapper
                            .instance
                            .toStateEntity(subscription) as UserProfileSubscriptionFreeTrial
                    )

            is Subscription.PremiumSubscription ->
                userProfileSubscriptionDao
                    .applyStateChange(
                        ProfileMapper
                            .instance
                            .toStateEntity(subscription) as UserProfileSubscriptionPremium
                    )
        }
    }

    /**
     * Clears async storage, then calls runSync on the profile DAO and then the subscription DAO;
     * nothing is fetched or returned.
     */
    override suspend fun fetchCachedProfile() {
        asyncStorage.clearProfile()
        userProfileDao.runSync()
        userProfileSubscriptionDao.runSync()
    }

    override suspend fun saveUserProfile(userProfile: UserProfileEntity): Either<AppError, Unit> {
        return try {
            // The profile row is written before the subscription, and this method does not undo it
            // if the subscription write throws.
            userProfileDao.saveProfileData(
                ProfileMapper.instance.toProfileAndData(
                    userProfile
                )
            )
            // A null subscription skips the subscription write entirely.
            userProfile.subscription?.let { subscription ->
                saveSubscription(subscription)
            }
            Either.Right(Unit)
        } catch (ex: SQLiteException) {
            Logger.tag("UserProfileRoomRepositoryImpl").error(ex.message, ex)
            Either.Left(AppError.Cancelled)
        }
    }

    override suspend fun fetchUserProfile(scope: StorageScope): Either<AppError, UserProfileEntity?> {
        val profileResult: Either<AppError, UserProfileEntity?> = when (scope) {
            StorageScope.ASYNC_STORAGE -> fetchAsyncStorageProfile()
            StorageScope.LOCAL -> fetchLocalProfile()
            StorageScope.REMOTE -> fetchRemoteProfile()
            // Falls back to the remote profile when async storage has none
            StorageScope.ALL ->
                asyncStorage.loadProfile()
                    ?.let { profile -> Either.Right(profile) }
                    ?: fetchRemoteProfile()
        }
        // Any Right(null), from any scope, becomes Left(GenericApiError("Profile is null")), so a
        // Right returned here always carries a profile.
        return when (profileResult) {
            is Either.Left -> profileResult
            is Either.Right<UserProfileEntity?> ->
                profileResult.value?.let { profile -> Either.Right(profile) }
                    ?: Either.Left(AppError.ApiError.GenericApiError("Profile is null"))
        }
    }

    override suspend fun fetchUserProfileById(id: String): Either<AppError, UserProfileEntity?> {
        // No FetchPolicy is passed, so executeRequest's default applies, unlike
        // fetchRemoteProfile.
        return client.query(UserProfileByIdQuery(id))
            .executeRequest({ response -> UserProfileMapper.toUserProfile(response.userProfile.fragments.userFragment) }, null)
    }
}
