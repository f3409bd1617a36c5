package googleauth

import app.authentication.google.FeatureFactory
import app.authentication.google.GoogleAuthenticationUseCase
import app.authentication.google.GoogleAuthenticationUseCaseFactory
import com.apollographql.apollo3.ApolloClient

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

/** The activity's Google sign-in client: the use case that trades a Google token at the gateway. */
class GoogleSignInClient(val authenticationUseCase: GoogleAuthenticationUseCase)

object GoogleSignInClientFactory {
    @JvmStatic fun provideSignInClient(googleAuthenticationUseCaseFactory: GoogleAuthenticationUseCaseFactory, apolloClient: ApolloClient): GoogleSignInClient =
        GoogleSignInClient(FeatureFactory.create(googleAuthenticationUseCaseFactory, apolloClient))
}
