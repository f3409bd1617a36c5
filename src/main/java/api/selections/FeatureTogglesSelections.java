/*
 * Describes the featureToggles query as compiled selections: one non-null root object with a float
 * version, a JSON object of features and a non-null list of non-null experiment strings. No
 * arguments are passed, and the tree is made once in the static block and shared through
 * getSelections.
 */
package api.selections;

import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.FeatureToggles;
import app.model3.FloatType;
import app.model3.JsonObjectType;
import app.model3.StringType;

import org.jetbrains.annotations.NotNull;

public final class FeatureTogglesSelections {
   @NotNull
   public static final FeatureTogglesSelections INSTANCE;
   @NotNull
   public static final List<CompiledSelection> selections;
   public static final int $stable;

   private FeatureTogglesSelections() {
   }

   static {
      INSTANCE = new FeatureTogglesSelections();
      // experiments is non-null at both levels, so neither the list nor any entry in it may be
      // null; features is a single JSON value, not a nested list of fields.
      List toggleFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("version", new CompiledNotNullType(FloatType.Companion.getFloatType()))).build(), (new CompiledField.Builder("features", new CompiledNotNullType(JsonObjectType.Companion.getType()))).build(), (new CompiledField.Builder("experiments", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(StringType.Companion.getType()))))).build()});
      selections = CollectionsKt.listOf((new CompiledField.Builder("featureToggles", new CompiledNotNullType(FeatureToggles.Companion.getFeatureToggles()))).selections(toggleFields).build());
   }

   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      $stable = 8;
   }
}
