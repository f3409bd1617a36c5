/*
 * Holds the Apollo compiled selection for an auth payload, built once in the static initializer.
 * It selects token, refreshToken and isNewUser, all leaf fields with no nested selections or
 * aliases, and the singleton exposes them through getFields.
 */
package app.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.BooleanType;
import app.model3.StringType;

public final class AuthPayloadSelections {
    public static final AuthPayloadSelections instance = new AuthPayloadSelections();
    private static final List<CompiledField> fields;
    public static final int version = 8;

    private AuthPayloadSelections() {
    }

    static {
        StringType.Companion companion = StringType.Companion;
        // token and refreshToken use the string type wrapped in CompiledNotNullType; isNewUser uses the
        // boolean type unwrapped.
        fields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("token", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("refreshToken", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("isNewUser", BooleanType.Companion.getBooleanType()).build()});
    }

    /**
     * Returns the same list object on every call, so all callers share it.
     */
    public final List<CompiledField> getFields() {
        return fields;
    }
}
