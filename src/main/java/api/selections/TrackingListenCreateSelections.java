/*
 * Builds the compiled selections for a request that holds two root fields side by side:
 * audiobookTrackingListenCreateBatch and podcastEpisodeTrackingListenCreateBatch. Each takes a
 * "listens" argument fed from its own variable and returns a non-null list of non-null listen
 * records with fromTime, toTime and totalTime. The two child lists are private static fields
 * assigned before selections, which places the audiobook field ahead of the podcast one.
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

import app.model3.AudiobookListen;
import app.model3.FloatType;
import app.model3.IntType;
import app.model3.PodcastEpisodeListenType;

import org.jetbrains.annotations.NotNull;

public final class TrackingListenCreateSelections {
   @NotNull
   public static final TrackingListenCreateSelections INSTANCE;
   @NotNull
   private static final List audiobookListenFields;
   @NotNull
   private static final List podcastListenFields;
   @NotNull
   public static final List<CompiledSelection> selections;
   public static final int $stable;

   private TrackingListenCreateSelections() {
   }

   static {
      INSTANCE = new TrackingListenCreateSelections();
      // Audiobook listen times are typed as floats, while the podcast list below types the same
      // three names as ints, so the two lists cannot be swapped between the root fields.
      audiobookListenFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("fromTime", new CompiledNotNullType(FloatType.Companion.getFloatType()))).build(), (new CompiledField.Builder("toTime", new CompiledNotNullType(FloatType.Companion.getFloatType()))).build(), (new CompiledField.Builder("totalTime", new CompiledNotNullType(FloatType.Companion.getFloatType()))).build()});
      podcastListenFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("fromTime", new CompiledNotNullType(IntType.Companion.getIntType()))).build(), (new CompiledField.Builder("toTime", new CompiledNotNullType(IntType.Companion.getIntType()))).build(), (new CompiledField.Builder("totalTime", new CompiledNotNullType(IntType.Companion.getIntType()))).build()});
      // Both fields use the argument name "listens", but the values come from "audiobooksListens"
      // and "podcastEpisodeListens", so the operation must declare those two variables.
      selections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("audiobookTrackingListenCreateBatch", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(AudiobookListen.Companion.getSchema()))))).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("listens", new CompiledVariable("audiobooksListens"))).build())).selections(audiobookListenFields).build(), (new CompiledField.Builder("podcastEpisodeTrackingListenCreateBatch", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(PodcastEpisodeListenType.Companion.getType()))))).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("listens", new CompiledVariable("podcastEpisodeListens"))).build())).selections(podcastListenFields).build()});
   }

   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      $stable = 8;
   }
}
