package app.fields;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.BooleanType;
import app.model3.IdType;
import app.model3.PaymentPlanType;
import app.model3.StringType;
import app.model3.UserPictureType;
import graphql.GraphQLFragment;
import graphql.GraphQLNonNull;
import graphql.GraphQLSelection;
import graphql.ResponseField;

/**
 * Combines the user's direct fields with four "User" fragments whose selections come from other
 * field classes.
 */
public final class UserFields2 {
   public static final UserFields2 INSTANCE = new UserFields2();
   private static final List thumbnailFields;
   private static final List userFields;
   public static final int schemaVersion;

   private UserFields2() {
   }

   public final List getUserFields() {
      return userFields;
   }

   static {
      // thumbnailUrl is non-null, but the enclosing picture field may itself be null.
      thumbnailFields = CollectionsKt.listOf((new ResponseField.Builder("thumbnailUrl", GraphQLNonNull.nonNull(StringType.Companion.getType()))).build());
      // Reading RegionFields, InviteFriendFields, SubscriptionFields and SegmentFields here runs
      // their static initializers first. Any of them referring back to UserFields2 would see a
      // null userFields. __typename is requested alongside the fragments, so their type condition
      // can be checked.
      userFields = CollectionsKt.listOf(new GraphQLSelection[]{(new ResponseField.Builder("__typename", GraphQLNonNull.nonNull(StringType.Companion.getType()))).build(), (new ResponseField.Builder("datetime", GraphQLNonNull.nonNull(StringType.Companion.getType()))).build(), (new ResponseField.Builder("firstName", StringType.Companion.getType())).build(), (new ResponseField.Builder("lastName", StringType.Companion.getType())).build(), (new ResponseField.Builder("middleName", StringType.Companion.getType())).build(), (new ResponseField.Builder("displayName", GraphQLNonNull.nonNull(StringType.Companion.getType()))).build(), (new ResponseField.Builder("email", StringType.Companion.getType())).build(), (new ResponseField.Builder("isRegistered", GraphQLNonNull.nonNull(BooleanType.Companion.getBooleanType()))).build(), (new ResponseField.Builder("id", GraphQLNonNull.nonNull(IdType.Companion.getType()))).build(), (new ResponseField.Builder("originalRegion", StringType.Companion.getType())).build(), (new ResponseField.Builder("exPremium", GraphQLNonNull.nonNull(BooleanType.Companion.getBooleanType()))).build(), (new ResponseField.Builder("username", StringType.Companion.getType())).build(), (new ResponseField.Builder("picture", UserPictureType.Companion.getType())).selections(thumbnailFields).build(), (new ResponseField.Builder("subscriptionPlan", PaymentPlanType.Companion.getSchema())).build(), (new GraphQLFragment.Builder("User", CollectionsKt.listOf("User"))).selections(RegionFields.INSTANCE.getRegionMetadataFields()).build(), (new GraphQLFragment.Builder("User", CollectionsKt.listOf("User"))).selections(InviteFriendFields.INSTANCE.getSelections()).build(), (new GraphQLFragment.Builder("User", CollectionsKt.listOf("User"))).selections(SubscriptionFields.INSTANCE.getSubscriptionFields()).build(), (new GraphQLFragment.Builder("User", CollectionsKt.listOf("User"))).selections(SegmentFields.INSTANCE.getSegmentFields()).build()});
      // Kept equal to the other field classes' schemaVersion.
      schemaVersion = 8;
   }
}
