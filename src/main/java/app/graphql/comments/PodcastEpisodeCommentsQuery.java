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

import app.fields.CommentsListSelections;
import app.fields.CommentsPageSelections;

import app.model3.CommentPageType;
import app.model3.StringType;

public final class PodcastEpisodeCommentsQuery {
    @NotNull
    public static final PodcastEpisodeCommentsQuery INSTANCE = new PodcastEpisodeCommentsQuery();
    /**
     * The selection below takes limit from a variable, not from this constant.
     */
    public static final int PAGE_SIZE = 8;
    /**
     * The same selection as the audiobook query, __typename plus the CommentPage page and list
     * fragments; keep the two in step.
     */
    private static final List commentPageFields = CollectionsKt.listOf(new t_2[]{
            (new n_2.a_2("__typename", p_2.b(
                    StringType.Companion.getType()
            ))).c(),
            (new o_2.a_2("CommentPage", CollectionsKt.listOf(
                    "CommentPage"
            ))).b(CommentsPageSelections.INSTANCE.getCommentsPageFields()).a(),
            (new o_2.a_2("CommentPage", CollectionsKt.listOf(
                    "CommentPage"
            ))).b(CommentsListSelections.INSTANCE.getCommentsFields()).a()
    });
    /**
     * Reads commentPageFields, so it must stay below it to avoid reading null during static
     * initialisation. Only the root field name differs from the audiobook query.
     */
    private static final List query = CollectionsKt.listOf(
            ((new n_2.a_2(
                    "commentsByPodcastEpisodeId",
                    CommentPageType.Companion.getType()
            )).a("result"))
                    .b(CollectionsKt.listOf(
                            new m_2[]{
                                    (new m_2.a_2(
                                            "cursor",
                                            new v_2("cursor")
                                    )).a(),
                                    (new m_2.a_2(
                                            "direction",
                                            new v_2("direction")
                                    )).a(),
                                    (new m_2.a_2(
                                            "id",
                                            new v_2("id")
                                    )).a(),
                                    (new m_2.a_2(
                                            "limit",
                                            new v_2("limit")
                                    )).a()
                            }
                    ))
                    .e(commentPageFields).c()
    );

    private PodcastEpisodeCommentsQuery() {
    }

    /**
     * Returns the same static list on every call.
     */
    public final List getQuery() {
        return query;
    }
}
