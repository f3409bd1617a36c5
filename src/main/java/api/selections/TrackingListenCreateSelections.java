package api.selections;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.AudiobookListen;
import app.model3.FloatType;
import app.model3.IntType;
import app.model3.PodcastEpisodeListenType;

import org.jetbrains.annotations.NotNull;

/**
 * One list with two top-level entries, one for audiobook listens and one for podcast episode
 * listens.
 */
public final class TrackingListenCreateSelections {
   @NotNull
   public static final TrackingListenCreateSelections INSTANCE;
   @NotNull
   private static final List audiobookListenFields;
   @NotNull
   private static final List podcastListenFields;
   @NotNull
   private static final List selections;
   public static final int $stable;

   private TrackingListenCreateSelections() {
   }

   static {
      INSTANCE = new TrackingListenCreateSelections();
      // The field names match podcastListenFields, but the times here are FloatType while the
      // podcast times are IntType. Do not swap the two lists.
      audiobookListenFields = CollectionsKt.listOf(new f9.n_2[]{(new f9.n_2.a_2("fromTime", f9.p_2.b(FloatType.Companion.getFloatType()))).c(), (new f9.n_2.a_2("toTime", f9.p_2.b(FloatType.Companion.getFloatType()))).c(), (new f9.n_2.a_2("totalTime", f9.p_2.b(FloatType.Companion.getFloatType()))).c()});
      podcastListenFields = CollectionsKt.listOf(new f9.n_2[]{(new f9.n_2.a_2("fromTime", f9.p_2.b(IntType.Companion.getIntType()))).c(), (new f9.n_2.a_2("toTime", f9.p_2.b(IntType.Companion.getIntType()))).c(), (new f9.n_2.a_2("totalTime", f9.p_2.b(IntType.Companion.getIntType()))).c()});
      // Both entries use the argument "listens", but they pair it with different names:
      // "audiobooksListens" (plural) and "podcastEpisodeListens".
      selections = CollectionsKt.listOf(new f9.n_2[]{(new f9.n_2.a_2("audiobookTrackingListenCreateBatch", f9.p_2.b(f9.p_2.a(f9.p_2.b(AudiobookListen.Companion.getSchema()))))).b(CollectionsKt.listOf((new f9.m_2.a_2("listens", new f9.v_2("audiobooksListens"))).a())).e(audiobookListenFields).c(), (new f9.n_2.a_2("podcastEpisodeTrackingListenCreateBatch", f9.p_2.b(f9.p_2.a(f9.p_2.b(PodcastEpisodeListenType.Companion.getType()))))).b(CollectionsKt.listOf((new f9.m_2.a_2("listens", new f9.v_2("podcastEpisodeListens"))).a())).e(podcastListenFields).c()});
   }

   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      $stable = 8;
   }
}
