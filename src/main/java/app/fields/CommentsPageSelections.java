/*
 * Builds the Apollo selection for one page of comments: a non-null comment list plus two cursors
 * and a total count. Each comment selects __typename and a Comment block whose fields come from
 * CommentSelections, so that class is initialized first. getCommentsPageFields exposes the page
 * list, and CommentsListSelections reuses it for reply pages.
 */
package app.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.CommentType;
import app.model3.IntType;
import app.model3.StringType;

public final class CommentsPageSelections {
    public static final CommentsPageSelections instance = new CommentsPageSelections();
    private static final List<CompiledSelection> commentTypeFields;
    private static final List<CompiledField> commentsPageFields;
    public static final int version = 8;

    private CommentsPageSelections() {
    }

    static {
        StringType.Companion companion = StringType.Companion;
        // The Comment block lists Comment as both its type condition and its only possible type,
        // next to the non-null __typename.
        commentTypeFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(companion.getType())).build(), new CompiledFragment.Builder("Comment", CollectionsKt.listOf("Comment")).selections(CommentSelections.instance.getCommentFields()).build()});
        // Among the scalars only total is wrapped in CompiledNotNullType; both cursors are not.
        commentsPageFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("comments", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(CommentType.Companion.getType())))).selections(commentTypeFields).build(), new CompiledField.Builder("nextCursor", companion.getType()).build(), new CompiledField.Builder("previousCursor", companion.getType()).build(), new CompiledField.Builder("total", new CompiledNotNullType(IntType.Companion.getIntType())).build()});
    }

    /**
     * Returns the same list built once in the static block.
     */
    public final List<CompiledField> getCommentsPageFields() {
        return commentsPageFields;
    }
}
