package raltetra;

import kotlin.coroutines.Continuation;

/**
 * fetchAll delivers its result through the continuation, not the Object return.
 */
public interface RalteTraRepository {
    Object fetchAll(Continuation continuation);
}
