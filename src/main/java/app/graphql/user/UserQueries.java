package app.graphql.user;

import app.model3.IdType;
import app.model3.User;
import f9.m_2;
import f9.n_2;
import f9.p_2;
import f9.v_2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import u10.s;

public final class UserQueries {
    private static final List idFields;
    private static final List idUpdateFields;
    public static final UserQueries INSTANCE = new UserQueries();
    private static final List userFields;
    public static final int SCHEMA_VERSION = 8;

    private UserQueries() {}

    public final List getFields() {
        return UserQueries.userFields;
    }

    static {
        IdType.Companion idCompanion2 = IdType.companion;
        n_2.a_2 builder = new n_2.a_2("id",
                p_2.b(idCompanion2.getIdType()));
        idFields = CollectionsKt.listOf(builder.c());

        // Same content as idFields but a separate list; only myUserUpdate selects it.
        n_2.a_2 builder2 = new n_2.a_2("id",
                p_2.b(idCompanion2.getIdType()));
        idUpdateFields = CollectionsKt.listOf(builder2.c());

        User.Companion userCompanion2 = User.companion;
        n_2.a_2 builder3 = new n_2.a_2("myUserSocialProfileUpdate",
                p_2.b(userCompanion2.getUser()));
        // Built last because both entries embed the id lists above. myUserSocialProfileUpdate
        // takes input.username; myUserUpdate takes myUser with firstName and lastName; each
        // selects only id.
        userFields = CollectionsKt.listOf(new n_2[]{
                builder3.b(CollectionsKt.listOf(new m_2.a_2("input", MapsKt.mapOf(s.a("username", new v_2("username")))).a())).e(idFields).c(),
                new n_2.a_2("myUserUpdate", p_2.b(userCompanion2.getUser())).b(CollectionsKt.listOf(new m_2.a_2("myUser", MapsKt.mapOf(s.a("firstName", new v_2("firstName")), s.a("lastName", new v_2("lastName")))).a())).e(idUpdateFields).c()
        });
    }
}
