/*
 * Builds, once at class load, the Apollo selection for a list of one podcast's episodes and
 * returns it from getEpisodesFields. The root field podcastEpisodes is read under the response key
 * episodes. Each element carries __typename plus the shared PodcastEpisode fields.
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

import app.fields.PodcastEpisodeSelections;

import app.model3.PodcastEpisodeType;
import app.model3.StringType;

public final class EpisodesSelections {
    public static final EpisodesSelections INSTANCE = new EpisodesSelections();
    public static final int pageSize = 8;
    private static final List episodeTypeFields;
    private static final List episodesFields;
    
    static {
        StringType.Companion stringType = StringType.Companion;
        episodeTypeFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledFragment.Builder("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode"))).selections(PodcastEpisodeSelections.instance.getFields()).build()});
        // Two arguments, converted and published, are fixed to true. Four others, limit, offset,
        // podcastId and sorting, are bound to operation variables of those exact names, so the
        // executing operation must declare all four. Both the list and its elements are non-null.
        episodesFields = CollectionsKt.listOf((new CompiledField.Builder("podcastEpisodes", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(PodcastEpisodeType.Companion.getType()))))).alias("episodes").arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("converted", Boolean.TRUE)).build(), (new CompiledArgument.Builder("limit", new CompiledVariable("limit"))).build(), (new CompiledArgument.Builder("offset", new CompiledVariable("offset"))).build(), (new CompiledArgument.Builder("podcastId", new CompiledVariable("podcastId"))).build(), (new CompiledArgument.Builder("published", Boolean.TRUE)).build(), (new CompiledArgument.Builder("sorting", new CompiledVariable("sorting"))).build()})).selections(episodeTypeFields).build());
    }
    
    private EpisodesSelections() {
    }
    
    public final List<CompiledSelection> getEpisodesFields() {
        return episodesFields;
    }
}
