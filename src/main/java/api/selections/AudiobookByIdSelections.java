/*
 * Builds, once in its static block, the Apollo compiled selection tree for the audiobookById
 * query. The root field is read back under the alias "audiobook" and takes its "id" argument from
 * the operation variable of the same name. It selects the book's id plus its userState with
 * isMarkedAsPlayed and rating. The inner lists are built first because each parent field's builder
 * takes its finished child list. Callers read the tree through INSTANCE.getSelections() or the
 * public selections field, which hold the same list.
 */
package api.selections;

import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.AudiobookSchema;
import app.model3.AudiobookUserState;
import app.model3.BooleanType;
import app.model3.IdType;
import app.model3.Rating;

import org.jetbrains.annotations.NotNull;

public final class AudiobookByIdSelections {
   @NotNull
   public static final AudiobookByIdSelections INSTANCE;
   @NotNull
   public static final List<CompiledSelection> selections;
   public static final int $stable;

   private AudiobookByIdSelections() {
   }

   static {
      INSTANCE = new AudiobookByIdSelections();
      // "rating" takes its type directly, without the CompiledGraphQL.b wrapping that "isMarkedAsPlayed"
      // gets.
      List userStateFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("isMarkedAsPlayed", new CompiledNotNullType(BooleanType.Companion.getBooleanType()))).build(), (new CompiledField.Builder("rating", Rating.Companion.getType())).build()});
      List audiobookFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getIdType()))).build(), (new CompiledField.Builder("userState", new CompiledNotNullType(AudiobookUserState.Companion.getAudiobookUserState()))).selections(userStateFields).build()});
      // The alias makes the response key "audiobook", so code reading the result must use that key
      // rather than "audiobookById".
      selections = CollectionsKt.listOf((new CompiledField.Builder("audiobookById", new CompiledNotNullType(AudiobookSchema.Companion.getSchema()))).alias("audiobook").arguments(CollectionsKt.listOf((new CompiledArgument.Builder("id", new CompiledVariable("id"))).build())).selections(audiobookFields).build());
   }

   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      $stable = 8;
   }
}
