package app.playback.db;

import app.storage.models.PlayerLastActive;
import w10.d_2;

/**
 * Each call takes a trailing continuation and returns its result as Object, like the other DAO
 * interfaces here.
 */
public interface PreferencesDao {
    Object deleteAll(d_2 continuation);

    Object deleteByKeyName(String key, d_2 continuation);

    Object deleteByName(String name, d_2 continuation);

    Object getByCode(String code, d_2 continuation);

    Object getByKey(String key, d_2 continuation);

    Object getByName(String name, d_2 continuation);

    Object insertEntry(PlayerLastActive playerLastActive, d_2 continuation);
}
