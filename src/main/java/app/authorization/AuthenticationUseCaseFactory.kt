package app.authorization

import auth.DataFetcher
import authentication.AuthenticationUseCase
import com.apollographql.apollo3.ApolloClient

/** Provides the authentication use case of [AuthModule] to the app's object graph. */
object AuthenticationUseCaseFactory {
    @JvmStatic
    fun create(apolloClient: ApolloClient, authenticationArgumentsFactory: DataFetcher): AuthenticationUseCase =
        AuthModule.provideAuthCodeRepository(apolloClient, authenticationArgumentsFactory)
}
