package app.graphql.selections;

import f9.m_2;
import f9.n_2;
import f9.o_2;
import f9.p_2;
import f9.t_2;
import f9.v_2;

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
     * A page size of 8, the same value as in EpisodesSelections, LibrarySelections and
     * DiscoverySelections.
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
        // __typename sits beside each fragment so that a response can be matched to its concrete
        // type.
        n_2 typenameField = (new n_2.a_2("__typename", p_2.b(stringType.getType()))).c();
        o_2.a_2 episodeFragment = new o_2.a_2("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode"));
        PodcastEpisodeSelections episodeSelections = PodcastEpisodeSelections.instance;
        episodeFields = CollectionsKt.listOf(new t_2[]{typenameField, episodeFragment.b(episodeSelections.getFields()).a()});
        // Same selection as episodeFields, built separately for the followed-episodes field.
        newEpisodeFields = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(stringType.getType()))).c(), (new o_2.a_2("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode"))).b(episodeSelections.getFields()).a()});
        podcastFields = CollectionsKt.listOf(new n_2[]{(new n_2.a_2("id", p_2.b(IdType.companion.getIdType()))).c(), (new n_2.a_2("title", p_2.b(stringType.getType()))).c(), (new n_2.a_2("coverImageUrl", p_2.b(stringType.getType()))).c(), (new n_2.a_2("podcastType", PodcastType.companion.getSchema())).c()});
        audiobookFields = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(stringType.getType()))).c(), (new o_2.a_2("Audiobook", CollectionsKt.listOf("Audiobook"))).b(AudiobookSelections.instance.getAudiobookFields()).a()});
        // Equal to episodeFields and used as the PodcastEpisode branch of itemFields.
        episodeItemFields = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(stringType.getType()))).c(), (new o_2.a_2("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode"))).b(episodeSelections.getFields()).a()});
        // Must come after podcastFields, audiobookFields and episodeItemFields, which it embeds.
        // Java rejects reading those finals before they are assigned.
        itemFields = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(stringType.getType()))).c(), (new o_2.a_2("Podcast", CollectionsKt.listOf("Podcast"))).b(podcastFields).a(), (new o_2.a_2("Audiobook", CollectionsKt.listOf("Audiobook"))).b(audiobookFields).a(), (new o_2.a_2("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode"))).b(episodeItemFields).a()});
        // items uses the itemFields union, covering Podcast, Audiobook and PodcastEpisode entries.
        playlistItemFields = CollectionsKt.listOf(new n_2[]{(new n_2.a_2("trackId", p_2.b(stringType.getType()))).c(), (new n_2.a_2("title", p_2.b(stringType.getType()))).c(), (new n_2.a_2("items", p_2.b(p_2.a(p_2.b(PlaylistItemUnion.companion.getPlaylistItemUnion()))))).e(itemFields).c()});
        playlistFields = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(stringType.getType()))).c(), (new o_2.a_2("UnifiedPlaylist", CollectionsKt.listOf("UnifiedPlaylist"))).b(playlistItemFields).a()});
        // There are three top-level fields. Both episode lists page by the limit and offset
        // variables, and the followed one adds onlyNew set to true. The playlist group takes no
        // arguments.
        homeFields = CollectionsKt.listOf(new n_2[]{(new n_2.a_2("continueListenPodcastEpisodes", p_2.b(p_2.a(p_2.b(PodcastEpisodeType.Companion.getType()))))).a("continueEpisodes").b(CollectionsKt.listOf(new m_2[]{(new m_2.a_2("limit", new v_2("limit"))).a(), (new m_2.a_2("offset", new v_2("offset"))).a()})).e(episodeFields).c(), (new n_2.a_2("podcastEpisodesFollowed", p_2.b(p_2.a(p_2.b(PodcastEpisodeType.Companion.getType()))))).a("newEpisodes").b(CollectionsKt.listOf(new m_2[]{(new m_2.a_2("limit", new v_2("limit"))).a(), (new m_2.a_2("offset", new v_2("offset"))).a(), (new m_2.a_2("onlyNew", Boolean.TRUE)).a()})).e(newEpisodeFields).c(), (new n_2.a_2("playlistUserHomeGroup", p_2.b(p_2.a(p_2.b(UserHomeGroupPlaylistItemType.Companion.getType()))))).a("recommendedItems").e(playlistFields).c()});
    }
    
    private HomeSelections() {
    }
    
    public final List getHomeFields() {
        return homeFields;
    }
}
