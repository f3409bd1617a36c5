/*
 * Describes one GraphQL read that fetches, with one shared limit and offset, a page of episodes to
 * continue, a page of new episodes from followed podcasts and a group of recommended playlists,
 * and holds its typed result. A CarFirstTabQuery instance supplies the operation text, name, id
 * and root selections, writes its two variables through PagingInputAdapter, and returns
 * HomeFeedAdapter wrapped by obj() as the adapter that reads Data. Data splits into
 * ContinueEpisode, NewEpisode and RecommendedItem lists. A recommended item may open into
 * AsUnifiedPlaylist, whose Items hold a podcast, an audiobook or an episode. Each value class
 * defines equality, hashing and text from its fields in declaration order.
 */
package app.car2

import app.graphql.adapter3.HomeFeedAdapter
import app.graphql.adapter3.PagingInputAdapter
import app.graphql.adapters5.AudiobookFragment
import app.graphql.adapters5.CarPodcastEpisodeGraphqlFragment
import app.graphql.selections.HomeSelections
import app.model3.PodcastType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.writeValue

/**
 * limit and offset are not checked here, and both feed every paged field in document(), so one
 * instance pages continueEpisodes and newEpisodes together. Two queries with equal limit and
 * offset are equal.
 */
data class CarFirstTabQuery(
  val limit: Int,
  val offset: Int,
) : Query<CarFirstTabQuery.Data> {
  /**
   * Delegates to the companion so the text is available without an instance. The result is the
   * same for any limit and offset, because those travel separately as variables.
   */
  override fun document(): String = Companion.document()

  /**
   * A fixed identifier string that is the same for every limit and offset.
   */
  override fun id(): String
      = "66558867ab071f6c9493a275196298825cc680133dedb1e71c464d742276a4cf"

  /**
   * Matches the operation name written after the query keyword in document().
   */
  override fun name(): String = "CarFirstTabQuery"

  /**
   * The selections are not built here but taken from HomeSelections.INSTANCE.homeFields. The field
   * list that describes the response therefore lives outside this class, while the text that is
   * sent lives in document().
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", app.model3.Query.query)
      .selections(HomeSelections.INSTANCE.homeFields)
      .build()

  /**
   * obj() wraps HomeFeedAdapter so it reads a whole JSON object into Data. The data classes below
   * only hold values and do no parsing.
   */
  override fun adapter(): Adapter<Data>
      = HomeFeedAdapter.obj()

  /**
   * Passes the whole query to PagingInputAdapter so it can write limit and offset. Both are
   * declared Int! in document(), and GraphQL requires non-null variables to be supplied.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PagingInputAdapter.writeValue(writer, customScalarAdapters, this)
  }

  override fun toString(): String =
      "CarFirstTabQuery(limit=$limit, offset=$offset)"

  /**
   * The three lists follow the three aliased root fields of document(). None of them is nullable,
   * so an empty result has to be an empty list, not null.
   */
  data class Data(
    val continueEpisodes: List<ContinueEpisode>,
    val newEpisodes: List<NewEpisode>,
    val recommendedItems: List<RecommendedItem>,
  ) : Query.Data {
    /**
     * List equality is element-wise and depends on order, so the same episodes in a different
     * order make two Data values unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (this.continueEpisodes != other.continueEpisodes) return false
      if (this.newEpisodes != other.newEpisodes) return false
      if (this.recommendedItems != other.recommendedItems) return false
      return true
    }

    /**
     * Folds the three list hashes with multiplier 31 in field order, matching equals. For example,
     * hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
      var result = continueEpisodes.hashCode()
      result = 31 * result + newEpisodes.hashCode()
      result = 31 * result + recommendedItems.hashCode()
      return result
    }

    override fun toString(): String =
        "Data(continueEpisodes=$continueEpisodes, newEpisodes=$newEpisodes, recommendedItems=$recommendedItems)"
  }

  /**
   * asUnifiedPlaylist stands for the "... on UnifiedPlaylist" part of document(). Because it is
   * nullable, a value can carry only its __typename.
   */
  data class RecommendedItem(
    val __typename: String,
    val asUnifiedPlaylist: AsUnifiedPlaylist?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The !is check also rejects null, so equals(null) returns false without a separate test.
      if (other !is RecommendedItem) return false
      if (this.__typename != other.__typename) return false
      if (this.asUnifiedPlaylist != other.asUnifiedPlaylist) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // A null playlist contributes 0, so the hash is then __typename.hashCode() * 31.
      result = 31 * result + (asUnifiedPlaylist?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "RecommendedItem(__typename=$__typename, asUnifiedPlaylist=$asUnifiedPlaylist)"
  }

  /**
   * Comes from podcastEpisodesFollowed with onlyNew: true. Its whole payload is the spread
   * CarPodcastEpisodeGraphqlFragment, which is reached through fragments.
   */
  data class NewEpisode(
    val __typename: String,
    val fragments: NewEpisodeFragments,
  ) {
    /**
     * Holds the shared fragment object. NewEpisode, ContinueEpisode and AsPodcastEpisode each wrap
     * the same fragment type in their own holder class.
     */
    data class NewEpisodeFragments(
      val carPodcastEpisodeGraphqlFragment: CarPodcastEpisodeGraphqlFragment,
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewEpisodeFragments) return false
        if (this.carPodcastEpisodeGraphqlFragment !=
            other.carPodcastEpisodeGraphqlFragment) return false
        return true
      }

      override fun hashCode(): Int {
        var result = carPodcastEpisodeGraphqlFragment.hashCode()
        return result
      }

      /**
       * Prints "Fragments(" instead of the class name, so in text output the three episode holder
       * classes look alike.
       */
      override fun toString(): String =
          "Fragments(carPodcastEpisodeGraphqlFragment=$carPodcastEpisodeGraphqlFragment)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NewEpisode) return false
      if (this.__typename != other.__typename) return false
      if (this.fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String =
        "NewEpisode(__typename=$__typename, fragments=$fragments)"
  }

  /**
   * Comes from continueListenPodcastEpisodes with the same limit and offset as newEpisodes. It has
   * the same shape as NewEpisode but is a distinct type, and its equals checks for
   * ContinueEpisode, so it never equals a NewEpisode with the same fields.
   */
  data class ContinueEpisode(
    val __typename: String,
    val fragments: ContinueEpisodeFragments,
  ) {
    data class ContinueEpisodeFragments(
      val carPodcastEpisodeGraphqlFragment: CarPodcastEpisodeGraphqlFragment,
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContinueEpisodeFragments) return false
        if (this.carPodcastEpisodeGraphqlFragment !=
            other.carPodcastEpisodeGraphqlFragment) return false
        return true
      }

      override fun hashCode(): Int {
        var result = carPodcastEpisodeGraphqlFragment.hashCode()
        return result
      }

      override fun toString(): String =
          "Fragments(carPodcastEpisodeGraphqlFragment=$carPodcastEpisodeGraphqlFragment)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ContinueEpisode) return false
      if (this.__typename != other.__typename) return false
      if (this.fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String =
        "ContinueEpisode(__typename=$__typename, fragments=$fragments)"
  }

  /**
   * trackId and title are non-null. items is a list of Item, and each Item branches again on its
   * own __typename.
   */
  data class AsUnifiedPlaylist(
    val __typename: String,
    val trackId: String,
    val title: String,
    val items: List<Item>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsUnifiedPlaylist) return false
      if (this.__typename != other.__typename) return false
      if (this.trackId != other.trackId) return false
      if (this.title != other.title) return false
      // items is compared element by element, so two playlists with equal trackId and title but
      // different items are unequal.
      if (this.items != other.items) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + trackId.hashCode()
      result = 31 * result + title.hashCode()
      result = 31 * result + items.hashCode()
      return result
    }

    override fun toString(): String =
        "AsUnifiedPlaylist(__typename=$__typename, trackId=$trackId, title=$title, items=$items)"
  }

  /**
   * Each nullable field stands for one inline fragment in document(): Podcast, Audiobook or
   * PodcastEpisode. The class itself does not limit how many are set, so readers must check each
   * one for null.
   */
  data class Item(
    val __typename: String,
    val asPodcast: AsPodcast?,
    val asAudiobook: AsAudiobook?,
    val asPodcastEpisode: AsPodcastEpisode?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Item) return false
      if (this.__typename != other.__typename) return false
      if (this.asPodcast != other.asPodcast) return false
      if (this.asAudiobook != other.asAudiobook) return false
      if (this.asPodcastEpisode != other.asPodcastEpisode) return false
      return true
    }

    /**
     * With all three branches null, each adds 0 after a multiply, so the hash is
     * __typename.hashCode() * 29791, that is, times 31 cubed.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (asPodcast?.hashCode() ?: 0)
      result = 31 * result + (asAudiobook?.hashCode() ?: 0)
      result = 31 * result + (asPodcastEpisode?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "Item(__typename=$__typename, asPodcast=$asPodcast, asAudiobook=$asAudiobook, asPodcastEpisode=$asPodcastEpisode)"
  }

  /**
   * Unlike the other branches, the podcast fields are selected inline in document() rather than
   * through a fragment, so they sit directly on this class. Only podcastType may be null.
   */
  data class AsPodcast(
    val __typename: String,
    val id: String,
    val title: String,
    val coverImageUrl: String,
    val podcastType: PodcastType?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsPodcast) return false
      if (this.__typename != other.__typename) return false
      if (this.id != other.id) return false
      if (this.title != other.title) return false
      if (this.coverImageUrl != other.coverImageUrl) return false
      if (this.podcastType != other.podcastType) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + title.hashCode()
      result = 31 * result + coverImageUrl.hashCode()
      // A null podcastType contributes 0 to the last step.
      result = 31 * result + (podcastType?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "AsPodcast(__typename=$__typename, id=$id, title=$title, coverImageUrl=$coverImageUrl, podcastType=$podcastType)"
  }

  /**
   * The Audiobook branch repeats __typename before spreading AudiobookGraphqlFragment. That
   * fragment's fields reach this class through fragments.audiobookGraphqlFragment.
   */
  data class AsAudiobook(
    val __typename: String,
    val fragments: AudiobookFragments,
  ) {
    /**
     * The property is named after the AudiobookGraphqlFragment spread in document(), while its
     * type is AudiobookFragment.
     */
    data class AudiobookFragments(
      val audiobookGraphqlFragment: AudiobookFragment,
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudiobookFragments) return false
        if (this.audiobookGraphqlFragment != other.audiobookGraphqlFragment) return false
        return true
      }

      override fun hashCode(): Int {
        var result = audiobookGraphqlFragment.hashCode()
        return result
      }

      override fun toString(): String =
          "Fragments(audiobookGraphqlFragment=$audiobookGraphqlFragment)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsAudiobook) return false
      if (this.__typename != other.__typename) return false
      if (this.fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String =
        "AsAudiobook(__typename=$__typename, fragments=$fragments)"
  }

  /**
   * Episodes inside a playlist use the same CarPodcastEpisodeGraphqlFragment as the two root
   * episode lists, so one fragment type serves all three places.
   */
  data class AsPodcastEpisode(
    val __typename: String,
    val fragments: AsPodcastEpisodeFragments,
  ) {
    data class AsPodcastEpisodeFragments(
      val carPodcastEpisodeGraphqlFragment: CarPodcastEpisodeGraphqlFragment,
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AsPodcastEpisodeFragments) return false
        if (this.carPodcastEpisodeGraphqlFragment !=
            other.carPodcastEpisodeGraphqlFragment) return false
        return true
      }

      override fun hashCode(): Int {
        var result = carPodcastEpisodeGraphqlFragment.hashCode()
        return result
      }

      override fun toString(): String =
          "Fragments(carPodcastEpisodeGraphqlFragment=$carPodcastEpisodeGraphqlFragment)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsPodcastEpisode) return false
      if (this.__typename != other.__typename) return false
      if (this.fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String =
        "AsPodcastEpisode(__typename=$__typename, fragments=$fragments)"
  }

  /**
   * The text escapes each dollar sign as \$ so Kotlin keeps $limit and $offset as GraphQL
   * variables rather than treating them as string templates. Every fragment the query spreads is
   * appended after the operation, including PodcastEpisodeGraphqlFragment, which is reached only
   * through CarPodcastEpisodeGraphqlFragment. GraphQL rejects a spread whose fragment is not
   * defined in the same document.
   */
  companion object {
    /**
     * The operation text together with the fragments it uses, on one line.
     */
    fun document(): String = "query CarFirstTabQuery(\$limit: Int!, \$offset: Int!) { continueEpisodes: continueListenPodcastEpisodes(limit: \$limit, offset: \$offset) { __typename ...CarPodcastEpisodeGraphqlFragment } newEpisodes: podcastEpisodesFollowed(limit: \$limit, offset: \$offset, onlyNew: true) { __typename ...CarPodcastEpisodeGraphqlFragment } recommendedItems: playlistUserHomeGroup { __typename ... on UnifiedPlaylist { trackId title items { __typename ... on Podcast { id title coverImageUrl podcastType } ... on Audiobook { __typename ...AudiobookGraphqlFragment } ... on PodcastEpisode { __typename ...CarPodcastEpisodeGraphqlFragment } } } } }  fragment PodcastEpisodeGraphqlFragment on PodcastEpisode { episodeId: id episodeImageUrl: imageUrl episodeTitle: title episodeArtist: artist episodePodcastId: podcastId episodeStreamMedia: streamMedia { duration imageUrl type url } episodeAudio: audio { url hlsUrl duration } episodeUserProgress: userProgress { progress listenTime lastListenDatetime } episodeThumbnailUrl: thumbnailUrl episodeIntroDuration: introDuration episodeDescription: description episodeDatetime: datetime episodeEvergreen: evergreen episodePodcastName: podcastName episodeAccessLevel: accessLevel episodePremiumBadge: premiumBadge }  fragment CarPodcastEpisodeGraphqlFragment on PodcastEpisode { __typename isNew ...PodcastEpisodeGraphqlFragment }  fragment AudiobookGraphqlFragment on Audiobook { audiobookAudio: audio { url hlsUrl duration } audiobookId: id audiobookUserState: userState { isAddedToLibrary userProgress { progress listenTime lastListenDatetime } } audiobookTitle: title audiobookCoverImage: coverImage { url mainColor } audiobookArtworkImage: artworkImage { url } audiobookAuthorNames: authorNames audiobookDescription: description audiobookAccessLevel: accessLevel }"
  }
}
