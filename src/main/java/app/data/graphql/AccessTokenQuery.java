package app.data.graphql;

import app.fields.AuthPayloadSelections;
import app.model3.AccessTokenType;
import app.model3.StringType;
import f9.m_2;
import f9.n_2;
import f9.o_2;
import f9.p_2;
import f9.t_2;
import f9.v_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AccessTokenQuery {
    public static final AccessTokenQuery INSTANCE = new AccessTokenQuery();
    /**
     * Static fields initialise in textual order, so this must stay above tokenMutationFields. That
     * field reads this one, and moving it below would make the read see null.
     */
    private static final List accessTokenFields = CollectionsKt.listOf(new t_2[]{
            new n_2.a_2("__typename", p_2.b(StringType.Companion.getType())).c(),
            new o_2.a_2("AccessToken", CollectionsKt.listOf("AccessToken")).b(AuthPayloadSelections.instance.getFields()).a()});
    /**
     * Each argument name is paired with its own variable name, and three pairs differ:
     * currentCountry takes currentCountryCode, facebookToken takes token, and preregisterId takes
     * preregisterUserId. Renaming either side breaks that pairing.
     */
    private static final List tokenMutationFields = CollectionsKt.listOf(
            new n_2.a_2("tokenWithFacebookToken", p_2.b(AccessTokenType.Companion.getType()))
                    .a("result")
                    .b(CollectionsKt.listOf(new m_2[]{
                            new m_2.a_2("countryCode", new v_2("countryCode")).a(),
                            new m_2.a_2("currentCountry", new v_2("currentCountryCode")).a(),
                            new m_2.a_2("facebookToken", new v_2("token")).a(),
                            new m_2.a_2("locale", new v_2("locale")).a(),
                            new m_2.a_2("preregisterId", new v_2("preregisterUserId")).a()}))
                    .e(accessTokenFields).c());
    public static final int DEFAULT_SIZE;

    static {
        DEFAULT_SIZE = 8;
    }

    public final List getTokenMutationFields() {
        return tokenMutationFields;
    }

    private AccessTokenQuery() {
    }
}
