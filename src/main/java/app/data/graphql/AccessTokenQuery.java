/*
 * Holds a prebuilt GraphQL selection tree for a mutation that signs in with a Facebook token and
 * returns an access token. Everything is built once when the class loads and is reached through
 * INSTANCE, whose getTokenMutationFields returns that same list on every call.
 */
package app.data.graphql;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.fields.AuthPayloadSelections;
import app.model3.AccessTokenType;
import app.model3.StringType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AccessTokenQuery {
    public static final AccessTokenQuery INSTANCE = new AccessTokenQuery();
    /**
     * Selected under the mutation result: __typename plus an inline fragment on AccessToken whose
     * fields come from AuthPayloadSelections. It must stay declared above tokenMutationFields,
     * since static fields initialize in textual order and that list reads this one.
     */
    private static final List accessTokenFields = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(),
            new CompiledFragment.Builder("AccessToken", CollectionsKt.listOf("AccessToken")).selections(AuthPayloadSelections.instance.getFields()).build()});
    /**
     * The response key is the alias result, not tokenWithFacebookToken. Three arguments read
     * variables with different names: currentCountry reads currentCountryCode, facebookToken reads
     * token and preregisterId reads preregisterUserId, so variables supplied at execution must use
     * the variable names.
     */
    private static final List tokenMutationFields = CollectionsKt.listOf(
            new CompiledField.Builder("tokenWithFacebookToken", new CompiledNotNullType(AccessTokenType.Companion.getType()))
                    .alias("result")
                    .arguments(CollectionsKt.listOf(new CompiledArgument[]{
                            new CompiledArgument.Builder("countryCode", new CompiledVariable("countryCode")).build(),
                            new CompiledArgument.Builder("currentCountry", new CompiledVariable("currentCountryCode")).build(),
                            new CompiledArgument.Builder("facebookToken", new CompiledVariable("token")).build(),
                            new CompiledArgument.Builder("locale", new CompiledVariable("locale")).build(),
                            new CompiledArgument.Builder("preregisterId", new CompiledVariable("preregisterUserId")).build()}))
                    .selections(accessTokenFields).build());
    public static final int DEFAULT_SIZE;

    static {
        DEFAULT_SIZE = 8;
    }

    public final List<CompiledSelection> getTokenMutationFields() {
        return tokenMutationFields;
    }

    private AccessTokenQuery() {
    }
}
