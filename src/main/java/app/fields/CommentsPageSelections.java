package app.fields;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.CommentType;
import app.model3.IntType;
import app.model3.StringType;

public final class CommentsPageSelections {
    public static final CommentsPageSelections instance = new CommentsPageSelections();
    private static final List<f9.t_2> commentTypeFields;
    private static final List<f9.n_2> commentsPageFields;
    public static final int version = 8;

    private CommentsPageSelections() {
    }

    static {
        StringType.Companion companion = StringType.Companion;
        // Initialises CommentSelections through its instance; that class never refers back here,
        // so there is no cycle.
        commentTypeFields = CollectionsKt.listOf(new f9.t_2[]{new f9.n_2.a_2("__typename", f9.p_2.b(companion.getType())).c(), new f9.o_2.a_2("Comment", CollectionsKt.listOf("Comment")).b(CommentSelections.instance.getCommentFields()).a()});
        // Among the scalars only total is wrapped by f9.p_2.b; both cursors are not.
        commentsPageFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("comments", f9.p_2.b(f9.p_2.a(f9.p_2.b(CommentType.Companion.getType())))).e(commentTypeFields).c(), new f9.n_2.a_2("nextCursor", companion.getType()).c(), new f9.n_2.a_2("previousCursor", companion.getType()).c(), new f9.n_2.a_2("total", f9.p_2.b(IntType.Companion.getIntType())).c()});
    }

    public final List<f9.n_2> getCommentsPageFields() {
        return commentsPageFields;
    }
}
