/*
 * Suspend-style string key-value storage: read the value for a key, write an entity, or delete by
 * key.
 */
package app.playback.db;

import app.storage.models.AsyncStorageEntity;
import kotlin.coroutines.Continuation;

public interface StorageDao {
    Object getValue(String key, Continuation continuation);

    Object upsert(AsyncStorageEntity asyncStorageEntity, Continuation continuation);

    Object deleteByKey(String key, Continuation continuation);
}
