/*
 * Builds the Apollo compiled selection for a single comment at class initialization: its text,
 * timestamps, id, like details and author. Inner lists are assigned before the lists that nest
 * them. The author block takes its selections from UserFields, so loading this class also
 * initializes that one. getCommentFields exposes the result, and CommentsPageSelections reuses it
 * for each comment on a page.
 */
package app.fields;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.CommentLikeDetailsType;
import app.model3.CommentLikeType;
import app.model3.DateTimeSchema;
import app.model3.IntType;
import app.model3.IdType;
import app.model3.StringType;
import app.model3.User;

public final class CommentSelections {
    public static final CommentSelections instance = new CommentSelections();
    private static final List<CompiledSelection> authorFields;
    private static final List<CompiledField> commentFields;
    private static final List<CompiledField> createdAtDetailFields;
    private static final List<CompiledField> createdAtFields;
    private static final List<CompiledField> likesFields;
    public static final int version = 8;

    private CommentSelections() {
    }

    static {
        // The DateTime schema handle serves both like-timestamp lists and the comment's own
        // createdAt further down.
        DateTimeSchema.Companion companion = DateTimeSchema.Companion;
        // This list and the next are separate but identical one-field lists: myLike nests the
        // first and userLikes the second.
        createdAtFields = CollectionsKt.listOf(new CompiledField.Builder("createdAt", new CompiledNotNullType(companion.getSchema())).build());
        createdAtDetailFields = CollectionsKt.listOf(new CompiledField.Builder("createdAt", new CompiledNotNullType(companion.getSchema())).build());
        IntType.Companion companion2 = IntType.Companion;
        CommentLikeType.Companion companion3 = CommentLikeType.Companion;
        // total is a non-null int, and myLike is nullable. userLikes is returned under the key
        // participantLikes, takes its userIds argument from the operation variable creatorsIds,
        // and is a non-null list whose elements may be null.
        likesFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("total", new CompiledNotNullType(companion2.getIntType())).build(), new CompiledField.Builder("myLike", companion3.getType()).selections(createdAtFields).build(), new CompiledField.Builder("userLikes", new CompiledNotNullType(new CompiledListType(companion3.getType()))).alias("participantLikes").arguments(CollectionsKt.listOf(new CompiledArgument.Builder("userIds", new CompiledVariable("creatorsIds")).build())).selections(createdAtDetailFields).build()});
        // The string type handle is shared by the author's __typename and the comment text.
        StringType.Companion companion4 = StringType.Companion;
        // The element type is CompiledSelection because the list mixes a plain entry with the User block.
        authorFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(companion4.getType())).build(), new CompiledFragment.Builder("User", CollectionsKt.listOf("User")).selections(UserFields.INSTANCE.getSelections()).build()});
        // commentedAt is a nullable int, while createdAt is a non-null DateTime. likes is non-null
        // and nests likesFields; author is nullable and nests authorFields.
        commentFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("comment", new CompiledNotNullType(companion4.getType())).build(), new CompiledField.Builder("commentedAt", companion2.getIntType()).build(), new CompiledField.Builder("createdAt", new CompiledNotNullType(companion.getSchema())).build(), new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getIdType())).build(), new CompiledField.Builder("likes", new CompiledNotNullType(CommentLikeDetailsType.Companion.getType())).selections(likesFields).build(), new CompiledField.Builder("author", User.Companion.getUser()).selections(authorFields).build()});
    }

    /**
     * Returns the shared list built in the static block rather than a new one.
     */
    public final List<CompiledField> getCommentFields() {
        return commentFields;
    }
}
