package app.graphql.query;

import f9.m_2;
import f9.n_2;
import f9.o_2;
import f9.p_2;
import f9.t_2;
import f9.v_2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.model3.AccessTokenType;

import app.model3.StringType;

import app.fields.AuthPayloadSelections;

public final class RegistrationQuery {
   private static final List FIELDS;
   private static final List OPERATION;
   public static final RegistrationQuery INSTANCE = new RegistrationQuery();
   public static final int STABILITY = 8;

   private RegistrationQuery() {
   }

   public final List getOperation() {
      return OPERATION;
   }

   static {
      // FIELDS must be set first, because OPERATION below reads it.
      FIELDS = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringType.Companion.getType()))).c(), (new o_2.a_2("AccessToken", CollectionsKt.listOf("AccessToken"))).b(AuthPayloadSelections.instance.getFields()).a()});
      // firstName takes the variable named name, while role and source are fixed to "MOBILE"
      // rather than taken from variables.
      u10.m_2[] payload = new u10.m_2[]{u10.s.a("email", new v_2("email")), u10.s.a("password", new v_2("password")), u10.s.a("firstName", new v_2("name")), u10.s.a("role", "MOBILE"), u10.s.a("source", "MOBILE"), u10.s.a("countryCode", new v_2("countryCode")), u10.s.a("preregisterId", new v_2("preregisterId")), u10.s.a("currentCountry", new v_2("currentCountry"))};
      // All eight entries are sent inside one payload argument as a map.
      OPERATION = CollectionsKt.listOf((new n_2.a_2("registrationWithEmail", p_2.b(AccessTokenType.Companion.getType()))).a("accessToken").b(CollectionsKt.listOf((new m_2.a_2("payload", MapsKt.mapOf(payload))).a())).e(FIELDS).c());
   }
}
