package app.graphql.queries;

import f9.m_2;
import f9.n_2;
import f9.p_2;
import f9.v_2;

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

    public final List getVerifySubscriptionQuery() {
        return verifySubscriptionQuery;
    }

    static {
        // Only subscriptionValid is picked; assigned first because the query below nests it.
        subscriptionValidFields = CollectionsKt.listOf(new n_2.a_2("subscriptionValid", p_2.b(BooleanType.Companion.getType())).c());
        // The subscriptionId argument is fed from the productId variable, while purchaseToken
        // comes from a variable of the same name.
        verifySubscriptionQuery = CollectionsKt.listOf(new n_2.a_2("verifyAndroidSubscriptionPurchase", p_2.b(AndroidPurchaseVerificationType.Companion.getType())).a("result").b(CollectionsKt.listOf(new m_2[] { new m_2.a_2("purchaseToken", new v_2("purchaseToken")).a(), new m_2.a_2("subscriptionId", new v_2("productId")).a() })).e(subscriptionValidFields).c());
        INSTANCE = new SubscriptionValidationQuery();
        SCHEMA_VERSION = 8;
    }
}
