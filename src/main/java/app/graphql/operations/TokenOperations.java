/*
 * Holds a precomputed Apollo selection tree for fetching an access token, built once in the static
 * initializer. The root field tokenWithPreregisterUser is returned under the alias accessToken.
 * Its currentCountry argument comes from the variable currentCountryCode, while countryCode and
 * locale come from variables with matching names. Its selections pair __typename with an
 * AccessToken fragment whose fields come from AuthPayloadSelections.
 */
package app.graphql.operations;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.fields.AuthPayloadSelections;
import app.model3.AccessTokenType;
import app.model3.StringType;

public final class TokenOperations {
    public static final TokenOperations INSTANCE = new TokenOperations();
    private static final List<CompiledSelection> tokenSelections;
    private static final List<CompiledSelection> tokenQuery;
    public static final int schemaVersion;

    private TokenOperations() {
    }

    static {
        StringType.Companion companion = StringType.Companion;
        // The fragment's fields apply only when the returned __typename matches AccessToken, so
        // __typename must stay in the selection for the response to be matched to the fragment.
        tokenSelections = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(companion.getType())).build(), new CompiledFragment.Builder("AccessToken", CollectionsKt.listOf("AccessToken")).selections(AuthPayloadSelections.instance.getFields()).build());
        // Depends on tokenSelections being assigned first; reversing the order would build the
        // root field with null selections.
        tokenQuery = CollectionsKt.listOf(new CompiledField.Builder("tokenWithPreregisterUser", new CompiledNotNullType(AccessTokenType.Companion.getType())).alias("accessToken").arguments(CollectionsKt.listOf(new CompiledArgument.Builder("countryCode", new CompiledVariable("countryCode")).build(), new CompiledArgument.Builder("currentCountry", new CompiledVariable("currentCountryCode")).build(), new CompiledArgument.Builder("locale", new CompiledVariable("locale")).build())).selections(tokenSelections).build());
        schemaVersion = 8;
    }

    public final List<CompiledSelection> getTokenQuery() {
        return tokenQuery;
    }
}
