/*
 * Sets out the compiled selections for podcastEpisodeBookmark: the "bookmark" and "episodeId"
 * variables feed same-named arguments, and the returned episode is read for its id and
 * isBookmarked flag. Both selected fields are non-null, and with no alias the result is keyed by
 * the field name.
 */
package api.selections;

import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.BooleanType;
import app.model3.IdType;
import app.model3.PodcastEpisodeType;

import org.jetbrains.annotations.NotNull;

public final class PodcastEpisodeBookmarkSelections {
   @NotNull
   public static final PodcastEpisodeBookmarkSelections INSTANCE;
   @NotNull
   public static final List<CompiledSelection> selections;
   public static final int $stable;

   private PodcastEpisodeBookmarkSelections() {
   }

   static {
      INSTANCE = new PodcastEpisodeBookmarkSelections();
      List episodeFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getIdType()))).build(), (new CompiledField.Builder("isBookmarked", new CompiledNotNullType(BooleanType.Companion.getBooleanType()))).build()});
      // The argument order here is bookmark, then episodeId; each value is taken from the variable
      // of the same name, so the operation must declare both.
      selections = CollectionsKt.listOf((new CompiledField.Builder("podcastEpisodeBookmark", new CompiledNotNullType(PodcastEpisodeType.Companion.getType()))).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("bookmark", new CompiledVariable("bookmark"))).build(), (new CompiledArgument.Builder("episodeId", new CompiledVariable("episodeId"))).build()})).selections(episodeFields).build());
   }

   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      $stable = 8;
   }
}
