package app.playback.db;

import app.storage.models.PlayerLastActive;
import kotlin.coroutines.Continuation;

/**
 * Each call takes a trailing continuation and returns its result as Object, like the other DAO
 * interfaces here.
 */
public interface PreferencesDao {
    Object deleteAll(Continuation continuation);

    Object deleteByKeyName(String key, Continuation continuation);

    Object deleteByName(String name, Continuation continuation);

    Object getByCode(String code, Continuation continuation);

    Object getByKey(String key, Continuation continuation);

    Object getByName(String name, Continuation continuation);

    Object insertEntry(PlayerLastActive playerLastActive, Continuation continuation);
}
