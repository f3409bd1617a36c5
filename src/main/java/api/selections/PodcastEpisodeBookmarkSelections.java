package api.selections;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.BooleanType;
import app.model3.IdType;
import app.model3.PodcastEpisodeType;

import org.jetbrains.annotations.NotNull;

/**
 * Fixed selection list for "podcastEpisodeBookmark". It selects the episode id and "isBookmarked".
 */
public final class PodcastEpisodeBookmarkSelections {
   @NotNull
   public static final PodcastEpisodeBookmarkSelections INSTANCE;
   @NotNull
   private static final List selections;
   public static final int $stable;

   private PodcastEpisodeBookmarkSelections() {
   }

   static {
      INSTANCE = new PodcastEpisodeBookmarkSelections();
      List episodeFields = CollectionsKt.listOf(new f9.n_2[]{(new f9.n_2.a_2("id", f9.p_2.b(IdType.Companion.getIdType()))).c(), (new f9.n_2.a_2("isBookmarked", f9.p_2.b(BooleanType.Companion.getBooleanType()))).c()});
      // Both arguments come by name and are listed alphabetically, "bookmark" then "episodeId".
      selections = CollectionsKt.listOf((new f9.n_2.a_2("podcastEpisodeBookmark", f9.p_2.b(PodcastEpisodeType.Companion.getType()))).b(CollectionsKt.listOf(new f9.m_2[]{(new f9.m_2.a_2("bookmark", new f9.v_2("bookmark"))).a(), (new f9.m_2.a_2("episodeId", new f9.v_2("episodeId"))).a()})).e(episodeFields).c());
   }

   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      $stable = 8;
   }
}
