package app.playback.db;

import app.storage.models.AsyncStorageEntity;
import w10.d_2;

/**
 * getValue yields null for an absent key or a NULL value; upsert overwrites.
 */
public interface StorageDao {
    Object getValue(String key, d_2 continuation);

    Object upsert(AsyncStorageEntity asyncStorageEntity, d_2 continuation);

    Object deleteByKey(String key, d_2 continuation);
}
