/*
 * Submitting a username runs the user consent record query for community guidelines through Apollo
 * with a network-first fetch policy, passing an empty callback so the result is not used here.
 */
package app.onboarding

import app.di6.ApolloFetcher
import app.model3.ConsentRecordType
import app.user.UserConsentRecordQuery

class CommunityGuidelinesRepository(private val client: com.apollographql.apollo3.ApolloClient) : UsernameRepository {
    override suspend fun submitUsername() {
        ApolloFetcher.executeRequest(
            client.query(UserConsentRecordQuery(ConsentRecordType.COMMUNITY_GUIDELINES)), {},
            Unit,
            com.apollographql.apollo3.cache.normalized.FetchPolicy.NetworkFirst
        )
    }
}
