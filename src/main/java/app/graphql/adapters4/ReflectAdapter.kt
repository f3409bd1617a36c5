/*
 * Converts ReflectQuery's UserReflect, whose JSON object carries __typename plus the fields of
 * whichever of seven types it is. Each type has its own branch adapter and nullable field. All
 * seven type tests use the variables and context from customScalarAdapters. toJson writes
 * __typename and then every non-null branch into one shared object. The reader must support
 * rewind.
 */
package app.graphql.adapters4

import app.reflect.ReflectQuery.UserReflect
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

/**
 * Reads __typename, then each "... on" branch whose type matches it, after a rewind to the
 * object's start. Branches that do not match stay null.
 */
object ReflectAdapter : Adapter<UserReflect> {
    /**
     * checkNotNull throws IllegalStateException with its message when the object has no
     * __typename. After that check, __typename is smart-cast to String for the tests and the
     * constructor.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserReflect {
        var __typename: String? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        checkNotNull(__typename) {
            "__typename was not found"
        }

        // Both values are read once here and reused by every branch test below.
        val variables = customScalarAdapters.adapterContext.variables()
        val context = customScalarAdapters.adapterContext
        // For example, with __typename "TopPodcasts" only the third test passes, so only
        // asTopPodcasts is read and the other six stay null. The tests are independent, so a
        // typename matching several conditions would fill several branches.
        val asYearlyPodcastListeningTime = if (possibleTypes("YearlyPodcastListeningTime").evaluate(variables, __typename, context, null)) {
            // Rewinding before each branch is needed because the __typename scan, or an earlier
            // branch, has already moved the reader past the object's names.
            reader.rewind()
            ListeningTimeAdapter.fromJson(reader, customScalarAdapters)
        } else null
        val asYearlyAudiobookListeningTime = if (possibleTypes("YearlyAudiobookListeningTime").evaluate(variables, __typename, context, null)) {
            reader.rewind()
            ProgressTimeAdapter.fromJson(reader, customScalarAdapters)
        } else null
        val asTopPodcasts = if (possibleTypes("TopPodcasts").evaluate(variables, __typename, context, null)) {
            reader.rewind()
            FavouritePodcastsAdapter.fromJson(reader, customScalarAdapters)
        } else null
        val asFinishedAudiobooks = if (possibleTypes("FinishedAudiobooks").evaluate(variables, __typename, context, null)) {
            reader.rewind()
            AudiobooksAdapter.fromJson(reader, customScalarAdapters)
        } else null
        val asTopListenerAchievement = if (possibleTypes("TopListenerAchievement").evaluate(variables, __typename, context, null)) {
            reader.rewind()
            ListenerStatsAdapter.fromJson(reader, customScalarAdapters)
        } else null
        val asCreatorGreeting = if (possibleTypes("CreatorGreeting").evaluate(variables, __typename, context, null)) {
            reader.rewind()
            VideoAdapter.fromJson(reader, customScalarAdapters)
        } else null
        val asOutro = if (possibleTypes("Outro").evaluate(variables, __typename, context, null)) {
            reader.rewind()
            ReferralLinkAdapter.fromJson(reader, customScalarAdapters)
        } else null

        return UserReflect(
          __typename = __typename,
          asYearlyPodcastListeningTime = asYearlyPodcastListeningTime,
          asYearlyAudiobookListeningTime = asYearlyAudiobookListeningTime,
          asTopPodcasts = asTopPodcasts,
          asFinishedAudiobooks = asFinishedAudiobooks,
          asTopListenerAchievement = asTopListenerAchievement,
          asCreatorGreeting = asCreatorGreeting,
          asOutro = asOutro
        )
    }

    /**
     * It writes no braces, so any wrapping object comes from the caller. With more than one
     * non-null branch, all their fields land in that one object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserReflect,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Each branch writes its own __typename again, into the same object.
        value.asYearlyPodcastListeningTime?.let { ListeningTimeAdapter.toJson(writer, customScalarAdapters, it) }
        value.asYearlyAudiobookListeningTime?.let { ProgressTimeAdapter.toJson(writer, customScalarAdapters, it) }
        value.asTopPodcasts?.let { FavouritePodcastsAdapter.toJson(writer, customScalarAdapters, it) }
        value.asFinishedAudiobooks?.let { AudiobooksAdapter.toJson(writer, customScalarAdapters, it) }
        value.asTopListenerAchievement?.let { ListenerStatsAdapter.toJson(writer, customScalarAdapters, it) }
        value.asCreatorGreeting?.let { VideoAdapter.toJson(writer, customScalarAdapters, it) }
        value.asOutro?.let { ReferralLinkAdapter.toJson(writer, customScalarAdapters, it) }
    }

    /**
     * Only __typename is sought in the first pass; the branch fields are read by the branch
     * adapters after a rewind, not here.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
