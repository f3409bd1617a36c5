/*
 * Builds the selection set for a promotional offer: a __typename field plus a fragment that
 * applies only when the concrete type is UserPromotionalOfferAndroid. The static block fills the
 * two lists in order, and getPromotionalOfferFields exposes only the outer one.
 */
package app.fields;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.StringType;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledField;

public final class PromotionalOfferFields {
   public static final PromotionalOfferFields INSTANCE = new PromotionalOfferFields();
   private static final List offerFields;
   private static final List promotionalOfferFields;
   public static final int schemaVersion;

   private PromotionalOfferFields() {
   }

   public final List getPromotionalOfferFields() {
      return promotionalOfferFields;
   }

   static {
      // This list must be assigned before the next line, which passes it to selections; if the two
      // lines were swapped, the fragment would receive null.
      offerFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("offerId", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("productId", new CompiledNotNullType(StringType.Companion.getType()))).build()});
      promotionalOfferFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("UserPromotionalOfferAndroid", CollectionsKt.listOf("UserPromotionalOfferAndroid"))).selections(offerFields).build()});
      schemaVersion = 8;
   }
}
