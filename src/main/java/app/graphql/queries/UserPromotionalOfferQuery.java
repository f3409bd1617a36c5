/*
 * Holds the Apollo compiled selection tree for the current user's promotional offer, which takes
 * no offer id argument. The static block builds the typename-plus-fragment selection first, nests
 * it under the aliased root field, then creates INSTANCE. Callers read the tree through
 * getUserPromotionalOfferQuery and supply the isV5 variable.
 */
package app.graphql.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.fields.PromotionalOfferFields;

import app.model3.StringType;
import app.model3.UserPromotionalOfferType;

public final class UserPromotionalOfferQuery {

    private static final List typenameFields;

    private static final List userPromotionalOfferQuery;

    public static final UserPromotionalOfferQuery INSTANCE;

    public static final int SCHEMA_VERSION;

    private UserPromotionalOfferQuery() {
        super();
    }

    public final List<CompiledSelection> getUserPromotionalOfferQuery() {
        return userPromotionalOfferQuery;
    }

    static {
        // __typename shows which of the three listed concrete types arrived, and only those types
        // receive the PromotionalOfferFields selections from the fragment.
        typenameFields = CollectionsKt.listOf(new CompiledSelection[] { new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("UserPromotionalOffer", CollectionsKt.listOf(new String[] { "UserPromotionalOfferApple", "UserPromotionalOfferNotEligible", "UserPromotionalOfferAndroid" })).selections(PromotionalOfferFields.INSTANCE.getPromotionalOfferFields()).build() });
        // Aliased to result, and the remap argument reads the isV5 variable; it selects
        // typenameFields, so it must come after that list is built.
        userPromotionalOfferQuery = CollectionsKt.listOf(new CompiledField.Builder("userPromotionalOffer", new CompiledNotNullType(UserPromotionalOfferType.Companion.getType())).alias("result").arguments(CollectionsKt.listOf(new CompiledArgument.Builder("remap", new CompiledVariable("isV5")).build())).selections(typenameFields).build());
        INSTANCE = new UserPromotionalOfferQuery();
        SCHEMA_VERSION = 8;
    }
}
