/*
 * Builds the Apollo selection tree for a home query once, at class load, and returns it from
 * getHomeFields. The root has three fields. Two are episode lists, continueEpisodes and
 * newEpisodes, whose elements get __typename plus the shared PodcastEpisode fields. The third,
 * recommendedItems, holds UnifiedPlaylist entries whose items are a union of Podcast, Audiobook
 * and PodcastEpisode. The static block builds the lists bottom-up and stores them in static
 * fields.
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

import app.model3.IdType;
import app.model3.PlaylistItemUnion;
import app.model3.PodcastEpisodeType;
import app.model3.PodcastType;
import app.model3.StringType;
import app.model3.UserHomeGroupPlaylistItemType;

public final class HomeSelections {
    public static final HomeSelections INSTANCE = new HomeSelections();
    /**
     * This is a compile-time constant, so Java callers inline its value.
     */
    public static final int pageSize = 8;
    private static final List episodeFields;
    private static final List newEpisodeFields;
    private static final List podcastFields;
    private static final List audiobookFields;
    private static final List episodeItemFields;
    private static final List itemFields;
    private static final List playlistItemFields;
    private static final List playlistFields;
    private static final List homeFields;
    
    static {
        StringType.Companion stringType = StringType.Companion;
        // This typename field instance is used only in episodeFields; the other lists build their
        // own equal copies.
        CompiledField typenameField = (new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType()))).build();
        CompiledFragment.Builder episodeFragment = new CompiledFragment.Builder("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode"));
        PodcastEpisodeSelections episodeSelections = PodcastEpisodeSelections.instance;
        episodeFields = CollectionsKt.listOf(new CompiledSelection[]{typenameField, episodeFragment.selections(episodeSelections.getFields()).build()});
        // Same content as episodeFields, kept as a separate list for the newEpisodes root field.
        newEpisodeFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledFragment.Builder("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode"))).selections(episodeSelections.getFields()).build()});
        // These podcast fields have no authorName. id, title and coverImageUrl are non-null, and
        // podcastType may be null.
        podcastFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getIdType()))).build(), (new CompiledField.Builder("title", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledField.Builder("coverImageUrl", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledField.Builder("podcastType", PodcastType.Companion.getSchema())).build()});
        audiobookFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledFragment.Builder("Audiobook", CollectionsKt.listOf("Audiobook"))).selections(AudiobookSelections.instance.getAudiobookFields()).build()});
        episodeItemFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledFragment.Builder("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode"))).selections(episodeSelections.getFields()).build()});
        // Union of content cards: __typename tells which of the Podcast, Audiobook or
        // PodcastEpisode fragments applies.
        itemFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledFragment.Builder("Podcast", CollectionsKt.listOf("Podcast"))).selections(podcastFields).build(), (new CompiledFragment.Builder("Audiobook", CollectionsKt.listOf("Audiobook"))).selections(audiobookFields).build(), (new CompiledFragment.Builder("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode"))).selections(episodeItemFields).build()});
        // Each UnifiedPlaylist has a non-null trackId and title, plus a non-null list of non-null
        // union items selected by itemFields.
        playlistItemFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("trackId", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledField.Builder("title", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledField.Builder("items", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(PlaylistItemUnion.Companion.getPlaylistItemUnion()))))).selections(itemFields).build()});
        // Only the UnifiedPlaylist fragment is selected, so any other member of the
        // recommended-items type returns just __typename.
        playlistFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledFragment.Builder("UnifiedPlaylist", CollectionsKt.listOf("UnifiedPlaylist"))).selections(playlistItemFields).build()});
        // continueEpisodes and newEpisodes both bind $limit and $offset, so one pair of variables
        // pages both lists together. For example, limit 8 with offset 16 sends those same two
        // values to both fields. newEpisodes also fixes onlyNew to true. recommendedItems takes no
        // arguments, so this selection does not page it.
        homeFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("continueListenPodcastEpisodes", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(PodcastEpisodeType.Companion.getType()))))).alias("continueEpisodes").arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("limit", new CompiledVariable("limit"))).build(), (new CompiledArgument.Builder("offset", new CompiledVariable("offset"))).build()})).selections(episodeFields).build(), (new CompiledField.Builder("podcastEpisodesFollowed", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(PodcastEpisodeType.Companion.getType()))))).alias("newEpisodes").arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("limit", new CompiledVariable("limit"))).build(), (new CompiledArgument.Builder("offset", new CompiledVariable("offset"))).build(), (new CompiledArgument.Builder("onlyNew", Boolean.TRUE)).build()})).selections(newEpisodeFields).build(), (new CompiledField.Builder("playlistUserHomeGroup", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(UserHomeGroupPlaylistItemType.Companion.getType()))))).alias("recommendedItems").selections(playlistFields).build()});
    }
    
    private HomeSelections() {
    }
    
    /**
     * Returns the shared three-element root list, not a copy.
     */
    public final List<CompiledSelection> getHomeFields() {
        return homeFields;
    }
}
