/*
 * Builds the compiled selection tree for podcastEpisodes under the alias "episodes", a non-null
 * list of non-null episodes. The arguments "converted" and "published" are fixed at true, while
 * limit, offset, podcastId and sorting are taken from variables. Each episode selects __typename
 * and a PodcastEpisode fragment whose fields come from EpisodeFields.INSTANCE, so the episode
 * field set is defined there rather than here.
 */
package api.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.fields.EpisodeFields;
import app.model3.PodcastEpisodeType;
import app.model3.StringType;

import org.jetbrains.annotations.NotNull;

public final class PodcastEpisodesSelections {
   @NotNull
   public static final PodcastEpisodesSelections INSTANCE;
   @NotNull
   public static final List<CompiledSelection> selections;
   public static final int $stable;

   private PodcastEpisodesSelections() {
   }

   static {
      INSTANCE = new PodcastEpisodesSelections();
      // EpisodeFields.INSTANCE.getSelections() is read while this static block runs, so
      // EpisodeFields is initialized first if it has not been already; __typename sits before the
      // fragment so the type condition can be checked.
      List episodeFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode"))).selections(EpisodeFields.INSTANCE.getSelections()).build()});
      selections = CollectionsKt.listOf((new CompiledField.Builder("podcastEpisodes", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(PodcastEpisodeType.Companion.getType()))))).alias("episodes").arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("converted", true)).build(), (new CompiledArgument.Builder("limit", new CompiledVariable("limit"))).build(), (new CompiledArgument.Builder("offset", new CompiledVariable("offset"))).build(), (new CompiledArgument.Builder("podcastId", new CompiledVariable("podcastId"))).build(), (new CompiledArgument.Builder("published", true)).build(), (new CompiledArgument.Builder("sorting", new CompiledVariable("sorting"))).build()})).selections(episodeFields).build());
   }

   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      $stable = 8;
   }
}
