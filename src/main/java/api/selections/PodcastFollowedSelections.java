/*
 * Builds the compiled selection tree that Apollo uses to read the podcast-followed answer, once
 * when the class loads, and hands it out through the singleton INSTANCE. The tree is built from
 * the inside out: first the isFollowing list, then userStats wrapping it, then the aliased root
 * field wrapping userStats.
 */
package api.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.BooleanType;
import app.model3.PodcastSchemaType;
import app.model3.PodcastUserStats;

import org.jetbrains.annotations.NotNull;

/**
 * Selection list for "podcastById", aliased "podcast", reading only userStats.isFollowing.
 */
public final class PodcastFollowedSelections {
   @NotNull
   public static final PodcastFollowedSelections INSTANCE;
   @NotNull
   public static final List<CompiledSelection> selections;

   private PodcastFollowedSelections() {
   }

   static {
      INSTANCE = new PodcastFollowedSelections();
      List userStatsFields = CollectionsKt.listOf((new CompiledField.Builder("isFollowing", new CompiledNotNullType(BooleanType.Companion.getBooleanType()))).build());
      List podcastFields = CollectionsKt.listOf((new CompiledField.Builder("userStats", new CompiledNotNullType(PodcastUserStats.Companion.getPodcastUserStats()))).selections(userStatsFields).build());
      // The argument's name and the variable it reads are both podcastId, and the alias makes the
      // response key "podcast" instead of "podcastById".
      selections = CollectionsKt.listOf((new CompiledField.Builder("podcastById", new CompiledNotNullType(PodcastSchemaType.Companion.getType()))).alias("podcast").arguments(CollectionsKt.listOf((new CompiledArgument.Builder("podcastId", new CompiledVariable("podcastId"))).build())).selections(podcastFields).build());
   }

   @NotNull
   public final List<CompiledSelection> getSelections() {
      // This is an instance method reached through INSTANCE, but it returns the public static
      // field, so both routes give the same list object.
      return selections;
   }
}
