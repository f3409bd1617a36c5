/*
 * Declares reaction-request storage operations: a row count, the newest rows up to a limit,
 * deletion by a list of ids, lookup by a string id, and insertion of one entity. Each method takes
 * a Continuation and returns Object, which is how Kotlin suspend functions appear from Java.
 */
package app.reactions2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AudiobookReactionDao {

    public abstract Object getCount(Continuation<? super Integer> continuation);

    public abstract Object getRecent(int limit, Continuation<? super List<AudiobookReactionRequestEntity>> continuation);

    public abstract Object deleteByIds(List<Integer> ids, Continuation<? super Unit> continuation);

    public abstract Object getByAudiobookId(String audiobookId, Continuation<? super List<AudiobookReactionRequestEntity>> continuation);

    public abstract Object insert(AudiobookReactionRequestEntity audiobookReactionRequest, Continuation<? super Unit> continuation);
}
