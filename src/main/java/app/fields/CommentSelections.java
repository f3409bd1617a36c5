package app.fields;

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
    private static final List<f9.t_2> authorFields;
    private static final List<f9.n_2> commentFields;
    private static final List<f9.n_2> createdAtDetailFields;
    private static final List<f9.n_2> createdAtFields;
    private static final List<f9.n_2> likesFields;
    public static final int version = 8;

    private CommentSelections() {
    }

    static {
        DateTimeSchema.Companion companion = DateTimeSchema.Companion;
        // createdAtFields and createdAtDetailFields hold the same single entry but are separate
        // lists: one nests under myLike, the other under userLikes.
        createdAtFields = CollectionsKt.listOf(new f9.n_2.a_2("createdAt", f9.p_2.b(companion.getSchema())).c());
        createdAtDetailFields = CollectionsKt.listOf(new f9.n_2.a_2("createdAt", f9.p_2.b(companion.getSchema())).c());
        IntType.Companion companion2 = IntType.Companion;
        CommentLikeType.Companion companion3 = CommentLikeType.Companion;
        // userLikes also carries "participantLikes" and a userIds entry naming "creatorsIds".
        likesFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("total", f9.p_2.b(companion2.getIntType())).c(), new f9.n_2.a_2("myLike", companion3.getType()).e(createdAtFields).c(), new f9.n_2.a_2("userLikes", f9.p_2.b(f9.p_2.a(companion3.getType()))).a("participantLikes").b(CollectionsKt.listOf(new f9.m_2.a_2("userIds", new f9.v_2("creatorsIds")).a())).e(createdAtDetailFields).c()});
        StringType.Companion companion4 = StringType.Companion;
        // The element type is f9.t_2 because the list mixes a plain entry with the User block.
        authorFields = CollectionsKt.listOf(new f9.t_2[]{new f9.n_2.a_2("__typename", f9.p_2.b(companion4.getType())).c(), new f9.o_2.a_2("User", CollectionsKt.listOf("User")).b(UserFields.INSTANCE.getSelections()).a()});
        // Must come last: it reads likesFields and authorFields, which would be null if assigned
        // later.
        commentFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("comment", f9.p_2.b(companion4.getType())).c(), new f9.n_2.a_2("commentedAt", companion2.getIntType()).c(), new f9.n_2.a_2("createdAt", f9.p_2.b(companion.getSchema())).c(), new f9.n_2.a_2("id", f9.p_2.b(IdType.Companion.getIdType())).c(), new f9.n_2.a_2("likes", f9.p_2.b(CommentLikeDetailsType.Companion.getType())).e(likesFields).c(), new f9.n_2.a_2("author", User.Companion.getUser()).e(authorFields).c()});
    }

    public final List<f9.n_2> getCommentFields() {
        return commentFields;
    }
}
