/*
 * Assembles the user selection set from four parts: __typename, the scalar profile fields, a
 * picture object with its thumbnail, and four fragments on the User type. Those fragments splice
 * in selections owned by RegionFields, InviteFriendFields, SubscriptionFields and SegmentFields.
 * Reading INSTANCE on RegionFields, SubscriptionFields or SegmentFields initializes that class, so
 * its list is already built before this static block embeds it.
 */
package app.fields;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.BooleanType;
import app.model3.IdType;
import app.model3.PaymentPlanType;
import app.model3.StringType;
import app.model3.UserPictureType;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledField;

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
      // This is the sub-selection for picture: the picture itself may be null, but when it is
      // present its thumbnailUrl is required.
      thumbnailFields = CollectionsKt.listOf((new CompiledField.Builder("thumbnailUrl", new CompiledNotNullType(StringType.Companion.getType()))).build());
      // All four fragments share the User type condition, and each carries one borrowed list
      // unchanged. Among the plain fields, __typename, datetime, displayName, isRegistered, id and
      // exPremium are non-null, and the rest are nullable.
      userFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("datetime", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("firstName", StringType.Companion.getType())).build(), (new CompiledField.Builder("lastName", StringType.Companion.getType())).build(), (new CompiledField.Builder("middleName", StringType.Companion.getType())).build(), (new CompiledField.Builder("displayName", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("email", StringType.Companion.getType())).build(), (new CompiledField.Builder("isRegistered", new CompiledNotNullType(BooleanType.Companion.getBooleanType()))).build(), (new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getIdType()))).build(), (new CompiledField.Builder("originalRegion", StringType.Companion.getType())).build(), (new CompiledField.Builder("exPremium", new CompiledNotNullType(BooleanType.Companion.getBooleanType()))).build(), (new CompiledField.Builder("username", StringType.Companion.getType())).build(), (new CompiledField.Builder("picture", UserPictureType.Companion.getType())).selections(thumbnailFields).build(), (new CompiledField.Builder("subscriptionPlan", PaymentPlanType.Companion.getSchema())).build(), (new CompiledFragment.Builder("User", CollectionsKt.listOf("User"))).selections(RegionFields.INSTANCE.getRegionMetadataFields()).build(), (new CompiledFragment.Builder("User", CollectionsKt.listOf("User"))).selections(InviteFriendFields.INSTANCE.getSelections()).build(), (new CompiledFragment.Builder("User", CollectionsKt.listOf("User"))).selections(SubscriptionFields.INSTANCE.getSubscriptionFields()).build(), (new CompiledFragment.Builder("User", CollectionsKt.listOf("User"))).selections(SegmentFields.INSTANCE.getSegmentFields()).build()});
      schemaVersion = 8;
   }
}
