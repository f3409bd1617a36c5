package app.onboarding

import app.di6.ApolloFetcher
import app.model3.ConsentRecordType
import app.user.UserConsentRecordQuery

class CommunityGuidelinesRepository(private val client: d9.b_2) : UsernameRepository {
    override suspend fun submitUsername() {
        // Requests the community-guidelines consent record network-first. The empty lambda leaves
        // the result unused.
        ApolloFetcher.executeRequest(
            client.T(UserConsentRecordQuery(ConsentRecordType.COMMUNITY_GUIDELINES)), {},
            Unit,
            l9.h_2.NetworkFirst
        )
    }
}
