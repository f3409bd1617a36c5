package facebookauth

import com.apollographql.apollo3.ApolloClient

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

class FacebookLoginClient(private val apolloClient: ApolloClient)

object FacebookLoginClientFactory {
    @JvmStatic fun provideLoginClient(apolloClient: ApolloClient): FacebookLoginClient = FacebookLoginClient(apolloClient)
}
