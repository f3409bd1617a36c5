/*
 * Produces a lowercase country code. It prefers the credentials' refreshToken value and otherwise
 * asks a GraphQL query for the current country.
 */
package location

import app.di.CurrentCountryCodeQuery
import app.identity.Credentials
import app.di6.cachedFlow
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import logging.Logger
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import java.util.Locale

class SimCountryProvider(
    private val simManager: Credentials,
    private val client: ApolloClient,
) : DatabaseHelper {

    companion object {
        private val TAG = SimCountryProvider::class.java.name
    }

    override suspend fun getCountryCode(): String {
        // A null or empty token falls through to the network query.
        val simCountry = simManager.refreshToken?.takeIf { it.isNotEmpty() } ?: detectSimCountry()
        // Lowercasing follows the device's default locale rules.
        return simCountry.lowercase(Locale.getDefault())
    }

    /**
     * The mapper turns a missing region or country into an empty string. Errors reaching catch are
     * logged and replaced by an empty string, so first() gets a value instead of the error.
     */
    private suspend fun detectSimCountry(): String {
        return client
            .query(CurrentCountryCodeQuery())
            .cachedFlow({ it.currentRegion?.currentCountry ?: "" }, "", FetchPolicy.NetworkFirst, FetchPolicy.NetworkFirst)
            .catch {
                Logger.forest.tag(TAG).error(it.message, it)
                emit("")
            }
            .first()
    }
}
