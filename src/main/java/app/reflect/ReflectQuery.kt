/*
 * Defines a GraphQL query with no variables that fetches the userReflect list, whose entries can
 * be any of several types picked out by inline fragments. The object adapter parses the response
 * into Data, which holds a list of UserReflect entries. Each entry keeps its __typename and has
 * one nullable as* property per fragment, which holds that fragment's selected fields. The nested
 * classes mirror the selections in queryText, one class per object level.
 */
package app.reflect

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters4.UserReflectAdapter
import app.wrapped.ListeningWrappedQuery

class ReflectQuery : Query<ReflectQuery.Data> {
    companion object {
        /**
         * document() returns this text unchanged, and its fields and nesting must match the Data
         * classes, because the adapter reads the response into them.
         */
        fun queryText(): String = "query ReflectQuery { userReflect { __typename ... on YearlyPodcastListeningTime { totalTimeInMinutes } ... on YearlyAudiobookListeningTime { totalTimeInMinutes } ... on TopPodcasts { favouritePodcasts { podcast { id title coverImageUrl } listeningTimeInHours } } ... on FinishedAudiobooks { audiobooks { id coverImage { url } } } ... on TopListenerAchievement { listenerTopPercentage podcast { title coverImageUrl } } ... on CreatorGreeting { duration videoUrl imageUrl } ... on Outro { referralLink } } }"
    }

    override fun id(): String = "abb907802cdad10b631057c9538bc39a606cda60f47bd5fc9df9198604a08f36"

    override fun name(): String = "ReflectQuery"

    // The query has no variables to write.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    // Object adapter for the response data, unbuffered (default).
    override fun adapter(): Adapter<Data> = UserReflectAdapter.obj()

    /**
     * Sends the same text that queryText() builds.
     */
    override fun document(): String = queryText()

    // Root "data" field with the query's selections.
    override fun rootField(): CompiledField = CompiledField.Builder("data", app.model3.Query.query).selections(ListeningWrappedQuery.INSTANCE.rootSelections).build()

    /**
     * All instances are equal because the query holds no variables, and hashCode uses the class so
     * that it stays consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return other is ReflectQuery
    }

    override fun hashCode(): Int {
        return ReflectQuery::class.hashCode()
    }

    /**
     * Holds one UserReflect for each element of the returned userReflect array.
     */
    data class Data(
        val userReflect: List<UserReflect>,
    ) : Query.Data

    /**
     * The as* properties are nullable so that an entry of one type can leave the other fragments'
     * properties empty. __typename shows which type was returned.
     */
    data class UserReflect(
        val __typename: String,
        val asYearlyPodcastListeningTime: AsYearlyPodcastListeningTime?,
        val asYearlyAudiobookListeningTime: AsYearlyAudiobookListeningTime?,
        val asTopPodcasts: AsTopPodcasts?,
        val asFinishedAudiobooks: AsFinishedAudiobooks?,
        val asTopListenerAchievement: AsTopListenerAchievement?,
        val asCreatorGreeting: AsCreatorGreeting?,
        val asOutro: AsOutro?,
    )

    data class AsYearlyPodcastListeningTime(
        val __typename: String,
        val totalTimeInMinutes: Double,
    )

    data class AsYearlyAudiobookListeningTime(
        val __typename: String,
        val totalTimeInMinutes: Double,
    )

    data class AsTopPodcasts(
        val __typename: String,
        val favouritePodcasts: List<FavouritePodcast>,
    )

    data class AsFinishedAudiobooks(
        val __typename: String,
        val audiobooks: List<Audiobook>,
    )

    /**
     * Uses Podcast1 because this fragment selects only title and coverImageUrl for the podcast,
     * while Podcast also carries id.
     */
    data class AsTopListenerAchievement(
        val __typename: String,
        val listenerTopPercentage: Double,
        val podcast: Podcast1,
    )

    data class AsCreatorGreeting(
        val __typename: String,
        val duration: Int,
        val videoUrl: String,
        val imageUrl: String,
    )

    data class AsOutro(
        val __typename: String,
        val referralLink: String,
    )

    /**
     * Each top podcast is paired with the listening time in hours that the TopPodcasts fragment
     * returns for it.
     */
    data class FavouritePodcast(
        val podcast: Podcast,
        val listeningTimeInHours: Double,
    )

    data class Audiobook(
        val id: String,
        val coverImage: CoverImage,
    )

    data class Podcast(
        val id: String,
        val title: String,
        val coverImageUrl: String,
    )

    /**
     * Wraps the single url field selected under coverImage in the FinishedAudiobooks fragment.
     */
    data class CoverImage(
        val url: String,
    )

    data class Podcast1(
        val title: String,
        val coverImageUrl: String,
    )
}
