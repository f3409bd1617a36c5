package app.recall2

import com.apollographql.apollo3.ApolloClient

/**
 * Wraps an Apollo client in the HTTP recall source, exposing only the RecallRemoteSource
 * interface.
 */
object RecallRemoteSourceFactory {
    fun create(client: ApolloClient): RecallRemoteSource {
        return HttpRecallRemoteSource(client)
    }
}
