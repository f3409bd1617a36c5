package app.authentication.facebook

object FacebookAuthenticationUseCaseFactory {
    /**
     * Each call builds a new use case around the given client.
     */
    fun createFacebookAuthenticationUseCase(
        client: d9.b_2,
    ): FacebookAuthenticationUseCase = FacebookAuthenticationUseCase(client)
}
