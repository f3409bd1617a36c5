/*
 * Holds a queue set from a list and an id, reports the current id, checks whether an id is queued,
 * and loads queue items through a suspending call.
 */
package app.player.control;

import java.util.List;

public interface QueueManager {
    void setQueue(List value, String id);
    String getCurrentId();
    boolean isQueued(String resId);
    Object loadQueueItem(String id, kotlin.coroutines.Continuation continuation);
}
