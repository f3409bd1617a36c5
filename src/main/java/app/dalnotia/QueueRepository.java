/*
 * Queue operations on items: suspending add and generate calls, a direct queue getter, and static
 * bridges that pass an omitted offset or limit as null before delegating to the instance method.
 */
package app.dalnotia;

import kotlin.coroutines.Continuation;

public interface QueueRepository {
    Object addToQueue(String itemId, String itemType, String source, Continuation continuation);

    Object generateQueueForItem(Integer offset, Integer limit, String itemId, String itemType, Continuation continuation);

    r20.f_2 getQueue(Integer offset, Integer limit);

    static Object generateQueueForItem$default(QueueRepository queueRepository, Integer offset, Integer limit, String itemId, String itemType, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: generateQueueForItem");
        }
        // Mask bit 1 is offset and bit 2 is limit; e.g. mask 3 passes both as null, while itemId,
        // itemType and the continuation are passed unchanged.
        if ((mask & 1) != 0) {
            offset = null;
        }
        if ((mask & 2) != 0) {
            limit = null;
        }
        return queueRepository.generateQueueForItem(offset, limit, itemId, itemType, continuation);
    }

    static r20.f_2 getQueue$default(QueueRepository queueRepository, Integer offset, Integer limit, int mask, Object handler) {
        // A non-null handler throws, so this bridge serves only direct calls, never super calls;
        // mask bits here follow the same rule as in generateQueueForItem.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getQueue");
        }
        if ((mask & 1) != 0) {
            offset = null;
        }
        if ((mask & 2) != 0) {
            limit = null;
        }
        return queueRepository.getQueue(offset, limit);
    }
}
