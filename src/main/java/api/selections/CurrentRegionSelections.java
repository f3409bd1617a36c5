package api.selections;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.CurrentRegionResourceSchema;
import app.model3.StringType;

import org.jetbrains.annotations.NotNull;

/**
 * Fixed selection list for "currentRegion", which takes no arguments.
 */
public final class CurrentRegionSelections {
   @NotNull
   public static final CurrentRegionSelections INSTANCE;
   @NotNull
   private static final List selections;
   public static final int $stable;

   private CurrentRegionSelections() {
   }

   static {
      INSTANCE = new CurrentRegionSelections();
      // "currentCountry" takes StringType directly, without the f9.p_2.b wrapping that
      // "currentRegion" gets.
      List regionFields = CollectionsKt.listOf((new f9.n_2.a_2("currentCountry", StringType.Companion.getType())).c());
      selections = CollectionsKt.listOf((new f9.n_2.a_2("currentRegion", f9.p_2.b(CurrentRegionResourceSchema.Companion.getSchema()))).e(regionFields).c());
   }

   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      $stable = 8;
   }
}
