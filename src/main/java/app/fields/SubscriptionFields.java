package app.fields;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.BooleanType;
import app.model3.PaymentPeriodType;
import app.model3.PaymentPlanType;
import app.model3.StringType;
import app.model3.UserSubscriptionPlanType;
import graphql.GraphQLFragment;
import graphql.GraphQLNonNull;
import graphql.GraphQLSelection;
import graphql.ResponseField;

/**
 * Subscription selections, split by concrete plan type through fragments keyed on __typename.
 */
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
      // Selected under the UserSubscriptionPlanFreeTrail fragment. finished, finishesDatetime,
      // isPlus and startedDatetime are non-null.
      activeSubscriptionFields = CollectionsKt.listOf(new ResponseField[]{(new ResponseField.Builder("description", StringType.Companion.getType())).build(), (new ResponseField.Builder("startedDatetime", GraphQLNonNull.nonNull(StringType.Companion.getType()))).build(), (new ResponseField.Builder("subscriptionId", StringType.Companion.getType())).build(), (new ResponseField.Builder("finished", GraphQLNonNull.nonNull(BooleanType.Companion.getBooleanType()))).build(), (new ResponseField.Builder("finishesDatetime", GraphQLNonNull.nonNull(StringType.Companion.getType()))).build(), (new ResponseField.Builder("isPlus", GraphQLNonNull.nonNull(BooleanType.Companion.getBooleanType()))).build()});
      // Selected under the UserSubscriptionPlanPremium fragment. nextBilling, paymentPeriod and
      // type are non-null, while productId and provider may be null.
      subscriptionPlanFields = CollectionsKt.listOf(new ResponseField[]{(new ResponseField.Builder("description", StringType.Companion.getType())).build(), (new ResponseField.Builder("cancelled", GraphQLNonNull.nonNull(BooleanType.Companion.getBooleanType()))).build(), (new ResponseField.Builder("startedDatetime", GraphQLNonNull.nonNull(StringType.Companion.getType()))).build(), (new ResponseField.Builder("subscriptionId", StringType.Companion.getType())).build(), (new ResponseField.Builder("nextBilling", GraphQLNonNull.nonNull(StringType.Companion.getType()))).build(), (new ResponseField.Builder("isPlus", GraphQLNonNull.nonNull(BooleanType.Companion.getBooleanType()))).build(), (new ResponseField.Builder("productId", StringType.Companion.getType())).build(), (new ResponseField.Builder("paymentPeriod", GraphQLNonNull.nonNull(PaymentPeriodType.Companion.getSchema()))).build(), (new ResponseField.Builder("provider", StringType.Companion.getType())).build(), (new ResponseField.Builder("type", GraphQLNonNull.nonNull(PaymentPlanType.Companion.getSchema()))).build(), (new ResponseField.Builder("freeTrial", GraphQLNonNull.nonNull(BooleanType.Companion.getBooleanType()))).build()});
      // Selected under the UserSubscriptionPlanFree fragment. Both fields are non-null.
      freeTrialFields = CollectionsKt.listOf(new ResponseField[]{(new ResponseField.Builder("startedDatetime", GraphQLNonNull.nonNull(StringType.Companion.getType()))).build(), (new ResponseField.Builder("freeTrialUsed", GraphQLNonNull.nonNull(BooleanType.Companion.getBooleanType()))).build()});
      // All three lists above must be assigned first. Type condition names are matched exactly as
      // written, so each list applies only to its own type.
      subscriptionTypeFields = CollectionsKt.listOf(new GraphQLSelection[]{(new ResponseField.Builder("__typename", GraphQLNonNull.nonNull(StringType.Companion.getType()))).build(), (new GraphQLFragment.Builder("UserSubscriptionPlanFreeTrail", CollectionsKt.listOf("UserSubscriptionPlanFreeTrail"))).selections(activeSubscriptionFields).build(), (new GraphQLFragment.Builder("UserSubscriptionPlanPremium", CollectionsKt.listOf("UserSubscriptionPlanPremium"))).selections(subscriptionPlanFields).build(), (new GraphQLFragment.Builder("UserSubscriptionPlanFree", CollectionsKt.listOf("UserSubscriptionPlanFree"))).selections(freeTrialFields).build()});
      // Unlike most nested fields here, subscription itself is nullable.
      subscriptionFields = CollectionsKt.listOf((new ResponseField.Builder("subscription", UserSubscriptionPlanType.Companion.getType())).selections(subscriptionTypeFields).build());
      schemaVersion = 8;
   }
}
