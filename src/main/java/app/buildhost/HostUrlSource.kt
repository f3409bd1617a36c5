/*
 * Gives each backend endpoint its own table from host type to base URL. Equality of these data
 * classes depends only on that table, so a freshly built default instance can serve as a map key.
 * Each construction with defaults creates a new mutable table.
 */
package app.buildhost

sealed interface HostUrlSource {
    /**
     * No table has an UNKNOWN entry, so a lookup for UNKNOWN always misses.
     */
    val urlsMap: MutableMap<HostType, String>

    data class GraphQL(
        override val urlsMap: MutableMap<HostType, String> = mutableMapOf(
            HostType.PROD to "https://graphql.gateway.example/graphql",
            HostType.STAGING to "https://graphql.staging.example/graphql",
            HostType.LOCALHOST to "http://localhost:4000/graphql"
        )
    ) : HostUrlSource

    /**
     * There is no LOCALHOST entry, so lookups for LOCALHOST miss.
     */
    data class Events(
        override val urlsMap: MutableMap<HostType, String> = mutableMapOf(
            HostType.PROD to "https://events.gateway.example/events",
            HostType.STAGING to "https://events.staging.example/events"
        )
    ) : HostUrlSource

    data class Share(
        override val urlsMap: MutableMap<HostType, String> = mutableMapOf(
            HostType.PROD to "https://share.site.example",
            HostType.STAGING to "https://share.staging.example",
            HostType.LOCALHOST to "http://localhost:3005"
        )
    ) : HostUrlSource

    /**
     * DefaultHostSettings never assigns this source, so it is resolved against the build default.
     */
    data class Subscription(
        override val urlsMap: MutableMap<HostType, String> = mutableMapOf(
            HostType.PROD to "wss://graphql.gateway.example/subscriptions",
            HostType.STAGING to "wss://graphql.staging.example/subscriptions",
            HostType.LOCALHOST to "ws://localhost:4000/subscriptions"
        )
    ) : HostUrlSource

    /**
     * There is no LOCALHOST entry, and the STAGING URL uses plain http.
     */
    data class Website(
        override val urlsMap: MutableMap<HostType, String> = mutableMapOf(
            HostType.PROD to "https://site.example",
            HostType.STAGING to "http://staging.example"
        )
    ) : HostUrlSource
}
