/*
 * Defines a GraphQL query that loads three library lists in one request: followed podcasts,
 * audiobooks in the user's library and bookmarked episodes. limit and offset are sent as variables
 * through PageInputAdapter.write. The response is parsed into Data by LibraryContentAdapter, and
 * rootField gives the root selections from LibrarySelections. Only the followed-podcast and
 * audiobook fields take the paging arguments. The bookmarked-episode field is requested with no
 * arguments, so the same page values do not apply to it. Equality and hashing depend only on limit
 * and offset.
 */
package app.car2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter3.LibraryContentAdapter
import app.graphql.adapter3.PageInputAdapter
import app.graphql.adapters5.AudiobookFragment
import app.graphql.adapters5.CarPodcastEpisodeGraphqlFragment
import app.graphql.selections.LibrarySelections
import app.model3.PodcastType
import app.graphql.write

/**
 * The constructor order is limit then offset, while podcastsFollowed in the document receives
 * offset first; the order of named GraphQL arguments does not matter.
 */
class CarSecondTabQuery(val limit: Int, val offset: Int) : Query<CarSecondTabQuery.Data> {
  override fun adapter(): Adapter<Data> = LibraryContentAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes $limit and $offset, the only two variables DOCUMENT declares.
    PageInputAdapter.write(writer, customScalarAdapters, this)
  }

  override fun document(): String = DOCUMENT

  override fun rootField(): CompiledField =
    CompiledField.Builder("data", app.model3.Query.query)
    .selections(
      LibrarySelections.INSTANCE.libraryFields
    )
      .build()

  /**
   * Two instances are equal exactly when both paging values match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CarSecondTabQuery) return false

    if (this.limit != other.limit) return false
    if (this.offset != other.offset) return false
    return true
  }

  /**
   * Int.hashCode returns the value itself, so limit 20 with offset 0 gives 31 * 20 + 0 = 620.
   */
  override fun hashCode(): Int {
    var result = limit.hashCode()
    result = 31 * result + offset.hashCode()
    return result
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun toString(): String = "CarSecondTabQuery(limit=$limit, offset=$offset)"

  
  /**
   * Each list allows null elements, so consumers must filter or handle null entries in every one
   * of them.
   */
  data class Data(
    val followedPodcasts: List<FollowedPodcast?>,
    val addedAudiobooks: List<AddedAudiobook?>,
    val savedEpisodes: List<SavedEpisode?>,
  ) : Query.Data
  
  /**
   * Selected inline rather than through a fragment; podcastType is the only field here that may
   * come back null.
   */
  data class FollowedPodcast(
      val id: String,
      val title: String,
      val coverImageUrl: String,
      val podcastType: PodcastType?,
  )
  
  /**
   * Holds the __typename and the AudiobookGraphqlFragment data. In Kotlin the fragment's type is
   * AudiobookFragment, while its property keeps the GraphQL fragment name.
   */
  data class AddedAudiobook(
    val __typename: String,
    val fragments: Fragments,
  ) {
      data class Fragments(
        val audiobookGraphqlFragment: AudiobookFragment,
      )
  }
  
  /**
   * Uses the same episode fragment as CarPodcastEpisodesByIdQuery, so both queries parse episodes
   * into the same CarPodcastEpisodeGraphqlFragment shape.
   */
  data class SavedEpisode(
    val __typename: String,
    val fragments: Fragments,
  ) {
      data class Fragments(
        val carPodcastEpisodeGraphqlFragment: CarPodcastEpisodeGraphqlFragment,
      )
  }

    companion object {
        const val OPERATION_ID: String = "da4521b5120300c49f905cf30f3339179c15bb1ad39160089d6e4d1cbfb1ff54"
        const val OPERATION_NAME: String = "CarSecondTabQuery"

        /**
         * Rebuilt on each access and holds all three fragment definitions, because both spreads
         * need them and CarPodcastEpisodeGraphqlFragment in turn spreads
         * PodcastEpisodeGraphqlFragment.
         */
        val DOCUMENT: String
            get() = "query CarSecondTabQuery(${'$'}limit: Int!, ${'$'}offset: Int!) { followedPodcasts: podcastsFollowed(offset: ${'$'}offset, limit: ${'$'}limit) { id title coverImageUrl podcastType } addedAudiobooks: audiobooksUserLibrary(limit: ${'$'}limit, offset: ${'$'}offset) { __typename ...AudiobookGraphqlFragment } savedEpisodes: podcastEpisodesBookmarked { __typename ...CarPodcastEpisodeGraphqlFragment } }  fragment AudiobookGraphqlFragment on Audiobook { audiobookAudio: audio { url hlsUrl duration } audiobookId: id audiobookUserState: userState { isAddedToLibrary userProgress { progress listenTime lastListenDatetime } } audiobookTitle: title audiobookCoverImage: coverImage { url mainColor } audiobookArtworkImage: artworkImage { url } audiobookAuthorNames: authorNames audiobookDescription: description audiobookAccessLevel: accessLevel }  fragment PodcastEpisodeGraphqlFragment on PodcastEpisode { episodeId: id episodeImageUrl: imageUrl episodeTitle: title episodeArtist: artist episodePodcastId: podcastId episodeStreamMedia: streamMedia { duration imageUrl type url } episodeAudio: audio { url hlsUrl duration } episodeUserProgress: userProgress { progress listenTime lastListenDatetime } episodeThumbnailUrl: thumbnailUrl episodeIntroDuration: introDuration episodeDescription: description episodeDatetime: datetime episodeEvergreen: evergreen episodePodcastName: podcastName episodeAccessLevel: accessLevel episodePremiumBadge: premiumBadge }  fragment CarPodcastEpisodeGraphqlFragment on PodcastEpisode { __typename isNew ...PodcastEpisodeGraphqlFragment }"
    }
}
