package app.graphql.query;

import f9.m_2;
import f9.n_2;
import f9.p_2;
import f9.v_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.BooleanType;

import app.model3.PasswordResetSchema;

public final class ResetPasswordMutation {
   /**
    * Selects only the boolean field sent.
    */
   private static final List FIELDS = CollectionsKt.listOf((new n_2.a_2("sent", p_2.b(BooleanType.companion.getBooleanType()))).c());
   private static final List OPERATION;
   public static final ResetPasswordMutation INSTANCE = new ResetPasswordMutation();
   public static final int STABILITY = 8;

   private ResetPasswordMutation() {
   }

   public final List getOperation() {
      return OPERATION;
   }

   static {
      // Takes a single email argument and reads FIELDS, which is initialized earlier in textual
      // order.
      OPERATION = CollectionsKt.listOf((new n_2.a_2("resetUserPassword", p_2.b(PasswordResetSchema.companion.getSchema()))).b(CollectionsKt.listOf((new m_2.a_2("email", new v_2("email"))).a())).e(FIELDS).c());
   }
}
