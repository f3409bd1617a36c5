/*
 * Precompiled Apollo selection tree for a password reset. The root field resetUserPassword takes
 * an email variable and selects one non-null boolean, sent. FIELDS is initialized in its
 * declaration, so it is set before the static block builds OPERATION from it; the two must keep
 * that textual order.
 */
package app.graphql.query;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.BooleanType;

import app.model3.PasswordResetSchema;

public final class ResetPasswordMutation {
   private static final List FIELDS = CollectionsKt.listOf((new CompiledField.Builder("sent", new CompiledNotNullType(BooleanType.Companion.getBooleanType()))).build());
   private static final List OPERATION;
   public static final ResetPasswordMutation INSTANCE = new ResetPasswordMutation();
   public static final int STABILITY = 8;

   private ResetPasswordMutation() {
   }

   /**
    * Returns the list built at class load, the same instance on every call.
    */
   public final List<CompiledSelection> getOperation() {
      return OPERATION;
   }

   static {
      OPERATION = CollectionsKt.listOf((new CompiledField.Builder("resetUserPassword", new CompiledNotNullType(PasswordResetSchema.Companion.getSchema()))).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("email", new CompiledVariable("email"))).build())).selections(FIELDS).build());
   }
}
