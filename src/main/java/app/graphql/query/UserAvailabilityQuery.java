package app.graphql.query;

import f9.m_2;
import f9.n_2;
import f9.p_2;
import f9.v_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.UserAvailability;

public final class UserAvailabilityQuery {
   /**
    * Unlike the other queries there is no OPERATION: the userAvailability field with its email
    * argument is the whole selection.
    */
   private static final List FIELDS = CollectionsKt.listOf((new n_2.a_2("userAvailability", p_2.b(UserAvailability.companion.getType()))).a("result").b(CollectionsKt.listOf((new m_2.a_2("email", new v_2("email"))).a())).c());
   public static final UserAvailabilityQuery INSTANCE = new UserAvailabilityQuery();
   public static final int STABILITY = 8;

   private UserAvailabilityQuery() {
   }

   public final List getFields() {
      return FIELDS;
   }
}
