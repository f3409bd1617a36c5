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

public final class AudiobookCommentsQuery {
    @NotNull
    public static final app.graphql.comments.AudiobookCommentsQuery INSTANCE = new app.graphql.comments.AudiobookCommentsQuery();
    /**
     * The selection below takes limit from a variable, not from this constant.
     */
    public static final int PAGE_SIZE = 8;
    /**
     * Selects __typename plus two CommentPage fragments: the page fields and the comment list
     * fields.
     */
    private static final List commentPageFields = CollectionsKt.listOf(new t_2[]{
            (new n_2.a_2("__typename", p_2.b(StringType.Companion.getType()))).c(),
            (new o_2.a_2("CommentPage", CollectionsKt.listOf("CommentPage"))).b(CommentsPageSelections.INSTANCE.getCommentsPageFields()).a(),
            (new o_2.a_2("CommentPage", CollectionsKt.listOf("CommentPage"))).b(CommentsListSelections.INSTANCE.getCommentsFields()).a()
    });
    /**
     * Must stay below commentPageFields, which it reads. Static fields initialise in source order,
     * so moving it earlier would read null. Each argument takes the variable with the same name,
     * so the operation must supply cursor, direction, id and limit.
     */
    private static final List query = CollectionsKt.listOf(
            ((new n_2.a_2("commentsByAudiobookId", CommentPageType.Companion.getType())).a("result"))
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

    private AudiobookCommentsQuery() {
    }

    /**
     * Returns the same static list on every call.
     */
    public final List getQuery() {
        return query;
    }
}
