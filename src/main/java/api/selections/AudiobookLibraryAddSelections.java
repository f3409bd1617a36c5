package api.selections;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.AudiobookSchema;
import app.model3.AudiobookUserState;
import app.model3.BooleanType;
import app.model3.IdType;

import org.jetbrains.annotations.NotNull;

/**
 * Fixed selection list for "audiobookUserLibraryAdd", built once at class initialization and
 * shared by every caller of getSelections.
 */
public final class AudiobookLibraryAddSelections {
   @NotNull
   public static final AudiobookLibraryAddSelections INSTANCE;
   @NotNull
   private static final List selections;
   public static final int $stable;

   private AudiobookLibraryAddSelections() {
   }

   static {
      INSTANCE = new AudiobookLibraryAddSelections();
      // Inner lists are built first because each outer entry nests the list before it.
      List userStateFields = CollectionsKt.listOf(new f9.n_2[]{(new f9.n_2.a_2("isAddedToLibrary", f9.p_2.b(BooleanType.Companion.getBooleanType()))).c()});
      List audiobookFields = CollectionsKt.listOf(new f9.n_2[]{(new f9.n_2.a_2("id", f9.p_2.b(IdType.Companion.getIdType()))).c(), (new f9.n_2.a_2("userState", f9.p_2.b(AudiobookUserState.Companion.getAudiobookUserState()))).e(userStateFields).c()});
      // Arguments are listed alphabetically, here "add" then "audiobookId", as in the sibling
      // lists.
      selections = CollectionsKt.listOf((new f9.n_2.a_2("audiobookUserLibraryAdd", f9.p_2.b(AudiobookSchema.Companion.getSchema()))).b(CollectionsKt.listOf(new f9.m_2[]{(new f9.m_2.a_2("add", new f9.v_2("add"))).a(), (new f9.m_2.a_2("audiobookId", new f9.v_2("audiobookId"))).a()})).e(audiobookFields).c());
   }

   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      $stable = 8;
   }
}
