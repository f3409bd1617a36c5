package app.graphql.query;

import f9.m_2;
import f9.n_2;
import f9.o_2;
import f9.p_2;
import f9.t_2;
import f9.v_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.fields.AuthPayloadSelections;

import app.model3.AccessTokenType;

import app.model3.StringType;

public final class TokenWithCredentialsQuery {
   /**
    * Selects __typename plus the AuthPayloadSelections fields for the AccessToken type.
    */
   private static final List FIELDS = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringType.Companion.getType()))).c(), (new o_2.a_2("AccessToken", CollectionsKt.listOf("AccessToken"))).b(AuthPayloadSelections.instance.getFields()).a()});
   private static final List OPERATION;
   public static final TokenWithCredentialsQuery INSTANCE = new TokenWithCredentialsQuery();
   public static final int STABILITY = 8;

   private TokenWithCredentialsQuery() {
   }

   public final List getOperation() {
      return OPERATION;
   }

   static {
      // Reads FIELDS, whose initializer runs earlier in textual order; moving it below this block
      // would leave it null here. The four arguments are email, locale, password and
      // preregisterId, each given a v_2 of the same name.
      OPERATION = CollectionsKt.listOf((new n_2.a_2("tokenWithCredentials", p_2.b(AccessTokenType.Companion.getType()))).a("accessToken").b(CollectionsKt.listOf(new m_2[]{(new m_2.a_2("email", new v_2("email"))).a(), (new m_2.a_2("locale", new v_2("locale"))).a(), (new m_2.a_2("password", new v_2("password"))).a(), (new m_2.a_2("preregisterId", new v_2("preregisterId"))).a()})).e(FIELDS).c());
   }
}
