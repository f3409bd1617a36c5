package app.graphql.adapters5

import f9.Fragment

/**
 * Only isNewUser is nullable; token and refreshToken are always present.
 */
data class AccessTokenFragment(
    val token: String,
    val refreshToken: String,
    val isNewUser: Boolean?,
) : Fragment.Data
