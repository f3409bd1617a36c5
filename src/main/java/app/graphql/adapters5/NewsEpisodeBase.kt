/*
 * Holds a news episode fragment result: an optional nested episode and its list of article
 * segments. The episode reaches the shared EpisodeBase data through a __typename plus a Fragments
 * holder, the shape Apollo uses when a fragment is spread inside a selection. Every type compares
 * and hashes field by field. Outer equality delegates to nested equals and to element-wise list
 * equality.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Fragment

/**
 * episode may be null. segments is required but may be empty.
 */
class NewsEpisodeBase(
    val episode: Episode?,
    val segments: List<Segment>,
) : Fragment.Data {
    /**
     * Each segment links one article. timestamp and duration are plain Ints whose units this code
     * does not fix.
     */
    class Segment(
        val articleTitle: String,
        val articleUrl: String,
        val id: String,
        val imageUrl: String,
        val timestamp: Int,
        val title: String,
        val duration: Int,
    ) {
        /**
         * Checks the seven fields in declaration order, returning false at the first difference.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Segment) return false
            if (articleTitle != other.articleTitle) return false
            if (articleUrl != other.articleUrl) return false
            if (id != other.id) return false
            if (imageUrl != other.imageUrl) return false
            if (timestamp != other.timestamp) return false
            if (title != other.title) return false
            if (duration != other.duration) return false
            return true
        }

        /**
         * Hashes the same seven fields in the same order as equals, so equal segments hash alike.
         */
        override fun hashCode(): Int {
            var result = articleTitle.hashCode()
            result = 31 * result + articleUrl.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + imageUrl.hashCode()
            result = 31 * result + timestamp.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + duration.hashCode()
            return result
        }

        override fun toString(): String {
            return "Segment(articleTitle=$articleTitle, articleUrl=$articleUrl, id=$id, imageUrl=$imageUrl, timestamp=$timestamp, title=$title, duration=$duration)"
        }
    }

    /**
     * __typename takes part in equality, so two episodes with the same EpisodeBase but different
     * type names are unequal.
     */
    class Episode(
        val __typename: String,
        val fragments: Fragments,
    ) {
        /**
         * Wraps the spread EpisodeBase, and its hash is exactly episodeBase's hash.
         */
        class Fragments(
            val episodeBase: EpisodeBase,
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false
                if (episodeBase != other.episodeBase) return false
                return true
            }

            override fun hashCode(): Int {
                return episodeBase.hashCode()
            }

            override fun toString(): String {
                return "Fragments(episodeBase=$episodeBase)"
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Episode) return false
            if (__typename != other.__typename) return false
            if (fragments != other.fragments) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "Episode(__typename=$__typename, fragments=$fragments)"
        }
    }

    /**
     * segments compare element-wise and in order, so reordering the segments breaks equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsEpisodeBase) return false
        if (episode != other.episode) return false
        if (segments != other.segments) return false
        return true
    }

    /**
     * A null episode contributes 0, so a result with no episode and no segments hashes to 31 * 0 +
     * 1 = 1, the hash of an empty list.
     */
    override fun hashCode(): Int {
        var result = episode.hashCode()
        result = 31 * result + segments.hashCode()
        return result
    }

    override fun toString(): String {
        return "NewsEpisodeBase(episode=$episode, segments=$segments)"
    }
}
