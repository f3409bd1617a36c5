package authtesting

import app.buildhost.BuildHostSelector
import app.buildhost.HostType
import app.buildhost.HostUrlSource
import app.di6.HeadersProvider
import app.di6.NetworkModule
import com.apollographql.apollo3.ApolloClient
import com.pelmerel.app.core.events.EventSink
import location.Location
import okhttp3.OkHttpClient
import testing.GatewayStandIn

/**
 * The app's Apollo client on the gateway stand-in (its LOCALHOST entry), sending [token] as the
 * app's authorization header once one is set.
 */
class AuthGateway {
    var token: String? = null

    private val hosts = object : BuildHostSelector {
        override fun getCurrentHostType() = HostType.LOCALHOST
        override fun identifyCurrentBuildHostType(flag: Boolean) = HostType.LOCALHOST
        override fun getHostLabel(hostUrlSource: HostUrlSource) = hostUrlSource.urlsMap.getValue(HostType.LOCALHOST)
        override fun resolveHostName(location: Location) = ""
        override fun saveHost(hostType: HostType, flag: Boolean) {}
    }

    val client: ApolloClient by lazy {
        GatewayStandIn.start()
        val headers = object : HeadersProvider {
            override fun getHeaders(): Map<String, String> = token?.let { mapOf("authorization" to it) } ?: emptyMap()
        }
        val http = OkHttpClient.Builder().addInterceptor(NetworkModule.createAuthorizationInterceptor(headers)).build()
        NetworkModule.createApolloClientWithFailureTracking(http, NetworkModule.createFailedRequestTracker(EventSink { }), hosts)
    }
}
