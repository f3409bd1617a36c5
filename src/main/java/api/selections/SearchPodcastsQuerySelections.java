/*
 * Builds the compiled selection tree for the podcast search once when the class loads, and exposes
 * it through the static selections() method. The root field takes the search variable and returns
 * a non-null list of non-null podcasts. Each podcast's non-null episodes list holds non-null
 * episodes, and each episode reads __typename plus the fields that EpisodeAliasFields supplies.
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

import app.fields.EpisodeAliasFields;
import app.model3.PodcastEpisodeType;
import app.model3.PodcastSchemaType;
import app.model3.StringType;

import org.jetbrains.annotations.NotNull;

/**
 * Selection list for "searchPodcasts", aliased "podcast": each podcast's episodes through the
 * PodcastEpisodeGraphqlFragment fields.
 */
public final class SearchPodcastsQuerySelections {
   @NotNull
   public static final SearchPodcastsQuerySelections INSTANCE = new SearchPodcastsQuerySelections();
   @NotNull
   private static final List<CompiledSelection> selections;

   private SearchPodcastsQuerySelections() {
   }

   static {
      // The fragment carries the type condition PodcastEpisode, and __typename is selected
      // alongside it so that the condition can be checked. Building this list reads
      // EpisodeAliasFields.INSTANCE, so that class is loaded and its selections are taken when
      // this class initializes.
      List episodeFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode"))).selections(EpisodeAliasFields.INSTANCE.getSelections()).build()});
      List podcastFields = CollectionsKt.listOf((new CompiledField.Builder("episodes", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(PodcastEpisodeType.Companion.getType()))))).selections(episodeFields).build());
      selections = CollectionsKt.listOf((new CompiledField.Builder("searchPodcasts", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(PodcastSchemaType.Companion.getType()))))).alias("podcast").arguments(CollectionsKt.listOf((new CompiledArgument.Builder("search", new CompiledVariable("search"))).build())).selections(podcastFields).build());
   }

   @NotNull
   public static List<CompiledSelection> selections() {
      return selections;
   }
}
