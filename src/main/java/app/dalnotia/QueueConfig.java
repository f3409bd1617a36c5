/*
 * Queue store that adds an active-state check, key storage and an enable switch.
 */
package app.dalnotia;

import app.queue.QueueStore;

public interface QueueConfig extends QueueStore {
    boolean isQueueActive();

    void saveQueueKey(String keyId, String key);

    void setQueueEnabled(boolean enabled);
}
