/*
 * Creates a FacebookAuthenticationUseCase bound to the given ApolloClient; each call returns a new
 * instance.
 */
package app.authentication.facebook

object FacebookAuthenticationUseCaseFactory {
    fun createFacebookAuthenticationUseCase(
        client: com.apollographql.apollo3.ApolloClient,
    ): FacebookAuthenticationUseCase = FacebookAuthenticationUseCase(client)
}
