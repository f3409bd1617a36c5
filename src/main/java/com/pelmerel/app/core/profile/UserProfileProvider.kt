/*
 * Factory that wires up profile data access from shared clients. It builds a repository from the
 * Apollo client plus one cache DAO and two profile DAOs, and a remote repository from the client
 * and an ApiProvider. Each call returns a fresh instance, and nothing is cached here.
 */
package com.pelmerel.app.core.profile

import com.pelmerel.persistence.database.AppDatabase
import com.pelmerel.persistence.database.AsyncStorageDatabase
import app.dispatchers.ApiProvider
import com.apollographql.apollo3.ApolloClient

object UserProfileProvider {

    fun createUserProfileRepository(
        client: ApolloClient,
        asyncStorageDatabase: AsyncStorageDatabase,
        appDatabase: AppDatabase
    ): UserProfileRepository {
        // The arguments are positional, so their order must match the UserProfileRepositoryImpl
        // constructor.
        return UserProfileRepositoryImpl(
            client,
            asyncStorageDatabase.getCacheDao(),
            appDatabase.getUserProfileDao(),
            appDatabase.getUserProfileSubscriptionDao()
        )
    }

    fun createUserProfileSyncService(
        client: ApolloClient,
        coroutineScopeProvider: ApiProvider
    ): ProfileRemoteRepository {
        return ProfileRemoteRepository(client, coroutineScopeProvider)
    }

}

// The profile and subscription DAOs under the names this provider reads; the database hands them
// out as its ProfileSource.
private fun AppDatabase.getUserProfileDao(): UserProfileSynchronizer = profileSettings()

private fun AppDatabase.getUserProfileSubscriptionDao(): ProfileSyncTask = profile()
