package app.graphql.queries;

import f9.m_2;
import f9.n_2;
import f9.p_2;
import f9.v_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.AndroidPaymentPeriod;
import app.model3.AndroidPaymentPlanTier;
import app.model3.AndroidPaymentPlanType;
import app.model3.AndroidRegionConfigurationSchema;
import app.model3.StringType;

/**
 * Holds a prebuilt field selection for the region payment-plans lookup; callers read it through
 * getRegionQuery.
 */
public final class RegionPlansQuery {

    private static final List planFields;

    private static final List paymentPlanFields;

    private static final List regionQuery;

    public static final RegionPlansQuery INSTANCE;

    public static final int SCHEMA_VERSION;

    private RegionPlansQuery() {
        super();
    }

    public final List getRegionQuery() {
        return regionQuery;
    }

    static {
        // Fields picked for each plan; assigned first because paymentPlanFields nests this list.
        planFields = CollectionsKt.listOf(new n_2[] { new n_2.a_2("productId", p_2.b(StringType.Companion.getType())).c(), new n_2.a_2("defaultOfferId", p_2.b(StringType.Companion.getType())).c(), new n_2.a_2("devEligibleOffers", p_2.a(p_2.b(StringType.Companion.getType()))).c(), new n_2.a_2("group", p_2.b(AndroidPaymentPlanTier.Companion.getType())).c(), new n_2.a_2("type", p_2.b(AndroidPaymentPeriod.Companion.getType())).c() });
        paymentPlanFields = CollectionsKt.listOf(new n_2.a_2("defaultPaymentPlans", p_2.b(p_2.a(p_2.b(AndroidPaymentPlanType.Companion.getType())))).e(planFields).c());
        // Takes its region argument from the variable named region and nests paymentPlanFields, so
        // both lists must already be built.
        regionQuery = CollectionsKt.listOf(new n_2.a_2("androidPaymentPlansConfigurationByRegion", p_2.b(AndroidRegionConfigurationSchema.Companion.getType())).a("results").b(CollectionsKt.listOf(new m_2.a_2("region", new v_2("region")).a())).e(paymentPlanFields).c());
        INSTANCE = new RegionPlansQuery();
        SCHEMA_VERSION = 8;
    }
}
