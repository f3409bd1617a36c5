/*
 * Defines the selection set for a user: a required id and displayName, an optional username, and
 * an optional picture object reduced to its thumbnail URL.
 */
package app.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.IdType;
import app.model3.StringType;
import app.model3.UserPictureType;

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
        // thumbnailUrl is required only when a picture object is returned, because picture itself
        // may be null.
        pictureFields = CollectionsKt.listOf(new CompiledField.Builder("thumbnailUrl", new CompiledNotNullType(StringType.Companion.getType())).build());
        // The three child selections must be built before this line, since the picture field
        // attaches pictureFields.
        selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getIdType())).build(), new CompiledField.Builder("displayName", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("username", StringType.Companion.getType()).build(), new CompiledField.Builder("picture", UserPictureType.Companion.getType()).selections(pictureFields).build()});
        VERSION = 8;
    }
}
