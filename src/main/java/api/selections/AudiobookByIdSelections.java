package api.selections;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.AudiobookSchema;
import app.model3.AudiobookUserState;
import app.model3.BooleanType;
import app.model3.IdType;
import app.model3.Rating;

import org.jetbrains.annotations.NotNull;

public final class AudiobookByIdSelections {
   @NotNull
   public static final AudiobookByIdSelections INSTANCE;
   @NotNull
   private static final List selections;
   public static final int $stable;

   private AudiobookByIdSelections() {
   }

   static {
      INSTANCE = new AudiobookByIdSelections();
      // "rating" takes its type directly, without the f9.p_2.b wrapping that "isMarkedAsPlayed"
      // gets.
      List userStateFields = CollectionsKt.listOf(new f9.n_2[]{(new f9.n_2.a_2("isMarkedAsPlayed", f9.p_2.b(BooleanType.Companion.getBooleanType()))).c(), (new f9.n_2.a_2("rating", Rating.Companion.getRating())).c()});
      List audiobookFields = CollectionsKt.listOf(new f9.n_2[]{(new f9.n_2.a_2("id", f9.p_2.b(IdType.Companion.getIdType()))).c(), (new f9.n_2.a_2("userState", f9.p_2.b(AudiobookUserState.Companion.getAudiobookUserState()))).e(userStateFields).c()});
      // Takes the single argument "id", unlike the mutations, which use "audiobookId".
      selections = CollectionsKt.listOf((new f9.n_2.a_2("audiobookById", f9.p_2.b(AudiobookSchema.Companion.getSchema()))).a("audiobook").b(CollectionsKt.listOf((new f9.m_2.a_2("id", new f9.v_2("id"))).a())).e(audiobookFields).c());
   }

   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      $stable = 8;
   }
}
