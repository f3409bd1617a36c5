package app.graphql.queries;

import f9.m_2;
import f9.n_2;
import f9.o_2;
import f9.p_2;
import f9.t_2;
import f9.v_2;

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

    public final List getPromotionalOfferQuery() {
        return promotionalOfferQuery;
    }

    static {
        // Selects __typename plus the shared offer fields for the three listed concrete types. It
        // is built before the query that nests it.
        typenameFields = CollectionsKt.listOf(new t_2[] { new n_2.a_2("__typename", p_2.b(StringType.Companion.getType())).c(), new o_2.a_2("UserPromotionalOffer", CollectionsKt.listOf(new String[] { "UserPromotionalOfferApple", "UserPromotionalOfferNotEligible", "UserPromotionalOfferAndroid" })).b(PromotionalOfferFields.INSTANCE.getPromotionalOfferFields()).a() });
        // Takes two arguments: offerId from the offerId variable, and remap from the isV5
        // variable.
        promotionalOfferQuery = CollectionsKt.listOf(new n_2.a_2("userPromotionalOfferByOfferId", p_2.b(UserPromotionalOfferType.Companion.getType())).a("result").b(CollectionsKt.listOf(new m_2[] { new m_2.a_2("offerId", new v_2("offerId")).a(), new m_2.a_2("remap", new v_2("isV5")).a() })).e(typenameFields).c());
        INSTANCE = new PromotionalOfferQuery();
        SCHEMA_VERSION = 8;
    }
}
