/*
 * Holds the Apollo compiled selection tree that asks the server to verify an Android subscription
 * purchase and returns only the subscriptionValid flag. The static block builds the child field
 * before the root field that selects it, then creates INSTANCE.
 */
package app.graphql.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.AndroidPurchaseVerificationType;
import app.model3.BooleanType;

public final class SubscriptionValidationQuery {

    private static final List subscriptionValidFields;

    private static final List verifySubscriptionQuery;

    public static final SubscriptionValidationQuery INSTANCE;

    public static final int SCHEMA_VERSION;

    private SubscriptionValidationQuery() {
        super();
    }

    public final List<CompiledSelection> getVerifySubscriptionQuery() {
        return verifySubscriptionQuery;
    }

    static {
        // subscriptionValid is declared a non-null Boolean and is the only field selected.
        subscriptionValidFields = CollectionsKt.listOf(new CompiledField.Builder("subscriptionValid", new CompiledNotNullType(BooleanType.Companion.getBooleanType())).build());
        // Aliased to result. The server's subscriptionId argument is fed from the productId
        // variable, so callers set productId, not subscriptionId, along with purchaseToken.
        verifySubscriptionQuery = CollectionsKt.listOf(new CompiledField.Builder("verifyAndroidSubscriptionPurchase", new CompiledNotNullType(AndroidPurchaseVerificationType.Companion.getType())).alias("result").arguments(CollectionsKt.listOf(new CompiledArgument[] { new CompiledArgument.Builder("purchaseToken", new CompiledVariable("purchaseToken")).build(), new CompiledArgument.Builder("subscriptionId", new CompiledVariable("productId")).build() })).selections(subscriptionValidFields).build());
        INSTANCE = new SubscriptionValidationQuery();
        SCHEMA_VERSION = 8;
    }
}
