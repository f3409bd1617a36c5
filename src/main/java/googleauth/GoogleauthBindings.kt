package googleauth

import app.authentication.google.GoogleAuthenticationUseCaseFactory
import com.apollographql.apollo3.ApolloClient

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

class GoogleSignInClient(private val googleAuthenticationUseCaseFactory: GoogleAuthenticationUseCaseFactory, private val apolloClient: ApolloClient)

object GoogleSignInClientFactory {
    @JvmStatic fun provideSignInClient(googleAuthenticationUseCaseFactory: GoogleAuthenticationUseCaseFactory, apolloClient: ApolloClient): GoogleSignInClient = GoogleSignInClient(googleAuthenticationUseCaseFactory, apolloClient)
}
