/*
 * Suspend-style repository for RalteTraEntity: delete old items by amount, read the latest list,
 * delete one id, and insert; each call completes through its Continuation.
 */
package raltetra;

import kotlin.coroutines.Continuation;

public interface RalteTraRepository {
    Object deleteOldItems(int amount, Continuation<? super kotlin.Unit> continuation);

    Object getLatest(Continuation<? super java.util.List<RalteTraEntity>> continuation);

    Object deleteById(String id, Continuation<? super kotlin.Unit> continuation);

    Object insert(RalteTraEntity entity, Continuation<? super kotlin.Unit> continuation);
}
