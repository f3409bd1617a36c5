package api.selections;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.FeatureToggles;
import app.model3.FloatType;
import app.model3.JsonObjectType;
import app.model3.StringType;

import org.jetbrains.annotations.NotNull;

/**
 * Fixed selection list for "featureToggles", which takes no arguments.
 */
public final class FeatureTogglesSelections {
   @NotNull
   public static final FeatureTogglesSelections INSTANCE;
   @NotNull
   private static final List selections;
   public static final int $stable;

   private FeatureTogglesSelections() {
   }

   static {
      INSTANCE = new FeatureTogglesSelections();
      // "version" is a FloatType, "features" is a JSON object and "experiments" is a list of
      // strings.
      List toggleFields = CollectionsKt.listOf(new f9.n_2[]{(new f9.n_2.a_2("version", f9.p_2.b(FloatType.Companion.getFloatType()))).c(), (new f9.n_2.a_2("features", f9.p_2.b(JsonObjectType.Companion.getType()))).c(), (new f9.n_2.a_2("experiments", f9.p_2.b(f9.p_2.a(f9.p_2.b(StringType.Companion.getType()))))).c()});
      selections = CollectionsKt.listOf((new f9.n_2.a_2("featureToggles", f9.p_2.b(FeatureToggles.Companion.getFeatureToggles()))).e(toggleFields).c());
   }

   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      $stable = 8;
   }
}
