/*
 * Declares the subscription selection: a nullable subscription field of UserSubscriptionPlanType.
 * Its sub-selection is __typename plus three type-conditioned fragments, and each fragment reuses
 * one of three field lists. The fields actually read therefore depend on the concrete type in the
 * response. The static block builds the three leaf lists first, then the fragment list, then the
 * outer field, because each step embeds lists built before it. UserFields2 reaches the result
 * through getSubscriptionFields.
 */
package app.fields;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.BooleanType;
import app.model3.PaymentPeriodType;
import app.model3.PaymentPlanType;
import app.model3.StringType;
import app.model3.UserSubscriptionPlanType;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledField;

public final class SubscriptionFields {
   public static final SubscriptionFields INSTANCE = new SubscriptionFields();
   private static final List activeSubscriptionFields;
   private static final List subscriptionPlanFields;
   private static final List freeTrialFields;
   private static final List subscriptionTypeFields;
   private static final List subscriptionFields;
   public static final int schemaVersion;

   private SubscriptionFields() {
   }

   public final List getSubscriptionFields() {
      return subscriptionFields;
   }

   static {
      // This list is selected under the UserSubscriptionPlanFreeTrail fragment. Description and
      // subscriptionId may be null, while startedDatetime, finished, finishesDatetime and isPlus
      // are required.
      activeSubscriptionFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("description", StringType.Companion.getType())).build(), (new CompiledField.Builder("startedDatetime", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("subscriptionId", StringType.Companion.getType())).build(), (new CompiledField.Builder("finished", new CompiledNotNullType(BooleanType.Companion.getBooleanType()))).build(), (new CompiledField.Builder("finishesDatetime", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("isPlus", new CompiledNotNullType(BooleanType.Companion.getBooleanType()))).build()});
      // This list is selected under the UserSubscriptionPlanPremium fragment. Description,
      // subscriptionId, productId and provider are nullable; the other seven fields are not.
      subscriptionPlanFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("description", StringType.Companion.getType())).build(), (new CompiledField.Builder("cancelled", new CompiledNotNullType(BooleanType.Companion.getBooleanType()))).build(), (new CompiledField.Builder("startedDatetime", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("subscriptionId", StringType.Companion.getType())).build(), (new CompiledField.Builder("nextBilling", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("isPlus", new CompiledNotNullType(BooleanType.Companion.getBooleanType()))).build(), (new CompiledField.Builder("productId", StringType.Companion.getType())).build(), (new CompiledField.Builder("paymentPeriod", new CompiledNotNullType(PaymentPeriodType.Companion.getSchema()))).build(), (new CompiledField.Builder("provider", StringType.Companion.getType())).build(), (new CompiledField.Builder("type", new CompiledNotNullType(PaymentPlanType.Companion.getSchema()))).build(), (new CompiledField.Builder("freeTrial", new CompiledNotNullType(BooleanType.Companion.getBooleanType()))).build()});
      // This list is selected under the UserSubscriptionPlanFree fragment, and both of its fields
      // are non-null.
      freeTrialFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("startedDatetime", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("freeTrialUsed", new CompiledNotNullType(BooleanType.Companion.getBooleanType()))).build()});
      // __typename comes first and is non-null, so the concrete type is always reported, and the
      // type condition of each of the three fragments is matched against that type.
      subscriptionTypeFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("UserSubscriptionPlanFreeTrail", CollectionsKt.listOf("UserSubscriptionPlanFreeTrail"))).selections(activeSubscriptionFields).build(), (new CompiledFragment.Builder("UserSubscriptionPlanPremium", CollectionsKt.listOf("UserSubscriptionPlanPremium"))).selections(subscriptionPlanFields).build(), (new CompiledFragment.Builder("UserSubscriptionPlanFree", CollectionsKt.listOf("UserSubscriptionPlanFree"))).selections(freeTrialFields).build()});
      subscriptionFields = CollectionsKt.listOf((new CompiledField.Builder("subscription", UserSubscriptionPlanType.Companion.getType())).selections(subscriptionTypeFields).build());
      schemaVersion = 8;
   }
}
