/*
 * Holds the Apollo compiled selection tree that asks for the default Android payment plans of one
 * region. The static block builds from the bottom up: plan fields first, then the plan list that
 * wraps them, then the aliased root field that wraps that list. Each list must exist before the
 * next line uses it. INSTANCE and getRegionQuery expose the finished tree.
 */
package app.graphql.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.AndroidPaymentPeriod;
import app.model3.AndroidPaymentPlanTier;
import app.model3.AndroidPaymentPlanType;
import app.model3.AndroidRegionConfigurationSchema;
import app.model3.StringType;

public final class RegionPlansQuery {

    private static final List planFields;

    private static final List paymentPlanFields;

    private static final List regionQuery;

    public static final RegionPlansQuery INSTANCE;

    public static final int SCHEMA_VERSION;

    private RegionPlansQuery() {
        super();
    }

    public final List<CompiledSelection> getRegionQuery() {
        return regionQuery;
    }

    static {
        // devEligibleOffers is the only nullable field here: a nullable list of non-null strings,
        // while the other four fields are all non-null.
        planFields = CollectionsKt.listOf(new CompiledField[] { new CompiledField.Builder("productId", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("defaultOfferId", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("devEligibleOffers", new CompiledListType(new CompiledNotNullType(StringType.Companion.getType()))).build(), new CompiledField.Builder("group", new CompiledNotNullType(AndroidPaymentPlanTier.Companion.getType())).build(), new CompiledField.Builder("type", new CompiledNotNullType(AndroidPaymentPeriod.Companion.getType())).build() });
        // defaultPaymentPlans is a non-null list whose elements are also non-null, and each
        // element selects planFields.
        paymentPlanFields = CollectionsKt.listOf(new CompiledField.Builder("defaultPaymentPlans", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(AndroidPaymentPlanType.Companion.getType())))).selections(planFields).build());
        // Returned under the alias results; the region argument reads the region variable supplied
        // at execution.
        regionQuery = CollectionsKt.listOf(new CompiledField.Builder("androidPaymentPlansConfigurationByRegion", new CompiledNotNullType(AndroidRegionConfigurationSchema.Companion.getSchema())).alias("results").arguments(CollectionsKt.listOf(new CompiledArgument.Builder("region", new CompiledVariable("region")).build())).selections(paymentPlanFields).build());
        INSTANCE = new RegionPlansQuery();
        SCHEMA_VERSION = 8;
    }
}
