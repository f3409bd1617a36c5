package api.selections;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.fields.EpisodeFields;
import app.model3.PodcastEpisodeType;
import app.model3.StringType;

import org.jetbrains.annotations.NotNull;

/**
 * The episode fields are taken from EpisodeFields during static initialization, so a change there
 * also changes this list.
 */
public final class PodcastEpisodesSelections {
   @NotNull
   public static final PodcastEpisodesSelections INSTANCE;
   @NotNull
   private static final List selections;
   public static final int $stable;

   private PodcastEpisodesSelections() {
   }

   static {
      INSTANCE = new PodcastEpisodesSelections();
      List episodeFields = CollectionsKt.listOf(new f9.t_2[]{(new f9.n_2.a_2("__typename", f9.p_2.b(StringType.Companion.getType()))).c(), (new f9.o_2.a_2("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode"))).b(EpisodeFields.INSTANCE.getSelections()).a()});
      // "converted" and "published" are fixed at true. The other arguments come by name and are
      // listed alphabetically.
      selections = CollectionsKt.listOf((new f9.n_2.a_2("podcastEpisodes", f9.p_2.b(f9.p_2.a(f9.p_2.b(PodcastEpisodeType.Companion.getType()))))).a("episodes").b(CollectionsKt.listOf(new f9.m_2[]{(new f9.m_2.a_2("converted", true)).a(), (new f9.m_2.a_2("limit", new f9.v_2("limit"))).a(), (new f9.m_2.a_2("offset", new f9.v_2("offset"))).a(), (new f9.m_2.a_2("podcastId", new f9.v_2("podcastId"))).a(), (new f9.m_2.a_2("published", true)).a(), (new f9.m_2.a_2("sorting", new f9.v_2("sorting"))).a()})).e(episodeFields).c());
   }

   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      $stable = 8;
   }
}
