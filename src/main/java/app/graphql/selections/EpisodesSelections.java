package app.graphql.selections;

import f9.m_2;
import f9.n_2;
import f9.o_2;
import f9.p_2;
import f9.t_2;
import f9.v_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.fields.PodcastEpisodeSelections;

import app.model3.PodcastEpisodeType;
import app.model3.StringType;

public final class EpisodesSelections {
    public static final EpisodesSelections INSTANCE = new EpisodesSelections();
    /**
     * Matches pageSize in the other selections classes.
     */
    public static final int pageSize = 8;
    private static final List episodeTypeFields;
    private static final List episodesFields;
    
    static {
        StringType.Companion stringType = StringType.Companion;
        episodeTypeFields = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(stringType.getType()))).c(), (new o_2.a_2("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode"))).b(PodcastEpisodeSelections.instance.getFields()).a()});
        // converted and published are fixed to true. Only limit, offset, podcastId and sorting
        // come from variables.
        episodesFields = CollectionsKt.listOf((new n_2.a_2("podcastEpisodes", p_2.b(p_2.a(p_2.b(PodcastEpisodeType.Companion.getType()))))).a("episodes").b(CollectionsKt.listOf(new m_2[]{(new m_2.a_2("converted", Boolean.TRUE)).a(), (new m_2.a_2("limit", new v_2("limit"))).a(), (new m_2.a_2("offset", new v_2("offset"))).a(), (new m_2.a_2("podcastId", new v_2("podcastId"))).a(), (new m_2.a_2("published", Boolean.TRUE)).a(), (new m_2.a_2("sorting", new v_2("sorting"))).a()})).e(episodeTypeFields).c());
    }
    
    private EpisodesSelections() {
    }
    
    public final List getEpisodesFields() {
        return episodesFields;
    }
}
