package api.selections;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.AudiobookSchema;
import app.model3.AudiobookUserState;
import app.model3.BooleanType;
import app.model3.IdType;
import app.model3.StringType;

import org.jetbrains.annotations.NotNull;

/**
 * Fixed selection list for "audiobookRalteTra". Unlike
 * AudiobookRalteTraMutationSelections, it also selects "title".
 */
public final class AudiobookRalteTraSelections {
   @NotNull
   public static final AudiobookRalteTraSelections INSTANCE;
   @NotNull
   private static final List selections;
   public static final int $stable;

   private AudiobookRalteTraSelections() {
   }

   static {
      INSTANCE = new AudiobookRalteTraSelections();
      List userStateFields = CollectionsKt.listOf(new f9.n_2[]{(new f9.n_2.a_2("isMarkedAsPlayed", f9.p_2.b(BooleanType.Companion.getBooleanType()))).c()});
      List audiobookFields = CollectionsKt.listOf(new f9.n_2[]{(new f9.n_2.a_2("id", f9.p_2.b(IdType.Companion.getIdType()))).c(), (new f9.n_2.a_2("title", f9.p_2.b(StringType.Companion.getType()))).c(), (new f9.n_2.a_2("userState", f9.p_2.b(AudiobookUserState.Companion.getAudiobookUserState()))).e(userStateFields).c()});
      // "ralteTra" is the literal true here. AudiobookRalteTraMutationSelections wraps the
      // name "ralteTra" instead, so pick the class that matches the call.
      selections = CollectionsKt.listOf((new f9.n_2.a_2("audiobookRalteTra", f9.p_2.b(AudiobookSchema.Companion.getSchema()))).a("audiobook").b(CollectionsKt.listOf(new f9.m_2[]{(new f9.m_2.a_2("audiobookId", new f9.v_2("audiobookId"))).a(), (new f9.m_2.a_2("ralteTra", true)).a()})).e(audiobookFields).c());
   }

   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      $stable = 8;
   }
}
