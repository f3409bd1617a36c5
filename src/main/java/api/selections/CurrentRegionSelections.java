/*
 * Holds the compiled selection tree for the currentRegion query, which takes no arguments and
 * selects only currentCountry from the region resource. The region field is non-null while
 * currentCountry may be null. The tree is built once in the static block and returned by
 * getSelections.
 */
package api.selections;

import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.CurrentRegionResourceSchema;
import app.model3.StringType;

import org.jetbrains.annotations.NotNull;

public final class CurrentRegionSelections {
   @NotNull
   public static final CurrentRegionSelections INSTANCE;
   @NotNull
   public static final List<CompiledSelection> selections;
   public static final int $stable;

   private CurrentRegionSelections() {
   }

   static {
      INSTANCE = new CurrentRegionSelections();
      // "currentCountry" takes StringType directly, without the CompiledGraphQL.b wrapping that
      // "currentRegion" gets.
      List regionFields = CollectionsKt.listOf((new CompiledField.Builder("currentCountry", StringType.Companion.getType())).build());
      // No arguments or alias are set, so the result key is "currentRegion" and the query needs no
      // variables.
      selections = CollectionsKt.listOf((new CompiledField.Builder("currentRegion", new CompiledNotNullType(CurrentRegionResourceSchema.Companion.getSchema()))).selections(regionFields).build());
   }

   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      $stable = 8;
   }
}
