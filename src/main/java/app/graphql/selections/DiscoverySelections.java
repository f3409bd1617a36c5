package app.graphql.selections;

import f9.n_2;
import f9.o_2;
import f9.p_2;
import f9.t_2;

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
    public static final int pageSize = 8;
    private static final List podcastCardFields;
    private static final List audiobookFields;
    private static final List episodeFields;
    private static final List podcastGroupFields;
    private static final List playlistGroupFields;
    private static final List playlistGroupItems;
    private static final List podcastCardSummaryFields;
    private static final List audiobookSummaryFields;
    private static final List episodeSummaryFields;
    private static final List groupedItemsFields;
    private static final List playlistItemsFields;
    private static final List unifiedPlaylistFields;
    private static final List discoveryFields;
    
    static {
        IdType.Companion idType = IdType.companion;
        StringType.Companion stringType = StringType.Companion;
        PodcastType.Companion podcastType = PodcastType.companion;
        // Same fields as podcastCardSummaryFields, but the two lists are kept separate.
        podcastCardFields = CollectionsKt.listOf(new n_2[]{(new n_2.a_2("id", p_2.b(idType.getIdType()))).c(), (new n_2.a_2("title", p_2.b(stringType.getType()))).c(), (new n_2.a_2("coverImageUrl", p_2.b(stringType.getType()))).c(), (new n_2.a_2("podcastType", podcastType.getSchema())).c()});
        // Slot 0 holds __typename and slot 1 holds the Audiobook fragment, so the array length of
        // 2 must match.
        t_2[] audiobookSelection = new t_2[2];
        audiobookSelection[0] = (new n_2.a_2("__typename", p_2.b(stringType.getType()))).c();
        o_2.a_2 audiobookFragment = new o_2.a_2("Audiobook", CollectionsKt.listOf("Audiobook"));
        AudiobookSelections audiobooks = AudiobookSelections.instance;
        audiobookSelection[1] = audiobookFragment.b(audiobooks.getAudiobookFields()).a();
        audiobookFields = CollectionsKt.listOf(audiobookSelection);
        t_2[] episodeSelection = new t_2[2];
        episodeSelection[0] = (new n_2.a_2("__typename", p_2.b(stringType.getType()))).c();
        o_2.a_2 episodeFragment = new o_2.a_2("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode"));
        PodcastEpisodeSelections episodes = PodcastEpisodeSelections.instance;
        episodeSelection[1] = episodeFragment.b(episodes.getFields()).a();
        episodeFields = CollectionsKt.listOf(episodeSelection);
        // Union branches for group items. It needs podcastCardFields, audiobookFields and
        // episodeFields to be built above.
        podcastGroupFields = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(stringType.getType()))).c(), (new o_2.a_2("Podcast", CollectionsKt.listOf("Podcast"))).b(podcastCardFields).a(), (new o_2.a_2("Audiobook", CollectionsKt.listOf("Audiobook"))).b(audiobookFields).a(), (new o_2.a_2("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode"))).b(episodeFields).a()});
        PlaylistItemUnion.Companion playlistItemUnion = PlaylistItemUnion.companion;
        // The nested group level. Its items use podcastGroupFields, one level below
        // playlistGroupItems.
        playlistGroupFields = CollectionsKt.listOf(new n_2[]{(new n_2.a_2("groupId", p_2.b(stringType.getType()))).c(), (new n_2.a_2("id", p_2.b(idType.getIdType()))).c(), (new n_2.a_2("title", p_2.b(stringType.getType()))).c(), (new n_2.a_2("items", p_2.b(p_2.a(p_2.b(playlistItemUnion.getPlaylistItemUnion()))))).e(podcastGroupFields).c()});
        playlistGroupItems = CollectionsKt.listOf(new n_2[]{(new n_2.a_2("trackId", p_2.b(stringType.getType()))).c(), (new n_2.a_2("title", p_2.b(stringType.getType()))).c(), (new n_2.a_2("items", p_2.b(p_2.a(p_2.b(PlaylistGroupItem.companion.getPlaylistGroupItem()))))).e(playlistGroupFields).c()});
        podcastCardSummaryFields = CollectionsKt.listOf(new n_2[]{(new n_2.a_2("id", p_2.b(idType.getIdType()))).c(), (new n_2.a_2("title", p_2.b(stringType.getType()))).c(), (new n_2.a_2("coverImageUrl", p_2.b(stringType.getType()))).c(), (new n_2.a_2("podcastType", podcastType.getSchema())).c()});
        audiobookSummaryFields = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(stringType.getType()))).c(), (new o_2.a_2("Audiobook", CollectionsKt.listOf("Audiobook"))).b(audiobooks.getAudiobookFields()).a()});
        episodeSummaryFields = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(stringType.getType()))).c(), (new o_2.a_2("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode"))).b(episodes.getFields()).a()});
        groupedItemsFields = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(stringType.getType()))).c(), (new o_2.a_2("Podcast", CollectionsKt.listOf("Podcast"))).b(podcastCardSummaryFields).a(), (new o_2.a_2("Audiobook", CollectionsKt.listOf("Audiobook"))).b(audiobookSummaryFields).a(), (new o_2.a_2("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode"))).b(episodeSummaryFields).a()});
        playlistItemsFields = CollectionsKt.listOf(new n_2[]{(new n_2.a_2("trackId", p_2.b(stringType.getType()))).c(), (new n_2.a_2("title", p_2.b(stringType.getType()))).c(), (new n_2.a_2("items", p_2.b(p_2.a(p_2.b(playlistItemUnion.getPlaylistItemUnion()))))).e(groupedItemsFields).c()});
        // A discovery item is either a PlaylistGroup, which nests two levels deep, or a
        // UnifiedPlaylist that holds items directly. __typename tells the two apart.
        unifiedPlaylistFields = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(stringType.getType()))).c(), (new o_2.a_2("PlaylistGroup", CollectionsKt.listOf("PlaylistGroup"))).b(playlistGroupItems).a(), (new o_2.a_2("UnifiedPlaylist", CollectionsKt.listOf("UnifiedPlaylist"))).b(playlistItemsFields).a()});
        // Unlike the other selections classes, discovery takes no limit or offset arguments.
        discoveryFields = CollectionsKt.listOf((new n_2.a_2("discovery", p_2.b(p_2.a(p_2.b(DiscoveryUnion.companion.getSchema()))))).a("items").e(unifiedPlaylistFields).c());
    }
    
    private DiscoverySelections() {
    }
    
    public final List getDiscoveryFields() {
        return discoveryFields;
    }
}
