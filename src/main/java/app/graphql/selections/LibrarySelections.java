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

import app.model3.AudiobookSchema;
import app.model3.IdType;
import app.model3.PodcastEpisodeType;
import app.model3.PodcastType;
import app.model3.PodcastType2;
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
        // Same four fields as podcastFields in HomeSelections, kept as a separate list here.
        podcastFields = CollectionsKt.listOf(new n_2[]{(new n_2.a_2("id", p_2.b(IdType.companion.getIdType()))).c(), (new n_2.a_2("title", p_2.b(stringType.getType()))).c(), (new n_2.a_2("coverImageUrl", p_2.b(stringType.getType()))).c(), (new n_2.a_2("podcastType", PodcastType.companion.getSchema())).c()});
        audiobookFields = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(stringType.getType()))).c(), (new o_2.a_2("Audiobook", CollectionsKt.listOf("Audiobook"))).b(AudiobookSelections.instance.getAudiobookFields()).a()});
        episodeFields = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(stringType.getType()))).c(), (new o_2.a_2("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode"))).b(PodcastEpisodeSelections.instance.getFields()).a()});
        // followedPodcasts and addedAudiobooks page by the limit and offset variables. The
        // bookmarked episodes field takes no arguments, so it is not paged by this selection.
        libraryFields = CollectionsKt.listOf(new n_2[]{(new n_2.a_2("podcastsFollowed", p_2.b(p_2.a(p_2.b(PodcastType2.Companion.getType()))))).a("followedPodcasts").b(CollectionsKt.listOf(new m_2[]{(new m_2.a_2("limit", new v_2("limit"))).a(), (new m_2.a_2("offset", new v_2("offset"))).a()})).e(podcastFields).c(), (new n_2.a_2("audiobooksUserLibrary", p_2.b(p_2.a(p_2.b(AudiobookSchema.companion.getSchema()))))).a("addedAudiobooks").b(CollectionsKt.listOf(new m_2[]{(new m_2.a_2("limit", new v_2("limit"))).a(), (new m_2.a_2("offset", new v_2("offset"))).a()})).e(audiobookFields).c(), (new n_2.a_2("podcastEpisodesBookmarked", p_2.b(p_2.a(p_2.b(PodcastEpisodeType.Companion.getType()))))).a("savedEpisodes").e(episodeFields).c()});
    }
    
    private LibrarySelections() {
    }
    
    public final List getLibraryFields() {
        return libraryFields;
    }
}
