/*
 * Precompiled Apollo selection for checking an email. It has one root field, userAvailability,
 * aliased to result, which takes an email variable and selects no subfields.
 */
package app.graphql.query;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.UserAvailability;

public final class UserAvailabilityQuery {
   private static final List FIELDS = CollectionsKt.listOf((new CompiledField.Builder("userAvailability", new CompiledNotNullType(UserAvailability.Companion.getType()))).alias("result").arguments(CollectionsKt.listOf((new CompiledArgument.Builder("email", new CompiledVariable("email"))).build())).build());
   public static final UserAvailabilityQuery INSTANCE = new UserAvailabilityQuery();
   public static final int STABILITY = 8;

   private UserAvailabilityQuery() {
   }

   /**
    * Unlike the sibling query classes, the root selection is exposed as getFields and there is no
    * separate OPERATION list, because the single field is complete on its own.
    */
   public final List<CompiledSelection> getFields() {
      return FIELDS;
   }
}
