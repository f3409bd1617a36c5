/*
 * Builds a GoogleAuthenticationUseCase around a given Apollo client and holds no state of its own.
 */
package app.authentication.google

import com.apollographql.apollo3.ApolloClient

class GoogleAuthenticationUseCaseFactory {

    fun createUseCase(client: ApolloClient): GoogleAuthenticationUseCase {
        return GoogleAuthenticationUseCase(
            client = client,
        )
    }
}
