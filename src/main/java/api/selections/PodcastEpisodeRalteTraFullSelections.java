package api.selections;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.BooleanType;
import app.model3.CategoryType;
import app.model3.ContentAccessLevel;
import app.model3.IdType;
import app.model3.PodcastEpisodeType;
import app.model3.StreamMediaSchema;
import app.model3.StreamMediaType;
import app.model3.StringType;

import org.jetbrains.annotations.NotNull;

/**
 * Wider than PodcastEpisodeRalteTraSelections: it adds podcast name and id, access level,
 * title and category titles.
 */
public final class PodcastEpisodeRalteTraFullSelections {
   @NotNull
   public static final PodcastEpisodeRalteTraFullSelections INSTANCE;
   @NotNull
   private static final List titleFields;
   @NotNull
   private static final List typeFields;
   @NotNull
   private static final List episodeFields;
   @NotNull
   private static final List selections;
   public static final int $stable;

   private PodcastEpisodeRalteTraFullSelections() {
   }

   static {
      // Each list is assigned before the list that nests it, because the static finals cannot be
      // read earlier.
      INSTANCE = new PodcastEpisodeRalteTraFullSelections();
      // These are the fields selected for each category. The episode's own title is the separate
      // "title" entry in episodeFields.
      titleFields = CollectionsKt.listOf((new f9.n_2.a_2("title", f9.p_2.b(StringType.Companion.getType()))).c());
      typeFields = CollectionsKt.listOf((new f9.n_2.a_2("type", f9.p_2.b(StreamMediaType.Companion.getStreamMediaType()))).c());
      episodeFields = CollectionsKt.listOf(new f9.n_2[]{(new f9.n_2.a_2("id", f9.p_2.b(IdType.Companion.getIdType()))).c(), (new f9.n_2.a_2("podcastName", f9.p_2.b(StringType.Companion.getType()))).c(), (new f9.n_2.a_2("podcastId", f9.p_2.b(StringType.Companion.getType()))).c(), (new f9.n_2.a_2("accessLevel", f9.p_2.b(ContentAccessLevel.Companion.getContentAccessLevel()))).c(), (new f9.n_2.a_2("isMarkedAsPlayed", f9.p_2.b(BooleanType.Companion.getBooleanType()))).c(), (new f9.n_2.a_2("title", f9.p_2.b(StringType.Companion.getType()))).c(), (new f9.n_2.a_2("categories", f9.p_2.a(f9.p_2.b(CategoryType.Companion.getType())))).e(titleFields).c(), (new f9.n_2.a_2("streamMedia", f9.p_2.b(StreamMediaSchema.Companion.getSchema()))).e(typeFields).c()});
      // "ralteTra" is the literal true here, while PodcastEpisodeRalteTraSelections wraps
      // the name "ralteTra".
      selections = CollectionsKt.listOf((new f9.n_2.a_2("podcastEpisodeRalteTra", f9.p_2.b(PodcastEpisodeType.Companion.getType()))).a("episode").b(CollectionsKt.listOf(new f9.m_2[]{(new f9.m_2.a_2("episodeId", new f9.v_2("episodeId"))).a(), (new f9.m_2.a_2("ralteTra", true)).a()})).e(episodeFields).c());
   }

   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      $stable = 8;
   }
}
