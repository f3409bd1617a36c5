/*
 * Builds the Apollo selection for a library query once, at class load, and returns it from
 * getLibraryFields. Its three root fields are followedPodcasts, addedAudiobooks and savedEpisodes,
 * each the response key of a differently named server field. The static block builds the lists in
 * dependency order.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.fields.AudiobookSelections;
import app.fields.PodcastEpisodeSelections;

import app.model3.AudiobookSchema;
import app.model3.IdType;
import app.model3.PodcastEpisodeType;
import app.model3.PodcastType;
import app.model3.PodcastSchemaType;
import app.model3.StringType;

public final class LibrarySelections {
    public static final LibrarySelections INSTANCE = new LibrarySelections();
    public static final int pageSize = 8;
    private static final List podcastFields;
    private static final List audiobookFields;
    private static final List episodeFields;
    private static final List libraryFields;
    
    static {
        StringType.Companion stringType = StringType.Companion;
        // These podcast fields are selected directly, without __typename or fragments, unlike the
        // audiobook and episode lists. id, title and coverImageUrl are non-null, and podcastType
        // may be null.
        podcastFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getIdType()))).build(), (new CompiledField.Builder("title", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledField.Builder("coverImageUrl", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledField.Builder("podcastType", PodcastType.Companion.getSchema())).build()});
        audiobookFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledFragment.Builder("Audiobook", CollectionsKt.listOf("Audiobook"))).selections(AudiobookSelections.instance.getAudiobookFields()).build()});
        episodeFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledFragment.Builder("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode"))).selections(PodcastEpisodeSelections.instance.getFields()).build()});
        // followedPodcasts and addedAudiobooks both bind $limit and $offset, so they always
        // receive the same paging values. savedEpisodes has no arguments and is not paged by this
        // selection. Every list and its elements are non-null.
        libraryFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("podcastsFollowed", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(PodcastSchemaType.Companion.getType()))))).alias("followedPodcasts").arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("limit", new CompiledVariable("limit"))).build(), (new CompiledArgument.Builder("offset", new CompiledVariable("offset"))).build()})).selections(podcastFields).build(), (new CompiledField.Builder("audiobooksUserLibrary", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(AudiobookSchema.Companion.getSchema()))))).alias("addedAudiobooks").arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("limit", new CompiledVariable("limit"))).build(), (new CompiledArgument.Builder("offset", new CompiledVariable("offset"))).build()})).selections(audiobookFields).build(), (new CompiledField.Builder("podcastEpisodesBookmarked", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(PodcastEpisodeType.Companion.getType()))))).alias("savedEpisodes").selections(episodeFields).build()});
    }
    
    private LibrarySelections() {
    }
    
    /**
     * Returns the shared three-element root list, not a copy.
     */
    public final List<CompiledSelection> getLibraryFields() {
        return libraryFields;
    }
}
