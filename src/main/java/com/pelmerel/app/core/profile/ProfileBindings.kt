package com.pelmerel.app.core.profile

import com.pelmerel.persistence.database.AppDatabase
import com.pelmerel.persistence.database.AsyncStorageDatabase
import graphql.GraphqlClient

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

class ProfileRepository(private val graphqlClient: GraphqlClient, private val asyncStorageDatabase: AsyncStorageDatabase, private val appDatabase: AppDatabase)

object ProfileRepositoryFactory {
    @JvmStatic fun provideProfileRepository(graphqlClient: GraphqlClient, asyncStorageDatabase: AsyncStorageDatabase, appDatabase: AppDatabase): ProfileRepository = ProfileRepository(graphqlClient, asyncStorageDatabase, appDatabase)
}
