/*
 * Holds the Apollo compiled selection tree that fetches one user promotional offer by its id. The
 * static block first builds a typename-plus-fragment selection, then nests it under an aliased
 * root field, then publishes the singleton. Callers read the tree through getPromotionalOfferQuery
 * and must supply the offerId and isV5 variables when the operation runs.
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

public final class PromotionalOfferQuery {

    private static final List typenameFields;

    private static final List promotionalOfferQuery;

    public static final PromotionalOfferQuery INSTANCE;

    public static final int SCHEMA_VERSION;

    private PromotionalOfferQuery() {
        super();
    }

    public final List<CompiledSelection> getPromotionalOfferQuery() {
        return promotionalOfferQuery;
    }

    static {
        // The UserPromotionalOffer fragment applies to the three listed concrete types, so
        // __typename shows which one matched; the fragment's fields come from
        // PromotionalOfferFields.
        typenameFields = CollectionsKt.listOf(new CompiledSelection[] { new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("UserPromotionalOffer", CollectionsKt.listOf(new String[] { "UserPromotionalOfferApple", "UserPromotionalOfferNotEligible", "UserPromotionalOfferAndroid" })).selections(PromotionalOfferFields.INSTANCE.getPromotionalOfferFields()).build() });
        // Aliased to result. The server arguments offerId and remap read the variables offerId and
        // isV5, and this line must run after typenameFields is set because it selects that list.
        promotionalOfferQuery = CollectionsKt.listOf(new CompiledField.Builder("userPromotionalOfferByOfferId", new CompiledNotNullType(UserPromotionalOfferType.Companion.getType())).alias("result").arguments(CollectionsKt.listOf(new CompiledArgument[] { new CompiledArgument.Builder("offerId", new CompiledVariable("offerId")).build(), new CompiledArgument.Builder("remap", new CompiledVariable("isV5")).build() })).selections(typenameFields).build());
        INSTANCE = new PromotionalOfferQuery();
        SCHEMA_VERSION = 8;
    }
}
