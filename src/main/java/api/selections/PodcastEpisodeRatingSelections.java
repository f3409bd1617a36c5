package api.selections;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.BooleanType;
import app.model3.IdType;
import app.model3.PodcastEpisodeRatingSchema;
import app.model3.PodcastEpisodeType;
import app.model3.Rating;

import org.jetbrains.annotations.NotNull;

/**
 * Despite the class name, this queries "podcastEpisodeById", the same field and arguments as
 * PodcastEpisodeByIdSelections. Only the selected fields differ.
 */
public final class PodcastEpisodeRatingSelections {
   @NotNull
   public static final PodcastEpisodeRatingSelections INSTANCE;
   @NotNull
   private static final List selections;
   public static final int $stable;

   private PodcastEpisodeRatingSelections() {
   }

   static {
      INSTANCE = new PodcastEpisodeRatingSelections();
      List ratingFields = CollectionsKt.listOf((new f9.n_2.a_2("rating", f9.p_2.b(Rating.Companion.getRating()))).c());
      // "userRating" takes its schema directly, without the f9.p_2.b wrapping, while its nested
      // "rating" is wrapped.
      List episodeFields = CollectionsKt.listOf(new f9.n_2[]{(new f9.n_2.a_2("id", f9.p_2.b(IdType.Companion.getIdType()))).c(), (new f9.n_2.a_2("isMarkedAsPlayed", f9.p_2.b(BooleanType.Companion.getBooleanType()))).c(), (new f9.n_2.a_2("userRating", PodcastEpisodeRatingSchema.Companion.getSchema())).e(ratingFields).c()});
      selections = CollectionsKt.listOf((new f9.n_2.a_2("podcastEpisodeById", f9.p_2.b(PodcastEpisodeType.Companion.getType()))).a("episode").b(CollectionsKt.listOf(new f9.m_2[]{(new f9.m_2.a_2("episodeId", new f9.v_2("episodeId"))).a(), (new f9.m_2.a_2("podcastId", new f9.v_2("podcastId"))).a()})).e(episodeFields).c());
   }

   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      $stable = 8;
   }
}
