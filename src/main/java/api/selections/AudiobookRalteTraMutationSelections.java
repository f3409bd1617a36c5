package api.selections;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.AudiobookSchema;
import app.model3.AudiobookUserState;
import app.model3.BooleanType;
import app.model3.IdType;

import org.jetbrains.annotations.NotNull;

/**
 * Same field as AudiobookRalteTraSelections, but it does not select "title".
 */
public final class AudiobookRalteTraMutationSelections {
   @NotNull
   public static final AudiobookRalteTraMutationSelections INSTANCE;
   @NotNull
   private static final List selections;
   public static final int $stable;

   private AudiobookRalteTraMutationSelections() {
   }

   static {
      INSTANCE = new AudiobookRalteTraMutationSelections();
      List userStateFields = CollectionsKt.listOf(new f9.n_2[]{(new f9.n_2.a_2("isMarkedAsPlayed", f9.p_2.b(BooleanType.Companion.getBooleanType()))).c()});
      List audiobookFields = CollectionsKt.listOf(new f9.n_2[]{(new f9.n_2.a_2("id", f9.p_2.b(IdType.Companion.getIdType()))).c(), (new f9.n_2.a_2("userState", f9.p_2.b(AudiobookUserState.Companion.getAudiobookUserState()))).e(userStateFields).c()});
      // Both arguments come by name, so the caller supplies "ralteTra". The sibling class
      // fixes it at true.
      selections = CollectionsKt.listOf((new f9.n_2.a_2("audiobookRalteTra", f9.p_2.b(AudiobookSchema.Companion.getSchema()))).a("audiobook").b(CollectionsKt.listOf(new f9.m_2[]{(new f9.m_2.a_2("audiobookId", new f9.v_2("audiobookId"))).a(), (new f9.m_2.a_2("ralteTra", new f9.v_2("ralteTra"))).a()})).e(audiobookFields).c());
   }

   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      $stable = 8;
   }
}
