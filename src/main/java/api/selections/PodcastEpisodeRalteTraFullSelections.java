/*
 * Builds the compiled selection tree for podcastEpisodeRalteTra under the alias "episode", with
 * the episode id taken from the "episodeId" variable. Unlike the other selection classes here, it
 * keeps its three child lists as private static fields. titleFields and typeFields are assigned
 * first, then episodeFields, which nests them, all in the one static block before selections.
 */
package api.selections;

import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.BooleanType;
import app.model3.CategoryType;
import app.model3.ContentAccessLevel;
import app.model3.IdType;
import app.model3.PodcastEpisodeType;
import app.model3.StreamMediaSchema;
import app.model3.StreamMediaType;
import app.model3.StringType;

import org.jetbrains.annotations.NotNull;

/**
 * Wider than PodcastEpisodeRalteTraSelections: it adds podcast name and id, access level,
 * title and category titles.
 */
public final class PodcastEpisodeRalteTraFullSelections {
   @NotNull
   public static final PodcastEpisodeRalteTraFullSelections INSTANCE;
   /**
    * Titles chosen for each category; this list serves only as the children of "categories".
    */
   @NotNull
   private static final List titleFields;
   /**
    * Child list of streamMedia, holding just its non-null type.
    */
   @NotNull
   private static final List typeFields;
   @NotNull
   private static final List episodeFields;
   @NotNull
   public static final List<CompiledSelection> selections;
   public static final int $stable;

   private PodcastEpisodeRalteTraFullSelections() {
   }

   static {
      INSTANCE = new PodcastEpisodeRalteTraFullSelections();
      titleFields = CollectionsKt.listOf((new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType()))).build());
      typeFields = CollectionsKt.listOf((new CompiledField.Builder("type", new CompiledNotNullType(StreamMediaType.Companion.getSchema()))).build());
      // categories is the one field without an outer CompiledNotNullType, so the list itself may
      // be null while its entries may not; podcastId is selected as a non-null string, not as an
      // id type.
      episodeFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getIdType()))).build(), (new CompiledField.Builder("podcastName", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("podcastId", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("accessLevel", new CompiledNotNullType(ContentAccessLevel.Companion.getSchema()))).build(), (new CompiledField.Builder("isMarkedAsPlayed", new CompiledNotNullType(BooleanType.Companion.getBooleanType()))).build(), (new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("categories", new CompiledListType(new CompiledNotNullType(CategoryType.Companion.getType())))).selections(titleFields).build(), (new CompiledField.Builder("streamMedia", new CompiledNotNullType(StreamMediaSchema.Companion.getSchema()))).selections(typeFields).build()});
      // "ralteTra" is the literal true here, while PodcastEpisodeRalteTraSelections wraps
      // the name "ralteTra".
      selections = CollectionsKt.listOf((new CompiledField.Builder("podcastEpisodeRalteTra", new CompiledNotNullType(PodcastEpisodeType.Companion.getType()))).alias("episode").arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("episodeId", new CompiledVariable("episodeId"))).build(), (new CompiledArgument.Builder("ralteTra", true)).build()})).selections(episodeFields).build());
   }

   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      // Set after selections because static blocks run in source order.
      $stable = 8;
   }
}
