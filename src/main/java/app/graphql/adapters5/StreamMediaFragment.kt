/*
 * Holds a stream's media data: an integer duration, a media type, a url and an optional image url.
 */
package app.graphql.adapters5

import app.model3.StreamMediaType
import com.apollographql.apollo3.api.Fragment

data class StreamMediaFragment(
    val duration: Int,
    val type: StreamMediaType,
    val url: String,
    val imageUrl: String?,
) : Fragment.Data
