package api

import graphql.GraphqlClient

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

class UserApi(private val graphqlClient: GraphqlClient)

object UserApiFactory {
    @JvmStatic fun provideUserApi(graphqlClient: GraphqlClient): UserApi = UserApi(graphqlClient)
}
