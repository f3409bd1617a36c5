package autologin

import app.autologin.AutologinCreateTokenMutation
import app.di6.executeRequest
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy

/** Asks the gateway for a new token each time: a token signs in once, so none is taken from the cache. */
class AutologinRepositoryImpl(private val client: ApolloClient) : AutologinRepository {
    override suspend fun getAutologinToken() =
        client.query(AutologinCreateTokenMutation()).executeRequest({ AutologinToken(it.autologin.token) }, null, FetchPolicy.NetworkOnly)
}
