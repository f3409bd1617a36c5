/*
 * Holds the compiled selection for the trailer-seen mutation: one Boolean field with no
 * sub-selections, built in its field initializer and returned by the static selections() method.
 */
package api.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.BooleanType;

import org.jetbrains.annotations.NotNull;

/**
 * Selection list for the Boolean "videoTrailerRegisterAsSeenV2", whose one argument takes the
 * input variable.
 */
public final class VideoTrailerRegisterAsSeenV2MutationSelections {
   @NotNull
   public static final VideoTrailerRegisterAsSeenV2MutationSelections INSTANCE = new VideoTrailerRegisterAsSeenV2MutationSelections();
   /**
    * The schema argument is named videoTrailerRegisterAsSeenInput, while the operation variable it
    * reads is videoTrailerRegisterAsSeenV2Input; each name must match its own side, not the other.
    */
   @NotNull
   private static final List<CompiledSelection> selections = CollectionsKt.listOf((new CompiledField.Builder("videoTrailerRegisterAsSeenV2", new CompiledNotNullType(BooleanType.Companion.getBooleanType()))).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("videoTrailerRegisterAsSeenInput", new CompiledVariable("videoTrailerRegisterAsSeenV2Input"))).build())).build());

   private VideoTrailerRegisterAsSeenV2MutationSelections() {
   }

   @NotNull
   public static List<CompiledSelection> selections() {
      return selections;
   }
}
