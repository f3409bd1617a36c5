/*
 * Builds the Apollo selection for a list of comments in which each comment carries only its id and
 * its first page of replies. The reply page reuses CommentsPageSelections through a CommentPage
 * block. Reading that class here initializes it, and in turn CommentSelections, before this
 * initializer continues.
 */
package app.fields;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.CommentPageType;
import app.model3.CommentType;
import app.model3.IdType;
import app.model3.StringType;

public final class CommentsListSelections {
    public static final CommentsListSelections instance = new CommentsListSelections();
    private static final List<CompiledField> commentsFields;
    private static final List<CompiledSelection> commentPageFields;
    private static final List<CompiledField> repliesFields;
    public static final int version = 8;

    private CommentsListSelections() {
    }

    static {
        StringType.Companion companion = StringType.Companion;
        // The CommentPage block names CommentPage as both its type condition and its only possible
        // type.
        commentPageFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(companion.getType())).build(), new CompiledFragment.Builder("CommentPage", CollectionsKt.listOf("CommentPage")).selections(CommentsPageSelections.instance.getCommentsPageFields()).build()});
        // Both replies arguments are literals rather than operation variables: direction FORWARD
        // and limit 2. The replies page itself is nullable.
        repliesFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getIdType())).build(), new CompiledField.Builder("replies", CommentPageType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("direction", "FORWARD").build(), new CompiledArgument.Builder("limit", 2).build()})).selections(commentPageFields).build()});
        // comments is a non-null list of non-null Comment entries, each selecting the id and
        // replies above.
        commentsFields = CollectionsKt.listOf(new CompiledField.Builder("comments", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(CommentType.Companion.getType())))).selections(repliesFields).build());
    }

    /**
     * Returns the shared top-level list.
     */
    public final List<CompiledField> getCommentsFields() {
        return commentsFields;
    }
}
