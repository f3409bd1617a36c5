/*
 * Builds the Apollo CompiledSelection tree for a discovery query once, when the class loads, and
 * returns its root from getDiscoveryFields. The static block assembles the lists bottom-up: first
 * the content-card selections for podcasts, audiobooks and episodes, then the playlist levels that
 * nest those cards, then a root field whose union can be a PlaylistGroup or a UnifiedPlaylist.
 * Each union level pairs a non-null __typename with one fragment per concrete type, so the
 * received type name decides which fields apply. Every list lives in a static field that all
 * callers share.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.fields.AudiobookSelections;
import app.fields.PodcastEpisodeSelections;

import app.model3.DiscoveryUnion;
import app.model3.IdType;
import app.model3.PlaylistGroupItem;
import app.model3.PlaylistItemUnion;
import app.model3.PodcastType;
import app.model3.StringType;

public final class DiscoverySelections {
    public static final DiscoverySelections INSTANCE = new DiscoverySelections();
    /**
     * This is a compile-time constant, so Java callers copy its value into their own bytecode, and
     * changing it means recompiling those callers.
     */
    public static final int pageSize = 8;
    /**
     * Podcast card fields: id, title and coverImageUrl are non-null, while podcastType and
     * authorName may be null.
     */
    private static final List podcastCardFields;
    private static final List audiobookFields;
    private static final List episodeFields;
    private static final List podcastGroupFields;
    private static final List playlistGroupFields;
    /**
     * Selections for a PlaylistGroup: trackId, title, and a list of PlaylistGroupItem entries,
     * each selected with playlistGroupFields.
     */
    private static final List playlistGroupItems;
    /**
     * These are the same five fields as podcastCardFields, built as a separate list. The three
     * summary lists feed the UnifiedPlaylist branch, and the three earlier lists feed the
     * PlaylistGroup branch.
     */
    private static final List podcastCardSummaryFields;
    private static final List audiobookSummaryFields;
    private static final List episodeSummaryFields;
    private static final List groupedItemsFields;
    private static final List playlistItemsFields;
    private static final List unifiedPlaylistFields;
    private static final List discoveryFields;
    
    static {
        // Each list below is built from lists assigned earlier in this block, so the statements
        // must keep this order. Reading a blank static final by its simple name before it is
        // assigned does not compile.
        IdType.Companion idType = IdType.Companion;
        StringType.Companion stringType = StringType.Companion;
        PodcastType.Companion podcastType = PodcastType.Companion;
        podcastCardFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(idType.getIdType()))).build(), (new CompiledField.Builder("title", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledField.Builder("coverImageUrl", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledField.Builder("podcastType", podcastType.getSchema())).build(), (new CompiledField.Builder("authorName", stringType.getType())).build()});
        CompiledSelection[] audiobookSelection = new CompiledSelection[2];
        // __typename is requested at each union level, so the result shows which of the following
        // fragments supplied the fields.
        audiobookSelection[0] = (new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType()))).build();
        // The type condition and the only possible type are both Audiobook, so this fragment
        // applies only when __typename is Audiobook.
        CompiledFragment.Builder audiobookFragment = new CompiledFragment.Builder("Audiobook", CollectionsKt.listOf("Audiobook"));
        AudiobookSelections audiobooks = AudiobookSelections.instance;
        audiobookSelection[1] = audiobookFragment.selections(audiobooks.getAudiobookFields()).build();
        audiobookFields = CollectionsKt.listOf(audiobookSelection);
        CompiledSelection[] episodeSelection = new CompiledSelection[2];
        episodeSelection[0] = (new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType()))).build();
        CompiledFragment.Builder episodeFragment = new CompiledFragment.Builder("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode"));
        PodcastEpisodeSelections episodes = PodcastEpisodeSelections.instance;
        episodeSelection[1] = episodeFragment.selections(episodes.getFields()).build();
        episodeFields = CollectionsKt.listOf(episodeSelection);
        // Union of content cards: a Podcast gets podcastCardFields, while Audiobook and
        // PodcastEpisode get lists that repeat __typename inside their fragment.
        podcastGroupFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledFragment.Builder("Podcast", CollectionsKt.listOf("Podcast"))).selections(podcastCardFields).build(), (new CompiledFragment.Builder("Audiobook", CollectionsKt.listOf("Audiobook"))).selections(audiobookFields).build(), (new CompiledFragment.Builder("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode"))).selections(episodeFields).build()});
        PlaylistItemUnion.Companion playlistItemUnion = PlaylistItemUnion.Companion;
        // Each PlaylistGroupItem has groupId, id, title, and a non-null list of non-null
        // PlaylistItemUnion items, which are resolved through the content-card union above.
        playlistGroupFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("groupId", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledField.Builder("id", new CompiledNotNullType(idType.getIdType()))).build(), (new CompiledField.Builder("title", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledField.Builder("items", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(playlistItemUnion.getPlaylistItemUnion()))))).selections(podcastGroupFields).build()});
        // This gives a PlaylistGroup two list levels: group items first, then the content cards
        // inside each item.
        playlistGroupItems = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("trackId", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledField.Builder("title", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledField.Builder("items", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(PlaylistGroupItem.Companion.getPlaylistGroupItem()))))).selections(playlistGroupFields).build()});
        podcastCardSummaryFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(idType.getIdType()))).build(), (new CompiledField.Builder("title", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledField.Builder("coverImageUrl", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledField.Builder("podcastType", podcastType.getSchema())).build(), (new CompiledField.Builder("authorName", stringType.getType())).build()});
        audiobookSummaryFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledFragment.Builder("Audiobook", CollectionsKt.listOf("Audiobook"))).selections(audiobooks.getAudiobookFields()).build()});
        episodeSummaryFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledFragment.Builder("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode"))).selections(episodes.getFields()).build()});
        groupedItemsFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledFragment.Builder("Podcast", CollectionsKt.listOf("Podcast"))).selections(podcastCardSummaryFields).build(), (new CompiledFragment.Builder("Audiobook", CollectionsKt.listOf("Audiobook"))).selections(audiobookSummaryFields).build(), (new CompiledFragment.Builder("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode"))).selections(episodeSummaryFields).build()});
        // A UnifiedPlaylist has a single list level: trackId, title, and items selected by
        // groupedItemsFields.
        playlistItemsFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("trackId", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledField.Builder("title", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledField.Builder("items", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(playlistItemUnion.getPlaylistItemUnion()))))).selections(groupedItemsFields).build()});
        // A DiscoveryUnion member that matches neither fragment returns only __typename.
        unifiedPlaylistFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledFragment.Builder("PlaylistGroup", CollectionsKt.listOf("PlaylistGroup"))).selections(playlistGroupItems).build(), (new CompiledFragment.Builder("UnifiedPlaylist", CollectionsKt.listOf("UnifiedPlaylist"))).selections(playlistItemsFields).build()});
        // The server field discovery is read under the response key items. For example, an entry
        // with __typename UnifiedPlaylist selects trackId, title and items, and each of those
        // items with __typename Podcast then selects id, title, coverImageUrl, podcastType and
        // authorName.
        discoveryFields = CollectionsKt.listOf((new CompiledField.Builder("discovery", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(DiscoveryUnion.Companion.getSchema()))))).alias("items").selections(unifiedPlaylistFields).build());
    }
    
    private DiscoverySelections() {
    }
    
    /**
     * Returns the shared one-element root list, not a copy.
     */
    public final List<CompiledSelection> getDiscoveryFields() {
        return discoveryFields;
    }
}
