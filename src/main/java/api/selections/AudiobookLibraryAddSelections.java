/*
 * Describes, as Apollo compiled selections, the audiobookUserLibraryAdd field. It passes the
 * operation variables "add" and "audiobookId" as same-named arguments and reads back the book's id
 * and userState.isAddedToLibrary. Children are built before parents because each builder call
 * takes the finished child list, and the result is kept in the static selections field that
 * getSelections returns.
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

public final class AudiobookLibraryAddSelections {
   @NotNull
   public static final AudiobookLibraryAddSelections INSTANCE;
   @NotNull
   public static final List<CompiledSelection> selections;
   public static final int $stable;

   private AudiobookLibraryAddSelections() {
   }

   static {
      INSTANCE = new AudiobookLibraryAddSelections();
      List userStateFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("isAddedToLibrary", new CompiledNotNullType(BooleanType.Companion.getBooleanType()))).build()});
      List audiobookFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getIdType()))).build(), (new CompiledField.Builder("userState", new CompiledNotNullType(AudiobookUserState.Companion.getAudiobookUserState()))).selections(userStateFields).build()});
      // No alias is set, so the result sits under the field name "audiobookUserLibraryAdd" itself;
      // the arguments are listed in the order add, then audiobookId, each bound to a variable of
      // the same name.
      selections = CollectionsKt.listOf((new CompiledField.Builder("audiobookUserLibraryAdd", new CompiledNotNullType(AudiobookSchema.Companion.getSchema()))).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("add", new CompiledVariable("add"))).build(), (new CompiledArgument.Builder("audiobookId", new CompiledVariable("audiobookId"))).build()})).selections(audiobookFields).build());
   }

   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      $stable = 8;
   }
}
