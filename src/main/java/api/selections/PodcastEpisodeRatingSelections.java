/*
 * Defines the compiled selections for reading an episode's rating through podcastEpisodeById,
 * under the alias "episode", with "episodeId" and "podcastId" taken from same-named variables. The
 * episode is read for its id, played flag and userRating.rating. The inner rating list is built
 * first and nested in userRating, and the episode list is nested in the root field kept in
 * selections.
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

import app.model3.BooleanType;
import app.model3.IdType;
import app.model3.PodcastEpisodeRatingSchema;
import app.model3.PodcastEpisodeType;
import app.model3.Rating;

import org.jetbrains.annotations.NotNull;

public final class PodcastEpisodeRatingSelections {
   @NotNull
   public static final PodcastEpisodeRatingSelections INSTANCE;
   @NotNull
   public static final List<CompiledSelection> selections;
   public static final int $stable;

   private PodcastEpisodeRatingSelections() {
   }

   static {
      INSTANCE = new PodcastEpisodeRatingSelections();
      // Inside userRating the rating is declared non-null, yet userRating itself may be null, so a
      // result can hold no rating object at all.
      List ratingFields = CollectionsKt.listOf((new CompiledField.Builder("rating", new CompiledNotNullType(Rating.Companion.getType()))).build());
      // "userRating" takes its schema directly, without the CompiledGraphQL.b wrapping, while its nested
      // "rating" is wrapped.
      List episodeFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getIdType()))).build(), (new CompiledField.Builder("isMarkedAsPlayed", new CompiledNotNullType(BooleanType.Companion.getBooleanType()))).build(), (new CompiledField.Builder("userRating", PodcastEpisodeRatingSchema.Companion.getSchema())).selections(ratingFields).build()});
      // Same root field and arguments as PodcastEpisodeByIdSelections, but aliased and with a
      // wider child list, so the two trees return differently shaped results.
      selections = CollectionsKt.listOf((new CompiledField.Builder("podcastEpisodeById", new CompiledNotNullType(PodcastEpisodeType.Companion.getType()))).alias("episode").arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("episodeId", new CompiledVariable("episodeId"))).build(), (new CompiledArgument.Builder("podcastId", new CompiledVariable("podcastId"))).build()})).selections(episodeFields).build());
   }

   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      $stable = 8;
   }
}
