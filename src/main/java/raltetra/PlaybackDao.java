package raltetra;

import kotlin.coroutines.Continuation;

/**
 * Like RalteTraDao, every call reports its result through the continuation.
 */
public interface PlaybackDao {
    Object getByLimit(int i, Continuation continuation);

    Object getById(String str, Continuation continuation);

    Object getLatest(Continuation continuation);

    Object insert(RalteTraEntity ralteTraEntity, Continuation continuation);
}
