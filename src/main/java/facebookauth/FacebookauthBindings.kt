package facebookauth

import app.authentication.facebook.AsyncSourceProvider
import app.authentication.facebook.FacebookAuthenticationUseCase
import com.apollographql.apollo3.ApolloClient

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

/** The activity's Facebook login client: the use case that trades a Facebook token at the gateway. */
class FacebookLoginClient(val authenticationUseCase: FacebookAuthenticationUseCase)

object FacebookLoginClientFactory {
    @JvmStatic fun provideLoginClient(apolloClient: ApolloClient): FacebookLoginClient = FacebookLoginClient(AsyncSourceProvider.provide(apolloClient))
}
