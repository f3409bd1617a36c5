/*
 * Describes one GraphQL read of the player queue for a given queue type, with optional paging
 * through offset and limit. The data classes mirror the selection set in queryText. Each queue
 * item holds a polymorphic entry that resolves to a podcast episode, an audiobook or neither.
 * Strategies may carry an intro stream. Variables are written by PageInputAdapter, and the
 * response is read back through PlayerQueueAdapter.
 */
package app.queue2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters5.AudiobookFragment
import app.graphql.adapters5.PodcastEpisodeGraphqlFragment
import app.graphql.adapters5.StreamMediaFragment
import app.adapters2.PageInputAdapter
import app.adapters2.PlayerQueueAdapter
import app.queue3.PlayerQueueQuery
import app.model3.QueueType

/**
 * In the query text, type is declared non-null while offset and limit may be null, which is why
 * only these two are wrapped in Optional.
 */
data class GetPlayerQueueQuery(
	val type: QueueType,
	val offset: Optional<Int?>,
	val limit: Optional<Int?>,
) : Query<GetPlayerQueueQuery.Data> {
	override fun name(): String {
		return "GetPlayerQueueQuery"
	}

	override fun document(): String {
		return queryText
	}

	override fun id(): String {
		// A fixed identifier for this operation, returned separately from the full query text that
		// document() supplies.
		return "58290d0635bf28f0880f19dcc1c767c0e6cacfdfce50b077ef64c36063a6e0b0"
	}

	/**
	 * The root field is named "data", and its selections come from PlayerQueueQuery.INSTANCE, not
	 * from parsing queryText.
	 */
	override fun rootField(): CompiledField = CompiledField.Builder("data",
			app.model3.Query.query).selections(PlayerQueueQuery.INSTANCE.fields).build()

	/**
	 * obj() wraps the adapter so that it reads and writes the enclosing JSON object around the
	 * Data fields.
	 */
	override fun adapter(): Adapter<Data> = PlayerQueueAdapter.obj()

	/**
	 * Passes the whole query instance so that the adapter can write type, offset and limit as
	 * variables.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = PageInputAdapter.toJson(writer, customScalarAdapters, this)

	data class Data(val playerQueue: PlayerQueue) : Query.Data

	data class PlayerQueue(
		val id: String,
		val lastUpdatedOn: String,
		val type: QueueType,
		val items: List<Item>,
		val strategies: List<Strategy>,
	)

	data class Item(
		val id: String,
		val position: Double,
		val origin: String?,
		val item: Item1?,
	)

	data class Strategy(
		val name: String,
		val intro: Intro?,
	)

	/**
	 * The __typename field decides which branch is filled. A PodcastEpisode fills
	 * asPodcastEpisode, an Audiobook fills asAudiobook, and any other type leaves both null.
	 */
	data class Item1(
		val __typename: String,
		val asPodcastEpisode: AsPodcastEpisode?,
		val asAudiobook: AsAudiobook?,
	)

	data class AsPodcastEpisode(val __typename: String, val fragments: Fragments) {
		data class Fragments(val podcastEpisodeGraphqlFragment: PodcastEpisodeGraphqlFragment)
	}

	data class AsAudiobook(val __typename: String, val fragments: Fragments) {
		data class Fragments(val audiobookGraphqlFragment: AudiobookFragment)
	}

	data class Intro(val streamMedia: StreamMedia)

	data class StreamMedia(val __typename: String, val fragments: Fragments) {
		data class Fragments(val streamMediaFragment: StreamMediaFragment)
	}

	companion object {
		/**
		 * A getter that rebuilds the string on each access. The three fragment definitions are
		 * appended after the operation, and their aliased field names, such as episodeId for id,
		 * are the keys the response carries.
		 */
		val queryText: String
			get() = "query GetPlayerQueueQuery(\$type: QueueType!, \$offset: Int, \$limit: Int) { playerQueue(type: \$type, offset: \$offset, limit: \$limit) { id lastUpdatedOn type items { id position origin item { __typename ... on PodcastEpisode { __typename ...PodcastEpisodeGraphqlFragment } ... on Audiobook { __typename ...AudiobookGraphqlFragment } } } strategies { name intro { streamMedia { __typename ...StreamMediaFragment } } } } }  fragment PodcastEpisodeGraphqlFragment on PodcastEpisode { episodeId: id episodeImageUrl: imageUrl episodeTitle: title episodeArtist: artist episodePodcastId: podcastId episodeStreamMedia: streamMedia { duration imageUrl type url } episodeAudio: audio { url hlsUrl duration } episodeUserProgress: userProgress { progress listenTime lastListenDatetime } episodeThumbnailUrl: thumbnailUrl episodeIntroDuration: introDuration episodeDescription: description episodeDatetime: datetime episodeEvergreen: evergreen episodePodcastName: podcastName episodeAccessLevel: accessLevel episodePremiumBadge: premiumBadge }  fragment AudiobookGraphqlFragment on Audiobook { audiobookAudio: audio { url hlsUrl duration } audiobookId: id audiobookUserState: userState { isAddedToLibrary userProgress { progress listenTime lastListenDatetime } } audiobookTitle: title audiobookCoverImage: coverImage { url mainColor } audiobookArtworkImage: artworkImage { url } audiobookAuthorNames: authorNames audiobookDescription: description audiobookAccessLevel: accessLevel }  fragment StreamMediaFragment on StreamMedia { duration type url imageUrl }"
	}
}
