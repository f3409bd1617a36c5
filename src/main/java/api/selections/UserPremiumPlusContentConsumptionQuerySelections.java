/*
 * Builds the compiled selections for the premium-plus consumption query once when the class loads,
 * and returns them from the static selections() method. The root field's object holds two non-null
 * Float fields, leftConsume and consumed, which are built first so the root field can take them as
 * its selections.
 */
package api.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.FloatType;
import app.model3.UserAudiobookContentConsumption;

import org.jetbrains.annotations.NotNull;

/**
 * Selection list for "userPremiumPlusContentConsumption", aliased "consumption", which takes no
 * arguments.
 */
public final class UserPremiumPlusContentConsumptionQuerySelections {
   @NotNull
   public static final UserPremiumPlusContentConsumptionQuerySelections INSTANCE = new UserPremiumPlusContentConsumptionQuerySelections();
   @NotNull
   private static final List<CompiledSelection> selections;

   private UserPremiumPlusContentConsumptionQuerySelections() {
   }

   static {
      List consumptionFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("leftConsume", new CompiledNotNullType(FloatType.Companion.getFloatType()))).build(), (new CompiledField.Builder("consumed", new CompiledNotNullType(FloatType.Companion.getFloatType()))).build()});
      selections = CollectionsKt.listOf((new CompiledField.Builder("userPremiumPlusContentConsumption", new CompiledNotNullType(UserAudiobookContentConsumption.Companion.getUserAudiobookContentConsumption()))).alias("consumption").selections(consumptionFields).build());
   }

   @NotNull
   public static List<CompiledSelection> selections() {
      // Returns the same list on every call; it is built once in the static block and never
      // rebuilt.
      return selections;
   }
}
