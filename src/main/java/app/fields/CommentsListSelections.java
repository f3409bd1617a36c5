package app.fields;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.CommentPageType;
import app.model3.CommentType;
import app.model3.IdType;
import app.model3.StringType;

public final class CommentsListSelections {
    public static final CommentsListSelections instance = new CommentsListSelections();
    private static final List<f9.n_2> commentsFields;
    private static final List<f9.t_2> commentPageFields;
    private static final List<f9.n_2> repliesFields;
    public static final int version = 8;

    private CommentsListSelections() {
    }

    static {
        StringType.Companion companion = StringType.Companion;
        // Reading CommentsPageSelections.instance initialises that class and, through it,
        // CommentSelections first.
        commentPageFields = CollectionsKt.listOf(new f9.t_2[]{new f9.n_2.a_2("__typename", f9.p_2.b(companion.getType())).c(), new f9.o_2.a_2("CommentPage", CollectionsKt.listOf("CommentPage")).b(CommentsPageSelections.instance.getCommentsPageFields()).a()});
        // Fixed arguments for replies: direction "FORWARD", limit 2.
        repliesFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("id", f9.p_2.b(IdType.Companion.getIdType())).c(), new f9.n_2.a_2("replies", CommentPageType.Companion.getType()).b(CollectionsKt.listOf(new f9.m_2[]{new f9.m_2.a_2("direction", "FORWARD").a(), new f9.m_2.a_2("limit", 2).a()})).e(commentPageFields).c()});
        // Assigned after repliesFields, which it nests.
        commentsFields = CollectionsKt.listOf(new f9.n_2.a_2("comments", f9.p_2.b(f9.p_2.a(f9.p_2.b(CommentType.Companion.getType())))).e(repliesFields).c());
    }

    public final List<f9.n_2> getCommentsFields() {
        return commentsFields;
    }
}
