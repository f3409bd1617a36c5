package com.pelmerel.app.core.profile

/**
 * The Room DAO of the userProfile tables (UserProfileDao_Impl is its generated form): the
 * synchronizer's clear and save, each in one transaction, and the profile read with its child rows.
 */
abstract class UserProfileDao : UserProfileSynchronizer() {
    open suspend fun deleteAllInTransaction() = runSync()

    open suspend fun upsertProfileInTransaction(profileData: UserProfileDataWrapper) = saveProfileData(profileData)

    abstract suspend fun getProfileWithRelations(): UserProfileDataWrapper?

    override suspend fun fetchProfileData(): UserProfileDataWrapper? = getProfileWithRelations()

    /** The subscription rows are kept by the subscription DAO; this DAO has none to clear. */
    override suspend fun fetchSubscription() = Unit
}
