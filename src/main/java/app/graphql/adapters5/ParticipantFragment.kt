package app.graphql.adapters5

import f9.c0_2

/**
 * username and picture may be null; a present picture always has a thumbnailUrl
 */
data class ParticipantFragment(
    val id: String,
    val displayName: String,
    val username: String?,
    val picture: Picture?
): c0_2.a_2 {
    data class Picture(
        val thumbnailUrl: String
    )
}
