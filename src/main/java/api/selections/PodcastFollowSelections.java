package api.selections;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.BooleanType;
import app.model3.IdType;
import app.model3.PodcastType2;
import app.model3.PodcastUserStats;

import org.jetbrains.annotations.NotNull;

/**
 * Fixed selection list for "podcastFollow". It selects the podcast id and userStats.isFollowing.
 */
public final class PodcastFollowSelections {
   @NotNull
   public static final PodcastFollowSelections INSTANCE;
   @NotNull
   private static final List selections;
   public static final int $stable;

   private PodcastFollowSelections() {
   }

   static {
      INSTANCE = new PodcastFollowSelections();
      List userStatsFields = CollectionsKt.listOf((new f9.n_2.a_2("isFollowing", f9.p_2.b(BooleanType.Companion.getBooleanType()))).c());
      List podcastFields = CollectionsKt.listOf(new f9.n_2[]{(new f9.n_2.a_2("id", f9.p_2.b(IdType.Companion.getIdType()))).c(), (new f9.n_2.a_2("userStats", f9.p_2.b(PodcastUserStats.Companion.getPodcastUserStats()))).e(userStatsFields).c()});
      // This is the one argument whose two strings differ: "follow" is paired with "followed".
      // Renaming either side changes that pairing.
      selections = CollectionsKt.listOf((new f9.n_2.a_2("podcastFollow", f9.p_2.b(PodcastType2.Companion.getType()))).a("podcast").b(CollectionsKt.listOf(new f9.m_2[]{(new f9.m_2.a_2("follow", new f9.v_2("followed"))).a(), (new f9.m_2.a_2("podcastId", new f9.v_2("podcastId"))).a()})).e(podcastFields).c());
   }

   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      $stable = 8;
   }
}
