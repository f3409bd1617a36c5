/*
 * Defines an Apollo GraphQL query for a home feed that fetches three things in one request: a
 * regional promotion, a recall list of episodes and a page of personalised discovery cards. The
 * query object carries two variables, limit and cursor. It gives Apollo the document text, a fixed
 * id, a variable writer and a response adapter. The nested classes mirror the selection set: each
 * selected object becomes a class, and polymorphic lists carry __typename plus one nullable field
 * per inline fragment. Named fragment spreads are held in Fragments wrappers, and every class
 * writes its own equals, hashCode and toString instead of being a data class.
 */
package app.homefeed3

import app.graphql.adapters5.EpisodeBase
import app.graphql.adapters5.HomeFeedCardBase
import app.graphql.adapters5.NewsEpisodeBase
import app.graphql.adapters5.PodcastFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import graphql.DiscoverySelections
import graphql.adapters.HomeFeedAdapter
import graphql.adapters.ShowsQueryVariablesAdapter
import app.graphql.write

/**
 * limit maps to the non-null $limit: Int! variable. cursor is wrapped in Optional, so the variable
 * can be left out rather than sent as null, matching the nullable $cursor: String.
 */
class HomeFeedQuery(
  val limit: Int,
  val cursor: Optional<String?>
) : Query<HomeFeedQuery.Data> {
  /**
   * Returns a fixed identifier that does not depend on limit or cursor, so every instance of this
   * query reports the same id.
   */
  override fun id(): String = "3c78098bb58a516767791187a823c918494e79ecd02e947f6f743452ac718a9d"

  override fun name(): String = "HomeFeedQuery"

  /**
   * Delegates writing the variables to ShowsQueryVariablesAdapter, passing this query itself as
   * the value to serialize.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ShowsQueryVariablesAdapter.write(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps HomeFeedAdapter so that the top-level response is read as a JSON object and
   * produces a Data instance.
   */
  override fun adapter(): Adapter<Data> = HomeFeedAdapter.obj()

  /**
   * Builds the document text on each call through the companion, rather than caching it in a
   * field.
   */
  override fun document(): String = getQueryText()

  /**
   * Describes the root "data" field with the selections from DiscoverySelections; Apollo's
   * normalized cache uses this tree, so it must stay in step with the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", app.model3.Query.query)
      .selections(DiscoverySelections.INSTANCE.selections)
      .build()

  override fun toString(): String = "HomeFeedQuery(limit=$limit, cursor=$cursor)"

  /**
   * Combines both variables with the usual 31 multiplier. For example, limit 20 gives 20, and the
   * result then becomes 620 plus the cursor's hash.
   */
  override fun hashCode(): Int {
    var result = limit.hashCode()
    result = 31 * result + cursor.hashCode()
    return result
  }

  /**
   * Two queries are equal only when limit and cursor both match, which agrees with hashCode, so
   * queries can be used as map or set keys.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HomeFeedQuery) return false
    if (limit != other.limit) return false
    if (cursor != other.cursor) return false
    return true
  }

  companion object {
    // Full GraphQL document, including the fragments it spreads
    fun getQueryText(): String {
        // The dollar signs are escaped so Kotlin does not treat $limit and $cursor as string
        // templates. AudiobookGraphqlFragment is defined here too, because HomeFeedCardBase
        // spreads it, and the document must carry every fragment it uses, even indirectly.
        return "query HomeFeedQuery(\$limit: Int!, \$cursor: String) { promotionByRegion { title description bannerArtworkUrl colorTheme backgroundColor podcast { __typename ...PodcastFragment } } recall { items { __typename ... on NewEpisodeForYou { podcastEpisode { __typename ...EpisodeBase image { mainColor } } } ... on NewsEpisode { __typename ...NewsEpisodeBase episode { image { mainColor } } } } } personalisedDiscovery(limit: \$limit, cursor: \$cursor) { nextCursor cards { __typename ... on PersonalisedDiscoveryContentCard { __typename ...HomeFeedCardBase } } } }  fragment PodcastFragment on Podcast { authorName userStats { isFollowing } followerCount description podcastType id title images { coverImageUrl mainColor } featuresStatus { badge } podcastSource: source isNews hasVideo }  fragment EpisodeBase on PodcastEpisode { accessLevel artist description datetime id imageUrl podcastName title thumbnailUrl podcastId ratingScore { score total } premiumBadge evergreen isMarkedAsPlayed streamMedia { duration id imageUrl type url } introDuration userProgress { listenTime lastListenDatetime } image { url } thumbnailUrl }  fragment NewsEpisodeBase on NewsEpisode { episode { __typename ...EpisodeBase } segments { articleTitle articleUrl id imageUrl timestamp title duration } }  fragment AudiobookGraphqlFragment on Audiobook { audiobookAudio: audio { url hlsUrl duration } audiobookId: id audiobookUserState: userState { isAddedToLibrary userProgress { progress listenTime lastListenDatetime } } audiobookTitle: title audiobookCoverImage: coverImage { url mainColor } audiobookArtworkImage: artworkImage { url } audiobookAuthorNames: authorNames audiobookDescription: description audiobookAccessLevel: accessLevel }  fragment HomeFeedCardBase on PersonalisedDiscoveryContentCard { cardName contextType contextText renderingStyle title description backgroundColor colorTheme curated itemsCount metadataTrackingId assets { __typename ... on CardImageAsset { index mainColor url } } contextResource { __typename ... on Audiobook { id title } ... on Podcast { id title } ... on PodcastEpisode { id title podcastId } } items { __typename ... on PodcastEpisode { __typename ...EpisodeBase image { mainColor } episodeCategories: categories { id localizedTitle } isBookmarked } ... on Audiobook { __typename ...AudiobookGraphqlFragment coverImage { url mainColor imageSize { width height } } audiobookCategories: categories { id localizedTitle } sticker { trending } } ... on Podcast { __typename ...PodcastFragment podcastCategories: categories { id localizedTitle } podcastType sticker { trending } } } }"
    }
  }

  /**
   * Root of the response. promotionByRegion is nullable, as in the schema selection, while recall
   * and personalisedDiscovery must always be present for Data to be built.
   */
  class Data(
    val promotionByRegion: PromotionByRegion?,
    val recall: Recall,
    val personalisedDiscovery: PersonalisedDiscovery
  ) : Query.Data {
    override fun toString(): String = "Data(promotionByRegion=$promotionByRegion, recall=$recall, personalisedDiscovery=$personalisedDiscovery)"

    override fun hashCode(): Int {
      // A missing promotion contributes 0. Writing result * 31 is the same as 31 * result, so the
      // order of terms matches the other hashCode methods.
      var result = promotionByRegion?.  hashCode() ?: 0
      result = result * 31 + recall.hashCode()
      result = 31 * result + personalisedDiscovery.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (promotionByRegion != other.promotionByRegion) return false
      if (recall != other.recall) return false
      if (personalisedDiscovery != other.personalisedDiscovery) return false
      return true
    }
  }

  /**
   * Holds the five scalar promotion fields as non-null strings. The attached podcast is optional
   * and carries only the PodcastFragment spread.
   */
  class PromotionByRegion(
    val title: String,
    val description: String,
    val bannerArtworkUrl: String,
    val colorTheme: String,
    val backgroundColor: String,
    val podcast: Podcast?
  ) {
    override fun toString(): String = "PromotionByRegion(title=$title, description=$description, bannerArtworkUrl=$bannerArtworkUrl, colorTheme=$colorTheme, backgroundColor=$backgroundColor, podcast=$podcast)"

    override fun hashCode(): Int {
      var result = title.hashCode()
      result = 31 * result + description.hashCode()
      result = 31 * result + bannerArtworkUrl.hashCode()
      result = 31 * result + colorTheme.hashCode()
      result = 31 * result + backgroundColor.hashCode()
      // A null podcast hashes as 0, so a promotion without a podcast still has a stable hash.
      result = 31 * result + (podcast?.  hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PromotionByRegion) return false
      if (title != other.title) return false
      if (description != other.description) return false
      if (bannerArtworkUrl != other.bannerArtworkUrl) return false
      if (colorTheme != other.colorTheme) return false
      if (backgroundColor != other.backgroundColor) return false
      if (podcast != other.podcast) return false
      return true
    }
  }

  /**
   * Wraps a podcast selected only through a fragment spread: __typename plus the spread's data in
   * Fragments.
   */
  class Podcast(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun toString(): String = "Podcast(__typename=$__typename, fragments=$fragments)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Podcast) return false
      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    /**
     * Holds the PodcastFragment spread as its own typed object, so code that works with
     * PodcastFragment can take it directly.
     */
    class Fragments(
      val podcastFragment: PodcastFragment
    ) {
      override fun toString(): String = "Fragments(podcastFragment=$podcastFragment)"

      override fun hashCode(): Int = podcastFragment.hashCode()

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (podcastFragment != other.podcastFragment) return false
        return true
      }
    }
  }

  /**
   * items keeps the order of the response list; equality and hashing follow List semantics, so
   * both order and contents matter.
   */
  class Recall(
    val items: List<Item>
  ) {
    override fun toString(): String = "Recall(items=$items)"

    override fun hashCode(): Int = items.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Recall) return false
      if (items != other.items) return false
      return true
    }
  }

  /**
   * One recall entry of a polymorphic type. __typename names its concrete type, and each as* field
   * holds data for one inline fragment. Both are nullable because an entry can match
   * NewEpisodeForYou, NewsEpisode or neither.
   */
  class Item(
    val __typename: String,
    val asNewEpisodeForYou: AsNewEpisodeForYou?,
    val asNewsEpisode: AsNewsEpisode?
  ) {
    override fun toString(): String = "Item(__typename=$__typename, asNewEpisodeForYou=$asNewEpisodeForYou, asNewsEpisode=$asNewsEpisode)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (asNewEpisodeForYou?.  hashCode() ?: 0)
      result = 31 * result + (asNewsEpisode?.  hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Item) return false
      if (__typename != other.__typename) return false
      if (asNewEpisodeForYou != other.asNewEpisodeForYou) return false
      if (asNewsEpisode != other.asNewsEpisode) return false
      return true
    }
  }

  /**
   * Data for the NewEpisodeForYou inline fragment, which holds exactly one non-null
   * podcastEpisode.
   */
  class AsNewEpisodeForYou(
    val __typename: String,
    val podcastEpisode: PodcastEpisode
  ) {
    override fun toString(): String = "AsNewEpisodeForYou(__typename=$__typename, podcastEpisode=$podcastEpisode)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + podcastEpisode.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsNewEpisodeForYou) return false
      if (__typename != other.__typename) return false
      if (podcastEpisode != other.podcastEpisode) return false
      return true
    }
  }

  /**
   * Combines the EpisodeBase spread with an extra image { mainColor } selection. EpisodeBase also
   * selects image { url }, but Image here holds only the mainColor requested at this level.
   */
  class PodcastEpisode(
    val __typename: String,
    val image: Image,
    val fragments: Fragments
  ) {
    override fun toString(): String = "PodcastEpisode(__typename=$__typename, image=$image, fragments=$fragments)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + image.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PodcastEpisode) return false
      if (__typename != other.__typename) return false
      if (image != other.image) return false
      if (fragments != other.fragments) return false
      return true
    }

    /**
     * Holds the EpisodeBase spread from the recall path only; each Fragments class is nested in
     * its owner, so the same name does not clash.
     */
    class Fragments(
      val episodeBase: EpisodeBase
    ) {
      override fun toString(): String = "Fragments(episodeBase=$episodeBase)"

      override fun hashCode(): Int = episodeBase.hashCode()

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (episodeBase != other.episodeBase) return false
        return true
      }
    }
  }

  /**
   * mainColor is nullable, so an image may arrive without a colour.
   */
  class Image(
    val mainColor: String?
  ) {
    override fun toString(): String = "Image(mainColor=$mainColor)"

    /**
     * Hashes a null colour as 0, matching the null-safe comparison in equals.
     */
    override fun hashCode(): Int = mainColor?.  hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Image) return false
      if (mainColor != other.mainColor) return false
      return true
    }
  }

  /**
   * Data for the NewsEpisode inline fragment. It holds the NewsEpisodeBase spread in Fragments and
   * a separately selected, nullable episode carrying only its image colour.
   */
  class AsNewsEpisode(
    val __typename: String,
    val episode: Episode?,
    val fragments: Fragments
  ) {
    override fun toString(): String = "AsNewsEpisode(__typename=$__typename, episode=$episode, fragments=$fragments)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (episode?.  hashCode() ?: 0)
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsNewsEpisode) return false
      if (__typename != other.__typename) return false
      if (episode != other.episode) return false
      if (fragments != other.fragments) return false
      return true
    }

    /**
     * Holds the NewsEpisodeBase spread, which contains the full episode and segments; episode on
     * the owning class exposes only the extra image colour.
     */
    class Fragments(
      val newsEpisodeBase: NewsEpisodeBase
    ) {
      override fun toString(): String = "Fragments(newsEpisodeBase=$newsEpisodeBase)"

      override fun hashCode(): Int = newsEpisodeBase.hashCode()

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (newsEpisodeBase != other.newsEpisodeBase) return false
        return true
      }
    }
  }

  /**
   * Carries just the image selected under NewsEpisode.episode; the episode's other fields are
   * reached through the NewsEpisodeBase fragment.
   */
  class Episode(
    val image: Image1
  ) {
    override fun toString(): String = "Episode(image=$image)"

    override fun hashCode(): Int = image.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Episode) return false
      if (image != other.image) return false
      return true
    }
  }

  /**
   * Same shape as Image but kept as a separate class because it comes from a different path in the
   * response. Image and Image1 never compare equal, since each equals checks its own type.
   */
  class Image1(
    val mainColor: String?
  ) {
    override fun toString(): String = "Image1(mainColor=$mainColor)"

    override fun hashCode(): Int = mainColor?.  hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Image1) return false
      if (mainColor != other.mainColor) return false
      return true
    }
  }

  /**
   * One page of discovery cards. nextCursor has the same String type as the cursor variable, so it
   * can be wrapped in Optional and passed to a new HomeFeedQuery.
   */
  class PersonalisedDiscovery(
    val nextCursor: String?,
    val cards: List<Card>
  ) {
    override fun toString(): String = "PersonalisedDiscovery(nextCursor=$nextCursor, cards=$cards)"

    override fun hashCode(): Int {
      // A null nextCursor hashes as 0 before the cards list is mixed in.
      var result = nextCursor?.  hashCode() ?: 0
      result = 31 * result + cards.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PersonalisedDiscovery) return false
      if (nextCursor != other.nextCursor) return false
      if (cards != other.cards) return false
      return true
    }
  }

  /**
   * A discovery card of a polymorphic type. Only PersonalisedDiscoveryContentCard has an inline
   * fragment, so a card of any other type keeps just __typename.
   */
  class Card(
    val __typename: String,
    val asPersonalisedDiscoveryContentCard: AsPersonalisedDiscoveryContentCard?
  ) {
    override fun toString(): String = "Card(__typename=$__typename, asPersonalisedDiscoveryContentCard=$asPersonalisedDiscoveryContentCard)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (asPersonalisedDiscoveryContentCard?.  hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Card) return false
      if (__typename != other.__typename) return false
      if (asPersonalisedDiscoveryContentCard != other.asPersonalisedDiscoveryContentCard) return false
      return true
    }
  }

  /**
   * Data for the content-card inline fragment, which is made up entirely of the HomeFeedCardBase
   * spread.
   */
  class AsPersonalisedDiscoveryContentCard(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun toString(): String = "AsPersonalisedDiscoveryContentCard(__typename=$__typename, fragments=$fragments)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsPersonalisedDiscoveryContentCard) return false
      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    /**
     * Holds the HomeFeedCardBase spread, which covers the card's metadata, assets, context
     * resource and its own polymorphic items.
     */
    class Fragments(
      val homeFeedCardBase: HomeFeedCardBase
    ) {
      override fun toString(): String = "Fragments(homeFeedCardBase=$homeFeedCardBase)"

      override fun hashCode(): Int = homeFeedCardBase.hashCode()

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (homeFeedCardBase != other.homeFeedCardBase) return false
        return true
      }
    }
  }
}
