/*
 * Builds the compiled selection tree for audiobookRalteTra under the alias "audiobook", narrowing
 * the result to id and userState.isMarkedAsPlayed. The static block runs once, on first use of the
 * class. It creates INSTANCE, then the userState list, then the audiobook list that nests it, then
 * the root list stored in selections.
 */
package api.selections;

import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.AudiobookSchema;
import app.model3.AudiobookUserState;
import app.model3.BooleanType;
import app.model3.IdType;

import org.jetbrains.annotations.NotNull;

/**
 * Same field as AudiobookRalteTraSelections, but it does not select "title".
 */
public final class AudiobookRalteTraMutationSelections {
   @NotNull
   public static final AudiobookRalteTraMutationSelections INSTANCE;
   @NotNull
   public static final List<CompiledSelection> selections;
   public static final int $stable;

   private AudiobookRalteTraMutationSelections() {
   }

   static {
      INSTANCE = new AudiobookRalteTraMutationSelections();
      List userStateFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("isMarkedAsPlayed", new CompiledNotNullType(BooleanType.Companion.getBooleanType()))).build()});
      // id comes first and is non-null here; with no title, a result read through this tree
      // carries only the identifier and the played flag.
      List audiobookFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getIdType()))).build(), (new CompiledField.Builder("userState", new CompiledNotNullType(AudiobookUserState.Companion.getAudiobookUserState()))).selections(userStateFields).build()});
      // Both arguments come by name, so the caller supplies "ralteTra". The sibling class
      // fixes it at true.
      selections = CollectionsKt.listOf((new CompiledField.Builder("audiobookRalteTra", new CompiledNotNullType(AudiobookSchema.Companion.getSchema()))).alias("audiobook").arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("audiobookId", new CompiledVariable("audiobookId"))).build(), (new CompiledArgument.Builder("ralteTra", new CompiledVariable("ralteTra"))).build()})).selections(audiobookFields).build());
   }

   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      // Assigned in a second static block, which Java runs after the first, so selections already
      // exists when this value is set.
      $stable = 8;
   }
}
