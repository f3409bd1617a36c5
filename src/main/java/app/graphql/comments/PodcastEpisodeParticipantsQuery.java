package app.graphql.comments;

import f9.m_2;
import f9.n_2;
import f9.o_2;
import f9.p_2;
import f9.t_2;
import f9.v_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import app.fields.UserFields;

import app.model3.IdType;
import app.model3.ParticipantSchema;
import app.model3.PodcastEpisodeType;
import app.model3.StringType;
import app.model3.User;

public final class PodcastEpisodeParticipantsQuery {
    @NotNull
    public static final app.graphql.comments.PodcastEpisodeParticipantsQuery INSTANCE = new app.graphql.comments.PodcastEpisodeParticipantsQuery();
    public static final int PAGE_SIZE = 8;
    /**
     * Fragment on User: __typename plus the shared UserFields selection.
     */
    private static final List userFragmentFields = CollectionsKt.listOf(new t_2[]{
            (new n_2.a_2("__typename", p_2.b(StringType.Companion.getType()))).c(),
            (new o_2.a_2("User", CollectionsKt.listOf("User"))).b(UserFields.INSTANCE.getSelections()).a()
    });
    /**
     * Each participant selects its id and its user; the user uses the fragment list above.
     */
    private static final List participantFields = CollectionsKt.listOf(new n_2[]{
            (new n_2.a_2("id", p_2.b(IdType.companion.getIdType()))).c(),
            (new n_2.a_2("user", p_2.b(User.companion.getUser()))).e(userFragmentFields).c()
    });
    /**
     * The type nests p_2 wrappers three deep around ParticipantSchema; the nested fields come from
     * participantFields.
     */
    private static final List participantsQueryFields = CollectionsKt.listOf(
            (new n_2.a_2(
                    "participants",
                    p_2.b(p_2.a(p_2.b(ParticipantSchema.companion.getSchema())))
            ))
                    .e(participantFields).c()
    );
    /**
     * Each list here reads the one declared before it, and static fields initialise in source
     * order, so reordering them leaves nulls. Both arguments take same-named variables, episodeId
     * and podcastId, with no paging arguments.
     */
    private static final List query = CollectionsKt.listOf(
            ((new n_2.a_2("podcastEpisodeById", p_2.b(PodcastEpisodeType.Companion.getType()))).a("result"))
                    .b(
                            CollectionsKt.listOf(new m_2[]{
                                    (new m_2.a_2(
                                            "episodeId",
                                            new v_2("episodeId")
                                    )).a(),
                                    (new m_2.a_2(
                                            "podcastId",
                                            new v_2("podcastId")
                                    )).a()
                            })
                    ).e(participantsQueryFields).c()
    );

    private PodcastEpisodeParticipantsQuery() {
    }

    public final List getQuery() {
        return query;
    }
}
