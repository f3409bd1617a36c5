package app.graphql.auth;

import app.model3.Autologin;
import app.model3.StringType;
import f9.n_2;
import f9.p_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AuthQueries {
    private static final List autologinFields;
    public static final AuthQueries INSTANCE = new AuthQueries();
    private static final List tokenFields = CollectionsKt.listOf(new n_2.a_2("token", p_2.b(StringType.Companion.getType())).c());
    public static final int SCHEMA_VERSION = 8;

    private AuthQueries() {}

    static{
        // Static initializers run in source order, so tokenFields is already set here; moving this
        // block above its declaration would pass null to e.
        autologinFields = CollectionsKt.listOf(new n_2.a_2("autologinCreateToken", p_2.b(Autologin.companion.getAutologin())).a("autologin").e(AuthQueries.tokenFields).c());
    }

    public final List getFields() {
        return AuthQueries.autologinFields;
    }
}
