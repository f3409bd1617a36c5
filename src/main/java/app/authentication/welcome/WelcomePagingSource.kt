/*
 * Queries welcome images by page number through Apollo and maps each response to a flat list of
 * item labels, returned as a flow from the use-case entry point.
 */
package app.authentication.welcome

import app.di.AuthenticationWelcomeImagesQuery
import com.apollographql.apollo3.ApolloClient
import app.result.mapResult
import app.usecase2.UseCaseBase
import kotlinx.coroutines.flow.Flow

class WelcomePagingSource(
    private val client: ApolloClient,
) : UseCaseBase<Int, List<String>>() {

    override fun doInvoke(param: Int): Flow<List<String>> = flowLoadPage(param)

    // Collects the labels of all featured items; falls back to an empty list.
    protected fun flowLoadPage(param: Int): Flow<List<String>> =
        client.query(AuthenticationWelcomeImagesQuery(param))
            .mapResult({ it.items.flatMap { item -> item.items.mapNotNull { i -> i.labelOf() } } }, emptyList())

    /**
     * Takes the label from the first non-null typed variant, checked as audiobook, podcast, then
     * episode; any other item type yields null, which mapNotNull drops.
     */
    private fun AuthenticationWelcomeImagesQuery.Item.labelOf(): String? = when {
        asAudiobook != null -> asAudiobook.book.label
        asPodcast != null -> asPodcast.book.label
        asPodcastEpisode != null -> asPodcastEpisode.label
        else -> null
    }
}
