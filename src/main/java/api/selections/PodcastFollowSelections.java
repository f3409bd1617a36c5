/*
 * Describes the compiled selections for podcastFollow under the alias "podcast". It passes the
 * follow flag and the podcast id as arguments and reads back the podcast id and
 * userStats.isFollowing. The child lists are built inner first, and the root list is kept in the
 * static selections field returned by getSelections.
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
import app.model3.PodcastSchemaType;
import app.model3.PodcastUserStats;

import org.jetbrains.annotations.NotNull;

public final class PodcastFollowSelections {
   @NotNull
   public static final PodcastFollowSelections INSTANCE;
   @NotNull
   public static final List<CompiledSelection> selections;
   public static final int $stable;

   private PodcastFollowSelections() {
   }

   static {
      INSTANCE = new PodcastFollowSelections();
      // isFollowing is the only user stat chosen, and it is non-null.
      List userStatsFields = CollectionsKt.listOf((new CompiledField.Builder("isFollowing", new CompiledNotNullType(BooleanType.Companion.getBooleanType()))).build());
      List podcastFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getIdType()))).build(), (new CompiledField.Builder("userStats", new CompiledNotNullType(PodcastUserStats.Companion.getPodcastUserStats()))).selections(userStatsFields).build()});
      // The "follow" argument reads the variable named "followed", not "follow", so the operation
      // must declare "followed"; "podcastId" keeps the same name for both argument and variable.
      selections = CollectionsKt.listOf((new CompiledField.Builder("podcastFollow", new CompiledNotNullType(PodcastSchemaType.Companion.getType()))).alias("podcast").arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("follow", new CompiledVariable("followed"))).build(), (new CompiledArgument.Builder("podcastId", new CompiledVariable("podcastId"))).build()})).selections(podcastFields).build());
   }

   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      $stable = 8;
   }
}
