/*
 * Holds the compiled selection tree for podcastEpisodeById, which takes both "episodeId" and
 * "podcastId" from operation variables and reads back only the episode's isBookmarked flag. No id
 * is selected, and the result is keyed by the field name because no alias is set.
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
import app.model3.PodcastEpisodeType;

import org.jetbrains.annotations.NotNull;

public final class PodcastEpisodeByIdSelections {
   @NotNull
   public static final PodcastEpisodeByIdSelections INSTANCE;
   @NotNull
   public static final List<CompiledSelection> selections;
   public static final int $stable;

   private PodcastEpisodeByIdSelections() {
   }

   static {
      INSTANCE = new PodcastEpisodeByIdSelections();
      // The single child list is built before the root field because the root builder takes it
      // through selections(...).
      List episodeFields = CollectionsKt.listOf((new CompiledField.Builder("isBookmarked", new CompiledNotNullType(BooleanType.Companion.getBooleanType()))).build());
      selections = CollectionsKt.listOf((new CompiledField.Builder("podcastEpisodeById", new CompiledNotNullType(PodcastEpisodeType.Companion.getType()))).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("episodeId", new CompiledVariable("episodeId"))).build(), (new CompiledArgument.Builder("podcastId", new CompiledVariable("podcastId"))).build()})).selections(episodeFields).build());
   }

   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      $stable = 8;
   }
}
