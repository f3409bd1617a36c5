/*
 * Holds the token pair and the optional new-user flag from a GraphQL fragment.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Fragment

data class AccessTokenFragment(
    val token: String,
    val refreshToken: String,
    val isNewUser: Boolean?,
) : Fragment.Data
