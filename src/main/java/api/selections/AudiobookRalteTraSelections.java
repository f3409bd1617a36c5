/*
 * Defines the compiled selection tree for audiobookRalteTra under the alias "audiobook", with the
 * book id taken from the "audiobookId" variable and the result carrying id, title and
 * userState.isMarkedAsPlayed. Everything is built in one static block in child-to-parent order:
 * userState fields, then audiobook fields, then the root. The root is exposed through selections
 * and getSelections.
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
import app.model3.StringType;

import org.jetbrains.annotations.NotNull;

/**
 * Fixed selection list for "audiobookRalteTra". Unlike
 * AudiobookRalteTraMutationSelections, it also selects "title".
 */
public final class AudiobookRalteTraSelections {
   @NotNull
   public static final AudiobookRalteTraSelections INSTANCE;
   @NotNull
   public static final List<CompiledSelection> selections;
   public static final int $stable;

   private AudiobookRalteTraSelections() {
   }

   static {
      INSTANCE = new AudiobookRalteTraSelections();
      List userStateFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("isMarkedAsPlayed", new CompiledNotNullType(BooleanType.Companion.getBooleanType()))).build()});
      // All three fields are wrapped in CompiledNotNullType, so each is declared as never null in
      // the result, and userState nests its own one-field list.
      List audiobookFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getIdType()))).build(), (new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("userState", new CompiledNotNullType(AudiobookUserState.Companion.getAudiobookUserState()))).selections(userStateFields).build()});
      // "ralteTra" is the literal true here. AudiobookRalteTraMutationSelections wraps the
      // name "ralteTra" instead, so pick the class that matches the call.
      selections = CollectionsKt.listOf((new CompiledField.Builder("audiobookRalteTra", new CompiledNotNullType(AudiobookSchema.Companion.getSchema()))).alias("audiobook").arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("audiobookId", new CompiledVariable("audiobookId"))).build(), (new CompiledArgument.Builder("ralteTra", true)).build()})).selections(audiobookFields).build());
   }

   /**
    * Every call returns the one list built in the static block; nothing is rebuilt per call.
    */
   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      $stable = 8;
   }
}
