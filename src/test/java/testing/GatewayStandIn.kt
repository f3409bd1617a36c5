package testing

import app.buildhost.BuildHostSelector
import app.buildhost.HostType
import app.buildhost.HostUrlSource
import app.di6.NetworkModule
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import location.Location
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer

/**
 * Test helper for the GraphQL gateway stand-in (stubs/gateway/gateway.py): starts it on the port of
 * the app's LOCALHOST entry unless one already answers there, waits until it answers, restores its
 * shipped state, and gives its URL. A server it started is stopped when the JVM exits.
 */
object GatewayStandIn {
    /** The app's own LOCALHOST gateway address (http://localhost:4000/graphql). */
    val GRAPHQL_URL: String = HostUrlSource.GraphQL().urlsMap.getValue(HostType.LOCALHOST)

    /** The app's host setting answering LOCALHOST, so the app's own clients talk to the stand-in. */
    val localHosts: BuildHostSelector = object : BuildHostSelector {
        override fun getCurrentHostType() = HostType.LOCALHOST
        override fun identifyCurrentBuildHostType(flag: Boolean) = HostType.LOCALHOST
        override fun getHostLabel(hostUrlSource: HostUrlSource) = hostUrlSource.urlsMap.getValue(HostType.LOCALHOST)
        override fun resolveHostName(location: Location) = ""
        override fun saveHost(hostType: HostType, flag: Boolean) {}
    }

    @Synchronized
    fun start(): String {
        if (!reset()) {
            val base = File(System.getProperty("basedir") ?: System.getProperty("user.dir"))
            val log = File(System.getProperty("java.io.tmpdir"), "gateway-stand-in.log")
            val started = ProcessBuilder("python3", File(base, "stubs/gateway/gateway.py").path,
                "--port", URL(GRAPHQL_URL).port.toString())
                .redirectErrorStream(true)
                .redirectOutput(log)
                .start()
            // python3 may be a launcher script whose child is the server, so the children go too.
            Runtime.getRuntime().addShutdownHook(Thread { started.descendants().forEach { it.destroy() }; started.destroy() })
            val deadline = System.currentTimeMillis() + 20_000
            while (!reset()) {
                check(started.isAlive && System.currentTimeMillis() < deadline) {
                    "The gateway stand-in did not start; see $log"
                }
                Thread.sleep(100)
            }
        }
        return GRAPHQL_URL
    }

    /** Restores the stand-in's shipped data; false when nothing answers on the port. */
    fun reset(): Boolean = try {
        val connection = URL(GRAPHQL_URL.replace("/graphql", "/__reset")).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("{}".toByteArray()) }
        connection.responseCode == 200
    } catch (e: IOException) {
        false
    }
}

/** The app's cached GraphQL client (NetworkModule's, without the tracker) with [server] standing in for the gateway. */
fun apolloClientOn(server: MockWebServer) = NetworkModule.createApolloClientNoTracker(OkHttpClient(), object : BuildHostSelector {
    override fun getCurrentHostType() = HostType.LOCALHOST
    override fun identifyCurrentBuildHostType(flag: Boolean) = HostType.LOCALHOST
    override fun getHostLabel(hostUrlSource: HostUrlSource) = server.url("/graphql").toString()
    override fun resolveHostName(location: Location) = ""
    override fun saveHost(hostType: HostType, flag: Boolean) {}
}, NetworkModule.createApolloCache())
