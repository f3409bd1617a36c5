package app.fields;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.IdType;
import app.model3.StringType;
import app.model3.UserPictureType;

/**
 * Selection for a user: id, display name, username and picture. Only "thumbnailUrl" is selected
 * from the picture.
 */
public final class UserFields {
    public static final UserFields INSTANCE = new UserFields();
    private static final List pictureFields;
    private static final List selections;
    public static final int VERSION;

    private UserFields() {
    }

    public final List getSelections() {
        return selections;
    }

    static {
        // The picture needs at least one sub-field, and "thumbnailUrl" is the only one.
        pictureFields = CollectionsKt.listOf(new f9.n_2.a_2("thumbnailUrl", f9.p_2.b(StringType.Companion.getType())).c());
        selections = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("id", f9.p_2.b(IdType.companion.getIdType())).c(), new f9.n_2.a_2("displayName", f9.p_2.b(StringType.Companion.getType())).c(), new f9.n_2.a_2("username", StringType.Companion.getType()).c(), new f9.n_2.a_2("picture", UserPictureType.Companion.getType()).e(pictureFields).c()});
        VERSION = 8;
    }
}
