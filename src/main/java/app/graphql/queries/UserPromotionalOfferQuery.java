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

public final class UserPromotionalOfferQuery {

    private static final List typenameFields;

    private static final List userPromotionalOfferQuery;

    public static final UserPromotionalOfferQuery INSTANCE;

    public static final int SCHEMA_VERSION;

    private UserPromotionalOfferQuery() {
        super();
    }

    public final List getUserPromotionalOfferQuery() {
        return userPromotionalOfferQuery;
    }

    static {
        // Assigned before the query below, which nests it, because static initializers run in
        // order.
        typenameFields = CollectionsKt.listOf(new t_2[] { new n_2.a_2("__typename", p_2.b(StringType.Companion.getType())).c(), new o_2.a_2("UserPromotionalOffer", CollectionsKt.listOf(new String[] { "UserPromotionalOfferApple", "UserPromotionalOfferNotEligible", "UserPromotionalOfferAndroid" })).b(PromotionalOfferFields.INSTANCE.getPromotionalOfferFields()).a() });
        // Same selection as PromotionalOfferQuery, but with no offerId; the only argument is
        // remap, from the isV5 variable.
        userPromotionalOfferQuery = CollectionsKt.listOf(new n_2.a_2("userPromotionalOffer", p_2.b(UserPromotionalOfferType.Companion.getType())).a("result").b(CollectionsKt.listOf(new m_2.a_2("remap", new v_2("isV5")).a())).e(typenameFields).c());
        INSTANCE = new UserPromotionalOfferQuery();
        SCHEMA_VERSION = 8;
    }
}
