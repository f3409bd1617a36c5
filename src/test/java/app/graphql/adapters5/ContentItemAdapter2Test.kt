/*
 * Parses home feed card JSON through ContentItemAdapter2 and checks that __typename selects
 * exactly one branch, leaving the others null.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.obj
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ContentItemAdapter2Test {
    /**
     * obj(true) buffers the whole object before parsing, so the order of fields in the JSON does
     * not matter.
     */
    private fun read(json: String) = ContentItemAdapter2.obj(true)
        .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

    @Test
    fun typenamePicksTheMatchingBranchOnly() {
        val episode = read("""{"__typename":"PodcastEpisode","id":"e1","title":"T","podcastId":"p1"}""")
        assertEquals(HomeFeedCardBase.AsPodcastEpisode("PodcastEpisode", "e1", "T", "p1"), episode.asPodcastEpisode)
        assertNull(episode.asPodcast)
        assertNull(episode.asAudiobook)

        val podcast = read("""{"__typename":"Podcast","id":"p1","title":"Show"}""")
        assertEquals(HomeFeedCardBase.AsPodcast("Podcast", "p1", "Show"), podcast.asPodcast)
        assertNull(podcast.asPodcastEpisode)
    }
}
