package app.fields;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.StringType;
import graphql.GraphQLFragment;
import graphql.GraphQLNonNull;
import graphql.GraphQLSelection;
import graphql.ResponseField;

/**
 * Holds the promotional offer selections, applied through a type condition on the concrete type.
 */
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
      // offerFields must be assigned before promotionalOfferFields, because it is passed in as
      // fragment selections.
      offerFields = CollectionsKt.listOf(new ResponseField[]{(new ResponseField.Builder("offerId", GraphQLNonNull.nonNull(StringType.Companion.getType()))).build(), (new ResponseField.Builder("productId", GraphQLNonNull.nonNull(StringType.Companion.getType()))).build()});
      // offerId and productId are read only when __typename equals UserPromotionalOfferAndroid.
      // Otherwise only __typename is selected.
      promotionalOfferFields = CollectionsKt.listOf(new GraphQLSelection[]{(new ResponseField.Builder("__typename", GraphQLNonNull.nonNull(StringType.Companion.getType()))).build(), (new GraphQLFragment.Builder("UserPromotionalOfferAndroid", CollectionsKt.listOf("UserPromotionalOfferAndroid"))).selections(offerFields).build()});
      schemaVersion = 8;
   }
}
