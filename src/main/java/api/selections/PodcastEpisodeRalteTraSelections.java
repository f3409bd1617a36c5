package api.selections;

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
   private static final List selections;
   public static final int $stable;

   private PodcastEpisodeRalteTraSelections() {
   }

   static {
      INSTANCE = new PodcastEpisodeRalteTraSelections();
      List streamMediaFields = CollectionsKt.listOf((new f9.n_2.a_2("type", f9.p_2.b(StreamMediaType.Companion.getStreamMediaType()))).c());
      List episodeFields = CollectionsKt.listOf(new f9.n_2[]{(new f9.n_2.a_2("id", f9.p_2.b(IdType.Companion.getIdType()))).c(), (new f9.n_2.a_2("isMarkedAsPlayed", f9.p_2.b(BooleanType.Companion.getBooleanType()))).c(), (new f9.n_2.a_2("streamMedia", f9.p_2.b(StreamMediaSchema.Companion.getSchema()))).e(streamMediaFields).c()});
      // "ralteTra" comes by name here. The Full variant fixes it at true.
      selections = CollectionsKt.listOf((new f9.n_2.a_2("podcastEpisodeRalteTra", f9.p_2.b(PodcastEpisodeType.Companion.getType()))).a("episode").b(CollectionsKt.listOf(new f9.m_2[]{(new f9.m_2.a_2("episodeId", new f9.v_2("episodeId"))).a(), (new f9.m_2.a_2("ralteTra", new f9.v_2("ralteTra"))).a()})).e(episodeFields).c());
   }

   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      $stable = 8;
   }
}
