/*
 * Builds the compiled selection tree for podcastEpisodeRalteTra under the alias "episode", with
 * "episodeId" bound to the operation variable of that name. The static block makes the streamMedia
 * list first and nests it in the episode list. It then wraps that list in the root field kept in
 * selections.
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
import app.model3.StreamMediaSchema;
import app.model3.StreamMediaType;

import org.jetbrains.annotations.NotNull;

/**
 * A narrower version of PodcastEpisodeRalteTraFullSelections: it selects only id,
 * isMarkedAsPlayed and streamMedia.type.
 */
public final class PodcastEpisodeRalteTraSelections {
   @NotNull
   public static final PodcastEpisodeRalteTraSelections INSTANCE;
   @NotNull
   public static final List<CompiledSelection> selections;
   public static final int $stable;

   private PodcastEpisodeRalteTraSelections() {
   }

   static {
      INSTANCE = new PodcastEpisodeRalteTraSelections();
      // streamMedia contributes only its non-null type, so this tree carries no other media
      // details.
      List streamMediaFields = CollectionsKt.listOf((new CompiledField.Builder("type", new CompiledNotNullType(StreamMediaType.Companion.getSchema()))).build());
      List episodeFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getIdType()))).build(), (new CompiledField.Builder("isMarkedAsPlayed", new CompiledNotNullType(BooleanType.Companion.getBooleanType()))).build(), (new CompiledField.Builder("streamMedia", new CompiledNotNullType(StreamMediaSchema.Companion.getSchema()))).selections(streamMediaFields).build()});
      // "ralteTra" comes by name here. The Full variant fixes it at true.
      selections = CollectionsKt.listOf((new CompiledField.Builder("podcastEpisodeRalteTra", new CompiledNotNullType(PodcastEpisodeType.Companion.getType()))).alias("episode").arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("episodeId", new CompiledVariable("episodeId"))).build(), (new CompiledArgument.Builder("ralteTra", new CompiledVariable("ralteTra"))).build()})).selections(episodeFields).build());
   }

   /**
    * Returns the list built once at class initialization, so every caller shares the same object.
    */
   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      $stable = 8;
   }
}
