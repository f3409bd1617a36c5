/*
 * Holds a precomputed Apollo selection tree for an access-token query, built once in the static
 * initializer. Its single root field, tokenTest, is read back under the alias result. It takes its
 * jwt argument from the authorization variable and locale from the locale variable, and selects
 * two non-null strings, token and refreshToken. Callers read the tree through
 * INSTANCE.getAuthTokenQuery, and every call returns the same list.
 */
package app.graphql.operations;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.AccessTokenType;
import app.model3.StringType;

public final class AuthTokenOperations {
    public static final AuthTokenOperations INSTANCE = new AuthTokenOperations();
    private static final List<CompiledSelection> authTokenQuery;
    private static final List<CompiledField> authTokenSelections;
    public static final int schemaVersion;

    private AuthTokenOperations() {
    }

    static {
        StringType.Companion companion = StringType.Companion;
        authTokenSelections = CollectionsKt.listOf(new CompiledField.Builder("token", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("refreshToken", new CompiledNotNullType(companion.getType())).build());
        // This statement reads authTokenSelections assigned on the line above; swapping the two
        // would pass null as the nested selections.
        authTokenQuery = CollectionsKt.listOf(new CompiledField.Builder("tokenTest", new CompiledNotNullType(AccessTokenType.Companion.getType())).alias("result").arguments(CollectionsKt.listOf(new CompiledArgument.Builder("jwt", new CompiledVariable("authorization")).build(), new CompiledArgument.Builder("locale", new CompiledVariable("locale")).build())).selections(authTokenSelections).build());
        schemaVersion = 8;
    }

    public final List<CompiledSelection> getAuthTokenQuery() {
        return authTokenQuery;
    }
}
