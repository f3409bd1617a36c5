/*
 * Holds a compiled Apollo selection for one field, autologinCreateToken, aliased autologin, which
 * selects a non-null String token. getFields returns that one-element list through the singleton
 * INSTANCE.
 */
package app.graphql.auth;

import app.model3.Autologin;
import app.model3.StringType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AuthQueries {
    private static final List autologinFields;
    public static final AuthQueries INSTANCE = new AuthQueries();
    private static final List tokenFields = CollectionsKt.listOf(new CompiledField.Builder("token", new CompiledNotNullType(StringType.Companion.getType())).build());
    public static final int SCHEMA_VERSION = 8;

    private AuthQueries() {}

    static{
        // The static block runs after the tokenFields initializer because it comes later in the
        // source; moving it above that field would pass null to selections.
        autologinFields = CollectionsKt.listOf(new CompiledField.Builder("autologinCreateToken", new CompiledNotNullType(Autologin.Companion.getAutologin())).alias("autologin").selections(AuthQueries.tokenFields).build());
    }

    public final List<CompiledSelection> getFields() {
        return AuthQueries.autologinFields;
    }
}
