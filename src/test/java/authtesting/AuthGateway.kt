package authtesting

import app.api.graphql.PreregisterQuery
import app.di6.HeadersProvider
import app.di6.NetworkModule
import com.apollographql.apollo3.ApolloClient
import com.pelmerel.app.core.events.EventSink
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import testing.GatewayStandIn

/**
 * The app's Apollo client on the gateway stand-in (its LOCALHOST entry), sending [token] as the
 * app's authorization header once one is set.
 */
class AuthGateway {
    var token: String? = null

    private val hosts = GatewayStandIn.localHosts

    val client: ApolloClient by lazy {
        GatewayStandIn.start()
        val headers = object : HeadersProvider {
            override fun getHeaders(): Map<String, String> = token?.let { mapOf("authorization" to it) } ?: emptyMap()
        }
        val http = OkHttpClient.Builder().addInterceptor(NetworkModule.createAuthorizationInterceptor(headers)).build()
        NetworkModule.createApolloClientWithFailureTracking(http, NetworkModule.createFailedRequestTracker(EventSink { }), hosts)
    }

    /** Signs in as a preregistered listener, as the app's start does, and returns the client that sends its token. */
    fun guestClient(): ApolloClient = runBlocking {
        token = "Bearer " + client.query(PreregisterQuery("en", "SE", "SE")).execute()
            .dataAssertNoErrors.accessToken.fragments.accessTokenFragment.token
        client
    }
}
