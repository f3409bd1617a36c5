package auth

import app.dispatchers.AppScope
import dagger.internal.Provider
import graphql.GraphqlClient
import prefs.TokenStore

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

class AuthApi(private val graphqlClient: GraphqlClient, private val appScope: AppScope)

class AuthSession(private val tokenStore: TokenStore, private val authApi: AuthApi, private val provider: Provider<*>)

interface AuthState

interface AuthenticationService

interface LoginRequester

object AuthApiFactory {
    @JvmStatic fun provideAuthApi(graphqlClient: GraphqlClient, appScope: AppScope): AuthApi = AuthApi(graphqlClient, appScope)
}

object AuthSessionFactory {
    @JvmStatic fun provideAuthSession(tokenStore: TokenStore, authApi: AuthApi, provider: Provider<*>): AuthSession = AuthSession(tokenStore, authApi, provider)
}
