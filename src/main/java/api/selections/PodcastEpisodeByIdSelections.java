package api.selections;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.BooleanType;
import app.model3.PodcastEpisodeType;

import org.jetbrains.annotations.NotNull;

/**
 * Selects only "isBookmarked" and does not select "id".
 */
public final class PodcastEpisodeByIdSelections {
   @NotNull
   public static final PodcastEpisodeByIdSelections INSTANCE;
   @NotNull
   private static final List selections;
   public static final int $stable;

   private PodcastEpisodeByIdSelections() {
   }

   static {
      INSTANCE = new PodcastEpisodeByIdSelections();
      List episodeFields = CollectionsKt.listOf((new f9.n_2.a_2("isBookmarked", f9.p_2.b(BooleanType.Companion.getBooleanType()))).c());
      // Both "episodeId" and "podcastId" are passed, in alphabetical order.
      selections = CollectionsKt.listOf((new f9.n_2.a_2("podcastEpisodeById", f9.p_2.b(PodcastEpisodeType.Companion.getType()))).b(CollectionsKt.listOf(new f9.m_2[]{(new f9.m_2.a_2("episodeId", new f9.v_2("episodeId"))).a(), (new f9.m_2.a_2("podcastId", new f9.v_2("podcastId"))).a()})).e(episodeFields).c());
   }

   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      $stable = 8;
   }
}
