/*
 * Holds a participant's id and display name, plus an optional username and thumbnail picture.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Fragment

data class ParticipantFragment(
    val id: String,
    val displayName: String,
    val username: String?,
    val picture: Picture?
): Fragment.Data {
    data class Picture(
        val thumbnailUrl: String
    )
}
