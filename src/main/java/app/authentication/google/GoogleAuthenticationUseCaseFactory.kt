package app.authentication.google

import graphql.client.ApiClient

class GoogleAuthenticationUseCaseFactory {

    /**
     * Each call builds a new use case bound to the given client. Nothing is cached.
     */
    fun createUseCase(client: ApiClient): GoogleAuthenticationUseCase {
        return GoogleAuthenticationUseCase(
            client = client,
        )
    }
}
